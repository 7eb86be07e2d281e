// Stand-in for Minecraft 1.21.8, which no registry here serves: only what this mod and the stand-in server call.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block CLAY = register("clay");
	public static final Block COBBLESTONE = register("cobblestone");
	public static final Block COBBLED_DEEPSLATE = register("cobbled_deepslate");
	public static final Block COBBLED_DEEPSLATE_SLAB = register("cobbled_deepslate_slab");
	public static final Block COBBLED_DEEPSLATE_STAIRS = register("cobbled_deepslate_stairs");
	public static final Block COBBLED_DEEPSLATE_WALL = register("cobbled_deepslate_wall");
	public static final Block COBBLESTONE_SLAB = register("cobblestone_slab");
	public static final Block COBBLESTONE_STAIRS = register("cobblestone_stairs");
	public static final Block COBBLESTONE_WALL = register("cobblestone_wall");
	public static final Block CRACKED_STONE_BRICKS = register("cracked_stone_bricks");
	public static final Block CRACKED_DEEPSLATE_BRICKS = register("cracked_deepslate_bricks");
	public static final Block CRACKED_DEEPSLATE_TILES = register("cracked_deepslate_tiles");
	public static final Block DIRT = register("dirt");
	public static final Block GRAVEL = register("gravel");
	public static final Block RED_SAND = register("red_sand");
	public static final Block SAND = register("sand");

	/**
	 * Each constant is a bare Block made on first lookup by id in this stub; in the game each
	 * block is built with its own properties and registered once.
	 */
	private static Block register(String id) {
		return BuiltInRegistries.BLOCK.getValue(ResourceLocation.parse(id));
	}
}
