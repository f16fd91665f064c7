/*
 * Declares a deferred item register under the mod's id and queues ten bark items on it, each built
 * by its own item class. The RegistryObject fields are handles that the other init classes read
 * through get(). That call only succeeds after REGISTRY has been attached to the mod event bus and
 * item registration has run, so none of the fields may be read earlier.
 */
package com.selvatix.treebark.init;

import com.selvatix.treebark.TreebarkMod;
import com.selvatix.treebark.item.AcaciaBarkItem;
import com.selvatix.treebark.item.BirchBarkItem;
import com.selvatix.treebark.item.CherryBarkItem;
import com.selvatix.treebark.item.CrimsonBarkItem;
import com.selvatix.treebark.item.DarkOakBarkItem;
import com.selvatix.treebark.item.JungleBarkItem;
import com.selvatix.treebark.item.MangroveBarkItem;
import com.selvatix.treebark.item.OakBarkItem;
import com.selvatix.treebark.item.SpruceBarkItem;
import com.selvatix.treebark.item.WarpedBarkItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TreebarkModItems {
	/**
	 * Every entry added to REGISTRY is namespaced with TreebarkMod.MODID, so "oak_bark" becomes
	 * MODID:oak_bark.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, TreebarkMod.MODID);
	/**
	 * Each supplier is invoked when the item registry is populated, not when this class loads, so
	 * item constructors run only then. Names must be unique within this register, because a
	 * repeated name is rejected.
	 */
	public static final RegistryObject<Item> CRIMSON_BARK = REGISTRY.register("crimson_bark", () -> new CrimsonBarkItem());
	public static final RegistryObject<Item> DARK_OAK_BARK = REGISTRY.register("dark_oak_bark", () -> new DarkOakBarkItem());
	public static final RegistryObject<Item> JUNGLE_BARK = REGISTRY.register("jungle_bark", () -> new JungleBarkItem());
	public static final RegistryObject<Item> MANGROVE_BARK = REGISTRY.register("mangrove_bark", () -> new MangroveBarkItem());
	public static final RegistryObject<Item> OAK_BARK = REGISTRY.register("oak_bark", () -> new OakBarkItem());
	public static final RegistryObject<Item> SPRUCE_BARK = REGISTRY.register("spruce_bark", () -> new SpruceBarkItem());
	public static final RegistryObject<Item> WARPED_BARK = REGISTRY.register("warped_bark", () -> new WarpedBarkItem());
	public static final RegistryObject<Item> ACACIA_BARK = REGISTRY.register("acacia_bark", () -> new AcaciaBarkItem());
	public static final RegistryObject<Item> BIRCH_BARK = REGISTRY.register("birch_bark", () -> new BirchBarkItem());
	public static final RegistryObject<Item> CHERRY_BARK = REGISTRY.register("cherry_bark", () -> new CherryBarkItem());
}
