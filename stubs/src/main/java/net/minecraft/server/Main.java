// Stand-in for Minecraft's game (not served by any registry here): the example start, playing the game's part.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads the mod, starts a server (game directory: the gameDir property, run/ by default) with an
 * operator in survival, then plays each line of standard input: /command, console /command,
 * gamemode creative|survival, use item count block[axis=x|y|z], burn item, compost item, tab.
 */
public class Main {
	private static final BlockPos SPOT = new BlockPos(0, 64, 0);

	/**
	 * Unlike the game's own server entry point, which reads its options from args and runs a
	 * dedicated server, this one ignores args and plays standard input line by line.
	 */
	public static void main(String[] args) throws Exception {
		ModLoader.loadMods();
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = new ServerPlayer(server.overworld(), new GameProfile(UUID.randomUUID(), "Player"));
		player.permissionLevel = 4;
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			System.out.println("> " + line);
			try {
				play(line.trim(), server, player);
			} catch (CommandSyntaxException | IllegalArgumentException e) {
				System.out.println("error: " + e.getMessage());
			}
		}
	}

	private static void play(String line, MinecraftServer server, ServerPlayer player) throws CommandSyntaxException {
		String[] words = line.split(" +");
		if (line.startsWith("/")) {
			int shown = player.messages.size();
			server.getDispatcher().execute(line.substring(1), player.createCommandSourceStack());
			player.messages.subList(shown, player.messages.size()).forEach(System.out::println);
		} else if (line.startsWith("console /")) {
			server.getDispatcher().execute(line.substring("console /".length()), server.createCommandSourceStack());
			System.out.println("done");
		} else if (words[0].equals("gamemode") && words.length == 2) {
			player.f_8941_.changeGameModeForPlayer(GameType.valueOf(words[1].toUpperCase(Locale.ROOT)));
			System.out.println("game mode: " + player.f_8941_.m_9290_());
		} else if (words[0].equals("use") && words.length == 4) {
			use(server.overworld(), player, item(words[1]), Integer.parseInt(words[2]), words[3]);
		} else if (words[0].equals("burn") && words.length == 2) {
			FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(new ItemStack(item(words[1])));
			MinecraftForge.EVENT_BUS.post(event);
			System.out.println("burn time: " + event.getBurnTime());
		} else if (words[0].equals("compost") && words.length == 2) {
			Float chance = ComposterBlock.f_51914_.get(item(words[1]));
			System.out.println(chance == null ? "not compostable" : "compost chance: " + chance);
		} else if (line.equals("tab")) {
			ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256968_).forEach(stack -> System.out.println(ForgeRegistries.ITEMS.getKey(stack.m_41720_())));
		} else {
			throw new IllegalArgumentException("unknown line");
		}
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static void use(ServerLevel level, ServerPlayer player, Item item, int count, String blockText) {
		Matcher matcher = Pattern.compile("([^\\[]+)(?:\\[axis=(\\w+)])?").matcher(blockText);
		if (!matcher.matches() || !ForgeRegistries.BLOCKS.containsKey(new ResourceLocation(matcher.group(1))))
			throw new IllegalArgumentException("unknown block " + blockText);
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(matcher.group(1)));
		BlockState state = block.m_49966_();
		if (matcher.group(2) != null)
			state = state.m_61124_((Property) block.m_49965_().m_61081_("axis"), matcher.group(2));
		level.m_7731_(SPOT, state, 3);
		player.mainHand = new ItemStack(item, count);
		int before = level.entities.size();
		player.f_8941_.useItemOn(InteractionHand.MAIN_HAND, SPOT);
		Map<String, Integer> dropped = new TreeMap<>();
		for (Entity entity : level.entities.subList(before, level.entities.size()))
			if (entity instanceof ItemEntity drop)
				dropped.merge(ForgeRegistries.ITEMS.getKey(drop.m_32055_().m_41720_()).toString(), drop.m_32055_().m_41613_(), Integer::sum);
		System.out.println("dropped: " + (dropped.isEmpty() ? "nothing" : dropped.toString().replace("=", " x ")));
		System.out.println("block: " + level.m_8055_(SPOT));
		System.out.println("hand: " + ForgeRegistries.ITEMS.getKey(player.m_21205_().m_41720_()) + " x " + player.m_21205_().m_41613_());
	}

	private static Item item(String id) {
		if (!ForgeRegistries.ITEMS.containsKey(new ResourceLocation(id)))
			throw new IllegalArgumentException("unknown item " + id);
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}
}
