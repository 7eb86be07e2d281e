/*
 * Drives the erosion procedure through player tick events and direct execute calls, each test on a
 * fresh server whose rules are given as server(checkArea, operationsPerTick, erosionTimer), then
 * checks block changes and the saved timer.
 */
package net.mcreator.ersoionupdated;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.mcreator.ersoionupdated.network.ErosionUpdatedModVariables;
import net.mcreator.ersoionupdated.procedures.ErosionProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class ErosionProcedureTest extends LoadedMod {
	@Test
	void stoneErodesOnTheFirstTickAndAgainThreeTicksLater() {
		// Timer rule 3: the expected changes fall on ticks 1 and 4, with ticks 2 and 3 leaving the
		// block as it is.
		ServerLevel level = server(0, 1, 3).overworld();
		set(level, 1, 64, 0, "stone");
		Player player = new Player(level, 0.5, 64, 0.5);
		tick(player);
		assertEquals(block("cobblestone"), at(level, 1, 64, 0));
		tick(player);
		tick(player);
		assertEquals(block("cobblestone"), at(level, 1, 64, 0));
		tick(player);
		assertEquals(block("gravel"), at(level, 1, 64, 0));
	}

	@Test
	void onlyTheFirstMatchByTagThenDirectionChanges() {
		// The player's block holds 0.5, 64, 0.5; with one operation only the blue ice below is
		// expected to change, by a single step to packed ice, and neither side neighbour changes.
		ServerLevel level = server(0, 1, 0).overworld();
		set(level, -1, 64, 0, "packed_ice");
		set(level, 1, 64, 0, "stone");
		set(level, 0, 63, 0, "blue_ice");
		tick(new Player(level, 0.5, 64, 0.5));
		assertEquals(block("packed_ice"), at(level, 0, 63, 0));
		assertEquals(block("packed_ice"), at(level, -1, 64, 0));
		assertEquals(block("stone"), at(level, 1, 64, 0));
	}

	@Test
	void theBlockAboveNeverChanges() {
		ServerLevel level = server(0, 1, 0).overworld();
		set(level, 0, 65, 0, "stone");
		tick(new Player(level, 0.5, 64, 0.5));
		// Stone straight above the player's block is expected to stay even with an operation to
		// spend.
		assertEquals(block("stone"), at(level, 0, 65, 0));
	}

	@Test
	void noOperationsChangeNothingButResetTheTimer() {
		ServerLevel level = server(0, 0, 5).overworld();
		set(level, 1, 64, 0, "stone");
		tick(new Player(level, 0.5, 64, 0.5));
		assertEquals(block("stone"), at(level, 1, 64, 0));
		// Zero operations leave the stone, yet the saved timer is still set to the rule's 5.
		assertEquals(5, ErosionUpdatedModVariables.MapVariables.get(level).erosion_timer);
	}

	@Test
	void nothingChangesOnALevelThatIsNotAServerLevel() {
		// A plain Level is not a ServerLevel, so the tick is expected to change nothing.
		Level level = new Level();
		set(level, 1, 64, 0, "stone");
		tick(new Player(level, 0.5, 64, 0.5));
		assertEquals(block("stone"), at(level, 1, 64, 0));
	}

	@Test
	void blueIceMeltsThroughPackedIceAndIceToAir() {
		ServerLevel level = server(0, 1, 0).overworld();
		set(level, 1, 64, 0, "blue_ice");
		Player player = new Player(level, 0.5, 64, 0.5);
		// With timer rule 0 every tick is expected to change the block, so each pass checks one
		// further step of the chain.
		for (String next : new String[] {"packed_ice", "ice", "air"}) {
			tick(player);
			assertEquals(block(next), at(level, 1, 64, 0));
		}
	}

	@Test
	void executeErodesAroundThePositionOnTheSameTimer() {
		ServerLevel level = server(0, 1, 2).overworld();
		set(level, 4, 10, 4, "stone");
		// The position 3.5, 10, 4.5 lies in block 3, 10, 4, so the stone at x 4 is its neighbour
		// along x.
		ErosionProcedure.execute(level, 3.5, 10, 4.5);
		assertEquals(block("cobblestone"), at(level, 4, 10, 4));
		ErosionProcedure.execute(level, 3.5, 10, 4.5);
		// With the rule at 2, the second call leaves the timer at 1 without eroding; the third
		// erodes again.
		assertEquals(1, ErosionUpdatedModVariables.MapVariables.get(level).erosion_timer);
		ErosionProcedure.execute(level, 3.5, 10, 4.5);
		assertEquals(block("gravel"), at(level, 4, 10, 4));
	}
}
