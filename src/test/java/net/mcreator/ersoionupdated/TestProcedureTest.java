/*
 * Checks that TestProcedure turns deepslate on five of the six faces around a position into
 * cobbled deepslate, at the origin and at a second position.
 */
package net.mcreator.ersoionupdated;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.mcreator.ersoionupdated.procedures.TestProcedure;
import net.minecraft.server.level.ServerLevel;
import org.junit.jupiter.api.Test;

class TestProcedureTest extends LoadedMod {
	@Test
	void deepslateBesideAndBelowThePositionBecomesCobbled() {
		ServerLevel level = server(0, 0, 0).overworld();
		int[][] around = {{-1, 0, 0}, {1, 0, 0}, {0, 0, -1}, {0, 0, 1}, {0, -1, 0}, {0, 1, 0}};
		// A second centre with nonzero coordinates shows that the work follows the given position,
		// not fixed coordinates.
		for (int[] centre : new int[][] {{0, 0, 0}, {10, 64, -5}}) {
			for (int[] pos : around)
				set(level, centre[0] + pos[0], centre[1] + pos[1], centre[2] + pos[2], "deepslate");
			TestProcedure.execute(level, centre[0] + 0.5, centre[1], centre[2] + 0.5);
			for (int[] pos : around)
				assertEquals(block(pos[1] == 1 ? "deepslate" : "cobbled_deepslate"), at(level, centre[0] + pos[0], centre[1] + pos[1], centre[2] + pos[2]));
		}
	}
}
