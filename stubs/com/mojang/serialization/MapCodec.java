// Stand-in for Mojang's DataFixerUpper, which Minecraft 1.21.8 ships and no registry here serves: only what this mod and the stand-ins call.
package com.mojang.serialization;

public class MapCodec<A> {
	private final String name;
	private final Codec<A> element;

	MapCodec(String name, Codec<A> element) {
		this.name = name;
		this.element = element;
	}

	/** A codec for a map that holds this field. */
	public Codec<A> codec() {
		return new Codec<>() {
			@Override
			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
				return element.encodeStart(ops, input).map(value -> ops.set(ops.emptyMap(), name, value));
			}

			@Override
			public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
				return ops.get(input, name).flatMap(value -> element.parse(ops, value));
			}
		};
	}
}
