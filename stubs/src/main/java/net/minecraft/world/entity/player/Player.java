// Stand-in for Minecraft's Player (not served by any registry here).
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final GameProfile gameProfile;
	/** The messages shown to this player, oldest first. */
	public final List<String> messages = new ArrayList<>();

	public Player(Level level, GameProfile gameProfile) {
		super(level);
		this.gameProfile = gameProfile;
	}

	public void m_5661_(Component message, boolean actionBar) {
		messages.add(message.getString());
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}
}
