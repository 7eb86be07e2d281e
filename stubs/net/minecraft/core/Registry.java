// Stand-in for Minecraft 1.21.8, which no registry here serves: only what this mod and the stand-in server call.
package net.minecraft.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

/**
 * Holds one entry per id, made on first use, and reads a tag's members as the game reads data
 * packs: from data/&lt;namespace&gt;/tags/&lt;folder&gt;/&lt;path&gt;.json on the classpath.
 * A tag with no such file is empty.
 */
public class Registry<T> {
	private final String tagFolder;
	private final Supplier<T> factory;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<TagKey<T>, List<T>> tags = new HashMap<>();

	public Registry(String tagFolder, Supplier<T> factory) {
		this.tagFolder = tagFolder;
		this.factory = factory;
	}

	public T getValue(ResourceLocation id) {
		return byId.computeIfAbsent(id, key -> factory.get());
	}

	public ResourceLocation getKey(T value) {
		for (Map.Entry<ResourceLocation, T> entry : byId.entrySet())
			if (entry.getValue() == value)
				return entry.getKey();
		return null;
	}

	public Holder<T> wrapAsHolder(T value) {
		return Holder.direct(value);
	}

	public Optional<Holder<T>> getRandomElementOf(TagKey<T> tag, RandomSource random) {
		List<T> members = getTagOrEmpty(tag);
		return members.isEmpty() ? Optional.empty() : Optional.of(wrapAsHolder(members.get(random.nextInt(members.size()))));
	}

	public List<T> getTagOrEmpty(TagKey<T> tag) {
		return tags.computeIfAbsent(tag, this::readTag);
	}

	private List<T> readTag(TagKey<T> tag) {
		String file = "data/" + tag.location().getNamespace() + "/tags/" + tagFolder + "/" + tag.location().getPath() + ".json";
		InputStream in = Registry.class.getClassLoader().getResourceAsStream(file);
		if (in == null)
			return List.of();
		List<T> members = new ArrayList<>();
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			for (JsonElement id : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values"))
				members.add(getValue(ResourceLocation.parse(id.getAsString())));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return members;
	}
}
