// Stand-in for Minecraft 1.21.8, which no registry here serves: only what this mod and the stand-in server call.
package net.minecraft.core;

public interface Holder<T> {
	T value();

	static <T> Holder<T> direct(T value) {
		return () -> value;
	}
}
