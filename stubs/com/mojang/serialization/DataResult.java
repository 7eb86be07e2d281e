// Stand-in for Mojang's DataFixerUpper, which Minecraft 1.21.8 ships and no registry here serves: only what this mod and the stand-ins call.
package com.mojang.serialization;

import java.util.function.Function;
import java.util.function.Supplier;

/** A result, or the error that stood in its way. */
public final class DataResult<R> {
	private final R result;
	private final Supplier<String> error;

	private DataResult(R result, Supplier<String> error) {
		this.result = result;
		this.error = error;
	}

	public static <R> DataResult<R> success(R result) {
		return new DataResult<>(result, null);
	}

	public static <R> DataResult<R> error(Supplier<String> message) {
		return new DataResult<>(null, message);
	}

	public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
		return error == null ? success(function.apply(result)) : error(error);
	}

	public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) {
		return error == null ? function.apply(result) : error(error);
	}

	public R getOrThrow() {
		if (error != null)
			throw new IllegalStateException(error.get());
		return result;
	}
}
