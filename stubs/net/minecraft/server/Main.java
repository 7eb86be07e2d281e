// Stand-in for Minecraft 1.21.8's dedicated server, which no registry here serves: it loads the mod, runs console lines from standard input and saves the world's data at their end.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Console lines: "gamerule &lt;rule&gt; &lt;value&gt;", "setblock &lt;x&gt; &lt;y&gt; &lt;z&gt;
 * &lt;block id&gt;", "player &lt;x&gt; &lt;y&gt; &lt;z&gt;" and "tick &lt;n&gt;". Each tick posts a
 * PlayerTickEvent.Post for every player in turn and prints each block that it changes. The world
 * folder is "world", or the first argument.
 */
public class Main {
	public static void main(String[] args) throws Exception {
		ModLoader.loadMods();
		MinecraftServer server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "world"));
		ServerLevel level = server.overworld();
		Map<String, GameRules.Key<GameRules.IntegerValue>> rules = new HashMap<>();
		GameRules.visitGameRuleTypes((key, type) -> rules.put(key.getId(), key));
		List<Player> players = new ArrayList<>();
		// Only blocks that are not air erode, and those stand only where a block was set.
		Set<BlockPos> placed = new LinkedHashSet<>();
		int tick = 0;
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = console.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			try {
				switch (words[0]) {
					case "" -> {
					}
					case "gamerule" -> {
						GameRules.Key<GameRules.IntegerValue> key = rules.get(words[1]);
						if (key == null)
							throw new IllegalArgumentException("unknown game rule " + words[1]);
						server.getGameRules().getRule(key).set(Integer.parseInt(words[2]), server);
					}
					case "setblock" -> {
						BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
						level.setBlock(pos, BuiltInRegistries.BLOCK.getValue(ResourceLocation.parse(words[4])).defaultBlockState(), 3);
						placed.add(pos);
					}
					case "player" -> players.add(new Player(level, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
					case "tick" -> {
						for (int n = Integer.parseInt(words[1]); n > 0; n--) {
							tick++;
							for (Player player : players) {
								Map<BlockPos, BlockState> before = new HashMap<>();
								placed.forEach(pos -> before.put(pos, level.getBlockState(pos)));
								NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
								for (BlockPos pos : placed)
									if (level.getBlockState(pos) != before.get(pos))
										System.out.println("tick " + tick + ": " + pos.getX() + " " + pos.getY() + " " + pos.getZ() + " " + BuiltInRegistries.BLOCK.getKey(before.get(pos).getBlock())
												+ " -> " + BuiltInRegistries.BLOCK.getKey(level.getBlockState(pos).getBlock()));
							}
						}
					}
					default -> throw new IllegalArgumentException("unknown command " + words[0]);
				}
			} catch (ArrayIndexOutOfBoundsException e) {
				System.out.println("Cannot read \"" + line + "\": missing argument");
			} catch (IllegalArgumentException e) {
				System.out.println("Cannot read \"" + line + "\": " + e.getMessage());
			}
		}
		level.getDataStorage().saveAndJoin();
	}
}
