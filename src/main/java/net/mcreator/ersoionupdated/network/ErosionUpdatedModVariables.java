/*
 * Keeps one persisted double, the erosion timer, as world saved data: callers fetch it through
 * get, change the public field, then call markSyncDirty so the change is written.
 */
package net.mcreator.ersoionupdated.network;

import com.mojang.serialization.Codec;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class ErosionUpdatedModVariables {
	public static class MapVariables extends SavedData {
		/**
		 * The id keys the stored data, the factory gives a zeroed object when none is stored, and
		 * the codec's saved form is a map with the single key erosion_timer; reading builds a new
		 * MapVariables and copies the value in.
		 */
		public static final SavedDataType<MapVariables> TYPE = new SavedDataType<>("erosion_updated_mapvars", MapVariables::new,
				Codec.DOUBLE.fieldOf("erosion_timer").codec().xmap(erosion_timer -> {
					MapVariables data = new MapVariables();
					data.erosion_timer = erosion_timer;
					return data;
				}, data -> data.erosion_timer), DataFixTypes.LEVEL);
		/**
		 * Handed to any level that is not a ServerLevel, and it is never saved.
		 */
		static MapVariables clientSide = new MapVariables();
		public double erosion_timer = 0;

		/**
		 * On a server every dimension shares the overworld's instance, so all players count down
		 * one timer.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.getServer().overworld().getDataStorage().computeIfAbsent(TYPE);
			return clientSide;
		}

		public void markSyncDirty() {
			// Saved data that is not marked dirty is skipped when the world saves.
			setDirty();
		}
	}
}
