// Stand-in for Mojang's DataFixerUpper, which Minecraft 1.21.8 ships and no registry here serves: only what this mod and the stand-ins call.
package com.mojang.serialization;

import java.util.function.Function;

/** Turns a value into the data of some format (DynamicOps) and back. */
public interface Codec<A> {
	Codec<Double> DOUBLE = new Codec<>() {
		@Override
		public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Double input) {
			return DataResult.success(ops.createDouble(input));
		}

		@Override
		public <T> DataResult<Double> parse(DynamicOps<T> ops, T input) {
			return ops.getNumberValue(input).map(Number::doubleValue);
		}
	};

	<T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);

	<T> DataResult<A> parse(DynamicOps<T> ops, T input);

	/** This value as the field of that name in a map. */
	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(name, this);
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		Codec<A> codec = this;
		return new Codec<>() {
			@Override
			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, S input) {
				return codec.encodeStart(ops, from.apply(input));
			}

			@Override
			public <T> DataResult<S> parse(DynamicOps<T> ops, T input) {
				return codec.parse(ops, input).map(to);
			}
		};
	}
}
