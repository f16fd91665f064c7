/*
 * Checks the registered items, after loading the mod once for the whole class. Each of ten wood
 * names must map to its bark item, with only crimson and warped fire resistant. Each bark must
 * compost at 0.15 and burn 50 ticks, while oak_log's burn time stays untouched. One vanilla tab
 * must list the barks in BARKS order, and building_blocks must list none.
 */
package com.selvatix.treebark;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.selvatix.treebark.init.TreebarkModItems;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TreebarkModTest {
	/**
	 * Index i of WOODS names the item at index i of BARKS; the registry test and the tab order
	 * check both depend on this pairing.
	 */
	static final List<String> WOODS = List.of("crimson", "dark_oak", "jungle", "mangrove", "oak", "spruce", "warped", "acacia", "birch", "cherry");
	static final List<RegistryObject<Item>> BARKS = List.of(TreebarkModItems.CRIMSON_BARK, TreebarkModItems.DARK_OAK_BARK, TreebarkModItems.JUNGLE_BARK, TreebarkModItems.MANGROVE_BARK,
			TreebarkModItems.OAK_BARK, TreebarkModItems.SPRUCE_BARK, TreebarkModItems.WARPED_BARK, TreebarkModItems.ACACIA_BARK, TreebarkModItems.BIRCH_BARK, TreebarkModItems.CHERRY_BARK);

	/**
	 * The registries are filled once here and every test reads the same ones.
	 */
	@BeforeAll
	static void load() throws Exception {
		ModLoader.loadMods();
	}

	@Test
	void registersTheTenBarksNetherOnesFireResistant() {
		for (int i = 0; i < WOODS.size(); i++) {
			// Looks the item up by its registry name, built as treebark:<wood>_bark, for example
			// treebark:dark_oak_bark.
			Item bark = ForgeRegistries.ITEMS.getValue(new ResourceLocation("treebark:" + WOODS.get(i) + "_bark"));
			assertSame(BARKS.get(i).get(), bark, WOODS.get(i));
			// The expected flag is true exactly for crimson and warped; the wood name doubles as
			// the failure message.
			assertEquals(WOODS.get(i).equals("crimson") || WOODS.get(i).equals("warped"), bark.m_41475_(), WOODS.get(i));
		}
	}

	@Test
	void everyBarkComposts() {
		for (RegistryObject<Item> bark : BARKS)
			assertEquals(0.15f, ComposterBlock.f_51914_.get(bark.get()));
	}

	@Test
	void barkBurnsFiftyTicksAndOtherItemsKeepTheirBurnTime() {
		for (RegistryObject<Item> bark : BARKS)
			assertEquals(50, burnTime(bark.get()));
		// oak_log must still read -1, the value left when no listener sets a time, so the bark
		// listener may only change bark.
		assertEquals(-1, burnTime(ForgeRegistries.ITEMS.getValue(new ResourceLocation("oak_log"))));
	}

	private static int burnTime(Item item) {
		FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(new ItemStack(item));
		// The burn time comes solely from listeners on the Forge bus reacting to this posted
		// event.
		MinecraftForge.EVENT_BUS.post(event);
		return event.getBurnTime();
	}

	@Test
	void theBarksFillTheIngredientsTabInOrderAndNoOtherTab() {
		// The stacks are mapped to items first, so the order and the set of items must match BARKS
		// exactly, whatever the stacks themselves are.
		assertEquals(BARKS.stream().map(RegistryObject::get).collect(Collectors.toList()), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256968_).stream().map(ItemStack::m_41720_).collect(Collectors.toList()));
		// The expected value is an empty list, not null, so building_blocks must be present with
		// no entries.
		assertEquals(List.of(), ModLoader.TAB_CONTENTS.get(ResourceKey.create(Registries.f_279569_, new ResourceLocation("building_blocks"))));
	}
}
