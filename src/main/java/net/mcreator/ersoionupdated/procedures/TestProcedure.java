/*
 * Turns blocks that carry a block tag into cobbled deepslate around a given point, using one
 * independent check-and-replace per neighbour. Nothing is kept between calls, and the five
 * positions are distinct, so the order of the checks does not change the result.
 */
package net.mcreator.ersoionupdated.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class TestProcedure {
	/**
	 * Replaces blocks tagged erosion_updated:tocobbledeep with cobbled deepslate, checking only
	 * the four horizontal neighbours of x, y, z and the block below, never above.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Coordinates stay doubles, and BlockPos.containing floors each sum; for example x = 2.7
		// gives -1 + 2.7 = 1.7, which lands in block column 1.
		double nx = x;
		double ny = y;
		double nz = z;
		// The checked positions are offsets from nx, ny and nz, e.g. (-1, 0, 0).
		if (world.getBlockState(BlockPos.containing(-1 + nx, 0 + ny, 0 + nz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeep")))) {
			// Flag 3 combines neighbour notification and sending the change to clients, so nearby
			// blocks react and players see the swap.
			world.setBlock(BlockPos.containing(-1 + nx, 0 + ny, 0 + nz), Blocks.COBBLED_DEEPSLATE.defaultBlockState(), 3);
		}
		if (world.getBlockState(BlockPos.containing(1 + nx, 0 + ny, 0 + nz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeep")))) {
			world.setBlock(BlockPos.containing(1 + nx, 0 + ny, 0 + nz), Blocks.COBBLED_DEEPSLATE.defaultBlockState(), 3);
		}
		if (world.getBlockState(BlockPos.containing(0 + nx, 0 + ny, -1 + nz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeep")))) {
			world.setBlock(BlockPos.containing(0 + nx, 0 + ny, -1 + nz), Blocks.COBBLED_DEEPSLATE.defaultBlockState(), 3);
		}
		if (world.getBlockState(BlockPos.containing(0 + nx, 0 + ny, 1 + nz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeep")))) {
			world.setBlock(BlockPos.containing(0 + nx, 0 + ny, 1 + nz), Blocks.COBBLED_DEEPSLATE.defaultBlockState(), 3);
		}
		// The block at x, y, z itself is never tested, so a tagged block at the centre is left as
		// it is.
		if (world.getBlockState(BlockPos.containing(0 + nx, -1 + ny, 0 + nz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeep")))) {
			world.setBlock(BlockPos.containing(0 + nx, -1 + ny, 0 + nz), Blocks.COBBLED_DEEPSLATE.defaultBlockState(), 3);
		}
	}
}
