// Stand-in for Forge's ForgeRegistries (not served by any registry here).
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

/** Holds the vanilla content the mod meets: air, an axe, and the strippable wood blocks. */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();

	static {
		block("air", Blocks.f_50016_);
		ITEMS.register(new ResourceLocation("iron_axe"), new AxeItem(new Item.Properties()));
		Property<String> axis = new Property<>("axis", "y", "x", "z");
		for (String wood : List.of("oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "mangrove", "cherry", "crimson", "warped")) {
			boolean fungus = wood.equals("crimson") || wood.equals("warped");
			for (String form : fungus ? List.of("_stem", "_hyphae") : List.of("_log", "_wood"))
				AxeItem.STRIPPABLES.put(block(wood + form, new Block(axis)), block("stripped_" + wood + form, new Block(axis)));
		}
	}

	/** Registers the block and a block item of the same id. */
	private static Block block(String id, Block block) {
		BLOCKS.register(new ResourceLocation(id), block);
		ITEMS.register(new ResourceLocation(id), new BlockItem(block, new Item.Properties()));
		return block;
	}
}
