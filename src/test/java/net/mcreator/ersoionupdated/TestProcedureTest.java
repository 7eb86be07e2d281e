package net.mcreator.ersoionupdated;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.mcreator.ersoionupdated.procedures.TestProcedure;
import net.minecraft.server.level.ServerLevel;
import org.junit.jupiter.api.Test;

class TestProcedureTest extends LoadedMod {
	@Test
	void deepslateBesideAndBelowTheOriginBecomesCobbled() {
		ServerLevel level = server(0, 0, 0).overworld();
		int[][] around = {{-1, 0, 0}, {1, 0, 0}, {0, 0, -1}, {0, 0, 1}, {0, -1, 0}, {0, 1, 0}};
		for (int[] pos : around)
			set(level, pos[0], pos[1], pos[2], "deepslate");
		TestProcedure.execute(level);
		for (int[] pos : around)
			assertEquals(block(pos[1] == 1 ? "deepslate" : "cobbled_deepslate"), at(level, pos[0], pos[1], pos[2]));
	}
}
