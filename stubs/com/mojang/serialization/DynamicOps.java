// Stand-in for Mojang's DataFixerUpper, which Minecraft 1.21.8 ships and no registry here serves: only what this mod and the stand-ins call.
package com.mojang.serialization;

/** Reads and writes the values of one data format, such as JSON. */
public interface DynamicOps<T> {
	T createDouble(double value);

	DataResult<Number> getNumberValue(T input);

	T emptyMap();

	/** A copy of the map with the key set to the value. */
	T set(T input, String key, T value);

	DataResult<T> get(T input, String key);
}
