// Stand-in for Minecraft 1.21.8, which no registry here serves: only what this mod and the stand-in server call.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
	public static final Registry<Block> BLOCK = new Registry<>("block", Block::new);
}
