/*
 * Checks that the loaded mod gives a new server its three integer game rules and hears player
 * ticks, and that the erosion timer survives a save and a second server on the same folder.
 */
package net.mcreator.ersoionupdated;

import static net.mcreator.ersoionupdated.init.ErosionUpdatedModGameRules.CHECKAREA;
import static net.mcreator.ersoionupdated.init.ErosionUpdatedModGameRules.EROSIONTIMER;
import static net.mcreator.ersoionupdated.init.ErosionUpdatedModGameRules.OPERATIONSPERTICK;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.mcreator.ersoionupdated.network.ErosionUpdatedModVariables;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import org.junit.jupiter.api.Test;

class ModLoadingTest extends LoadedMod {
	@Test
	void loadedModHasItsRulesAndHearsPlayerTicks() {
		MinecraftServer server = new MinecraftServer(worldFolder);
		GameRules rules = server.overworld().getGameRules();
		assertEquals(0, rules.getInt(CHECKAREA));
		assertEquals(0, rules.getInt(OPERATIONSPERTICK));
		assertEquals(0, rules.getInt(EROSIONTIMER));

		// Ticking once with the rule at 7 must leave 7 in the saved data, showing that the mod's
		// listener heard the tick.
		rules.getRule(EROSIONTIMER).set(7, server);
		tick(new Player(server.overworld(), 0, 0, 0));
		assertEquals(7, ErosionUpdatedModVariables.MapVariables.get(server.overworld()).erosion_timer);
	}

	@Test
	void savedTimerGoesOnAfterARestart() {
		MinecraftServer first = server(0, 1, 3);
		Player player = new Player(first.overworld(), 0.5, 64, 0.5);
		tick(player);
		tick(player);
		// Writes the dirty saved data under worldFolder/data and waits for it, so the server below
		// can read it.
		first.overworld().getDataStorage().saveAndJoin();

		// Same folder, new server: the timer left by the two ticks above is read back.
		ServerLevel level = server(0, 1, 3).overworld();
		set(level, 1, 64, 0, "stone");
		player = new Player(level, 0.5, 64, 0.5);
		tick(player);
		// A fresh timer erodes on the first tick, as ErosionProcedureTest shows, so stone that
		// lasts one tick and erodes on the next shows that the count carried over.
		assertEquals(block("stone"), at(level, 1, 64, 0));
		tick(player);
		assertEquals(block("cobblestone"), at(level, 1, 64, 0));
	}
}
