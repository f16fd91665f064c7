/*
 * Right-clicks blocks with items as a player and checks the bark dropped, the block left behind
 * and the stack left in hand. Each game loads logs 3, wood 4, stems 5 and hyphae 2, so the number
 * of drops shows which count was applied.
 */
package com.selvatix.treebark.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.selvatix.treebark.TestGame;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RightClickProcedureTest {
	/**
	 * Every use replaces whatever block stands at this one position.
	 */
	static final BlockPos SPOT = new BlockPos(4, 64, -2);
	TestGame game;
	ServerLevel level;

	@BeforeEach
	void start(@TempDir Path gameDir) throws Exception {
		game = new TestGame(gameDir, 3, 4, 5, 2);
		level = game.server.overworld();
	}

	/** Sets the block, puts the stack in the main hand, right-clicks with hand; returns the ids dropped. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	List<String> use(String item, int count, String block, String axis, InteractionHand hand) {
		Block type = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(block));
		// The raw Property type lets the axis be passed as a plain string, which is why the method
		// suppresses those warnings; the block must have an axis property.
		level.m_7731_(SPOT, type.m_49966_().m_61124_((Property) type.m_49965_().m_61081_("axis"), axis), 3);
		game.player.mainHand = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item)), count);
		// Clearing the entities first leaves only this click's drops in the returned list.
		level.entities.clear();
		// The hand is passed apart from the stack, so an OFF_HAND click leaves the axe sitting in
		// the main hand.
		game.player.f_8941_.useItemOn(hand, SPOT);
		return level.entities.stream().map(e -> ForgeRegistries.ITEMS.getKey(((ItemEntity) e).m_32055_().m_41720_()).toString()).collect(Collectors.toList());
	}

	String block() {
		return level.m_8055_(SPOT).toString();
	}

	int inHand() {
		return game.player.m_21205_().m_41613_();
	}

	@Test
	void anAxeDropsTheTreesBarkBeforeTheBlockIsStripped() {
		// Three drops for an oak log, the logs count of 3.
		assertEquals(List.of("treebark:oak_bark", "treebark:oak_bark", "treebark:oak_bark"), use("iron_axe", 1, "oak_log", "z", InteractionHand.MAIN_HAND));
		// The strip still happens after the drop and keeps the axis z.
		assertEquals("minecraft:stripped_oak_log[axis=z]", block());
		// Two drops for crimson hyphae, the hyphae count of 2.
		assertEquals(List.of("treebark:crimson_bark", "treebark:crimson_bark"), use("iron_axe", 1, "crimson_hyphae", "y", InteractionHand.MAIN_HAND));
		// An already stripped log drops nothing.
		assertEquals(List.of(), use("iron_axe", 1, "stripped_oak_log", "y", InteractionHand.MAIN_HAND));
		// An off-hand click drops nothing.
		assertEquals(List.of(), use("iron_axe", 1, "oak_log", "y", InteractionHand.OFF_HAND));
	}

	@Test
	void barkGoesBackOnAStrippedBlockForTheDropCount() throws Exception {
		// Logs set to 2, so putting bark back on a log costs 2 bark.
		game.command("treebark log 2");
		use("treebark:oak_bark", 5, "stripped_oak_log", "x", InteractionHand.MAIN_HAND);
		assertEquals("minecraft:oak_log[axis=x]", block());
		// 5 in hand minus the count of 2 leaves 3.
		assertEquals(3, inHand());
		// 1 bark is fewer than the count of 2, so the block stays stripped and the bark is kept.
		use("treebark:oak_bark", 1, "stripped_oak_log", "x", InteractionHand.MAIN_HAND);
		assertEquals("minecraft:stripped_oak_log[axis=x]", block());
		assertEquals(1, inHand());
	}

	@Test
	void inCreativeNoBarkIsTakenButItMustStillBeTheTreesBark() {
		// In creative mode the test expects the bark in hand to stay at 1.
		game.player.f_8941_.changeGameModeForPlayer(GameType.CREATIVE);
		use("treebark:warped_bark", 1, "stripped_warped_stem", "x", InteractionHand.MAIN_HAND);
		assertEquals("minecraft:warped_stem[axis=x]", block());
		assertEquals(1, inHand());
		// Birch bark on stripped oak wood changes nothing: the bark must match the tree even when
		// none would be taken.
		use("treebark:birch_bark", 5, "stripped_oak_wood", "y", InteractionHand.MAIN_HAND);
		assertEquals("minecraft:stripped_oak_wood[axis=y]", block());
	}
}
