// Stand-in for Minecraft 1.21.8, which no registry here serves: only what this mod and the stand-in server call.
package net.minecraft.world.level.storage;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

/**
 * Keeps each kind of saved data in the folder as &lt;id&gt;.json (the game writes NBT to
 * &lt;id&gt;.dat): read when first asked for, written back through the type's codec when dirty
 * at a save.
 */
public class DimensionDataStorage {
	private final Map<SavedDataType<?>, SavedData> cache = new HashMap<>();
	private final Path dataFolder;

	public DimensionDataStorage(Path dataFolder) {
		this.dataFolder = dataFolder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		return (T) cache.computeIfAbsent(type, this::read);
	}

	private <T extends SavedData> T read(SavedDataType<T> type) {
		Path file = dataFolder.resolve(type.id() + ".json");
		if (!Files.exists(file))
			return type.constructor().get();
		try (Reader reader = Files.newBufferedReader(file)) {
			return type.codec().parse(JsonOps.INSTANCE, JsonParser.parseReader(reader)).getOrThrow();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveAndJoin() {
		cache.forEach((type, data) -> {
			if (data.isDirty()) {
				write(type, data);
				data.setDirty(false);
			}
		});
	}

	@SuppressWarnings("unchecked")
	private <T extends SavedData> void write(SavedDataType<T> type, SavedData data) {
		try {
			Files.createDirectories(dataFolder);
			Files.writeString(dataFolder.resolve(type.id() + ".json"), type.codec().encodeStart(JsonOps.INSTANCE, (T) data).getOrThrow().toString());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
