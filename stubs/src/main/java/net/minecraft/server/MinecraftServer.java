// Stand-in for Minecraft's MinecraftServer (not served by any registry here).
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.level.LevelEvent;

/** A server with one level, the overworld. Mods are loaded first (ModLoader.loadMods). */
public class MinecraftServer {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private final ServerLevel overworld = new ServerLevel(this);

	/** Builds the command tree, then loads the overworld, posting Forge's events for both. */
	public MinecraftServer() {
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(overworld));
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return dimension == Level.f_46428_ ? overworld : null;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/** The server console: no entity, operator permission. */
	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(overworld, null, 4);
	}
}
