/*
 * Gives tests a fresh world folder each and helpers that build a server with the mod's three game
 * rules set, post player tick events, and set and read blocks by id.
 */
package net.mcreator.ersoionupdated;

import java.nio.file.Path;
import net.mcreator.ersoionupdated.init.ErosionUpdatedModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.jupiter.api.io.TempDir;

/** The mod as the loader joins it, once for all tests, as at one game start. */
abstract class LoadedMod {
	static {
		// Runs when the class is first initialised; a failure becomes ExceptionInInitializerError,
		// so every subclass test fails instead of running without the mod.
		try {
			ModLoader.loadMods();
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * JUnit gives each test method its own empty folder, so saved data from one test never reaches
	 * another.
	 */
	@TempDir
	Path worldFolder;

	/** A server on worldFolder with the rules set as /gamerule would. */
	MinecraftServer server(int checkArea, int operationsPerTick, int erosionTimer) {
		// Every call in one test opens the same worldFolder, so a second server reads what the
		// first saved.
		MinecraftServer server = new MinecraftServer(worldFolder);
		server.getGameRules().getRule(ErosionUpdatedModGameRules.CHECKAREA).set(checkArea, server);
		server.getGameRules().getRule(ErosionUpdatedModGameRules.OPERATIONSPERTICK).set(operationsPerTick, server);
		server.getGameRules().getRule(ErosionUpdatedModGameRules.EROSIONTIMER).set(erosionTimer, server);
		return server;
	}

	static void tick(Player player) {
		// Every listener on NeoForge's bus hears the event that ends a player's tick, as the game
		// posts it.
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
	}

	static void set(Level level, int x, int y, int z, String id) {
		// Flag 3 asks for neighbour updates and a send to clients, as commands do.
		level.setBlock(new BlockPos(x, y, z), block(id).defaultBlockState(), 3);
	}

	static Block block(String id) {
		// Ids without a namespace, as the tests use, are read as minecraft ones.
		return BuiltInRegistries.BLOCK.getValue(ResourceLocation.parse(id));
	}

	static Block at(Level level, int x, int y, int z) {
		return level.getBlockState(new BlockPos(x, y, z)).getBlock();
	}
}
