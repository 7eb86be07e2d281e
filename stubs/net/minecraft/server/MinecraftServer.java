// Stand-in for Minecraft 1.21.8, which no registry here serves: only what this mod and the stand-in server call.
package net.minecraft.server;

import java.nio.file.Path;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.storage.DimensionDataStorage;

/** A server with one dimension, the overworld, whose data lies in &lt;world folder&gt;/data. */
public class MinecraftServer {
	private final GameRules gameRules = new GameRules();
	private final ServerLevel overworld;

	public MinecraftServer(Path worldFolder) {
		overworld = new ServerLevel(this, new DimensionDataStorage(worldFolder.resolve("data")));
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public GameRules getGameRules() {
		return gameRules;
	}
}
