/*
 * Keeps four drop counts and a string as world saved data, and keeps clients in step with it. The
 * server reads and writes one instance through get, stored under DATA_NAME on the overworld. After
 * a change, syncData marks it dirty and broadcasts a SavedDataSyncMessage. That message carries
 * the whole instance as an NBT tag, and on arrival it replaces the client's static copy.
 */
package com.selvatix.treebark.network;

import com.selvatix.treebark.TreebarkMod;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The world's settings. The server keeps one copy in the overworld's data storage, saved with the
 * world; clients hold the last copy the server sent.
 */
public class TreebarkModVariables {
	/**
	 * Fields start at 0 and "", the same values load gives when the tag lacks a key.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "treebark_mapvars";
		public double dropLog = 0;
		public double dropWood = 0;
		public double dropStem = 0;
		public double dropHyphae = 0;
		public String mod = "";

		/**
		 * A tag missing a key yields 0 or "" for it, so an empty tag loads the same values as new
		 * MapVariables().
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.dropLog = tag.m_128459_("dropLog");
			data.dropWood = tag.m_128459_("dropWood");
			data.dropStem = tag.m_128459_("dropStem");
			data.dropHyphae = tag.m_128459_("dropHyphae");
			data.mod = tag.m_128461_("mod");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("dropLog", dropLog);
			nbt.m_128347_("dropWood", dropWood);
			nbt.m_128347_("dropStem", dropStem);
			nbt.m_128347_("dropHyphae", dropHyphae);
			nbt.m_128359_("mod", mod);
			return nbt;
		}

		/**
		 * Marks the data for saving and, on the server, sends it to every client.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// A world that is not a Level, or one whose m_5776_ is true, is only marked dirty and
			// no packet is sent.
			if (world instanceof Level && !world.m_5776_())
				TreebarkMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * The client's copy, replaced whole by each sync message; until one arrives it holds the
		 * defaults.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * Every server level shares the overworld's copy; any other level is the client's.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Whatever server level asks, the data comes from the overworld's storage: loaded
				// from the save if present, otherwise created with defaults on first use.
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Rebuilds the data from the tag buffer wrote, so the receiver gets its own instance
			// rather than the sender's object.
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The swap is queued for the game thread instead of happening on the network thread
			// that delivered the packet.
			context.enqueueWork(() -> MapVariables.clientSide = message.data);
			context.setPacketHandled(true);
		}
	}
}
