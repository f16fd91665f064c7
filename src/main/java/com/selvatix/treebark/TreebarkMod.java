/*
 * Sets the mod up when Forge constructs it: the item and creative-tab registers join the mod event
 * bus, and the single network channel learns message id 0, which carries the saved world settings
 * from the server to clients.
 */
package com.selvatix.treebark;

import com.selvatix.treebark.init.TreebarkModItems;
import com.selvatix.treebark.init.TreebarkModTabs;
import com.selvatix.treebark.network.TreebarkModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Forge constructs this class when it loads the mod. Nothing is registered before the constructor
 * attaches the registers to the mod event bus.
 */
@Mod(TreebarkMod.MODID)
public class TreebarkMod {
	public static final String MODID = "treebark";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides advertise protocol "1", and both acceptance checks compare the peer's version
	 * with it, so a peer reporting any other string is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public TreebarkMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TreebarkModItems.REGISTRY.register(bus);
		TreebarkModTabs.REGISTRY.register(bus);
		// The id 0 must stay unique on this channel, and buffer and the FriendlyByteBuf
		// constructor must write and read the same data.
		PACKET_HANDLER.registerMessage(0, TreebarkModVariables.SavedDataSyncMessage.class, TreebarkModVariables.SavedDataSyncMessage::buffer, TreebarkModVariables.SavedDataSyncMessage::new,
				TreebarkModVariables.SavedDataSyncMessage::handler);
	}
}
