// Stand-in for Mojang's DataFixerUpper, which Minecraft 1.21.8 ships and no registry here serves: only what this mod and the stand-ins call.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();

	@Override
	public JsonElement createDouble(double value) {
		return new JsonPrimitive(value);
	}

	@Override
	public DataResult<Number> getNumberValue(JsonElement input) {
		// A JSON boolean gives an error in this stub, while the library's JsonOps reads true and
		// false as 1 and 0.
		return input.isJsonPrimitive() && input.getAsJsonPrimitive().isNumber() ? DataResult.success(input.getAsNumber()) : DataResult.error(() -> "Not a number: " + input);
	}

	@Override
	public JsonElement emptyMap() {
		return new JsonObject();
	}

	@Override
	public JsonElement set(JsonElement input, String key, JsonElement value) {
		JsonObject map = input.getAsJsonObject().deepCopy();
		map.add(key, value);
		return map;
	}

	@Override
	public DataResult<JsonElement> get(JsonElement input, String key) {
		return input.isJsonObject() && input.getAsJsonObject().has(key) ? DataResult.success(input.getAsJsonObject().get(key)) : DataResult.error(() -> "No key " + key + " in " + input);
	}
}
