// Stand-in for Minecraft 1.21.8, which no registry here serves: only what this mod and the stand-in server call.
package net.minecraft.util.datafix;

/** Names the data fixers that upgrade saved data from older versions; this stand-in runs none. */
public enum DataFixTypes {
	LEVEL
}
