/*
 * Registers three integer game rules, each defaulting to 0 in the MISC category, once common setup
 * runs. The keys are held in static fields so other code can read the rule values, and they stay
 * null until registerGameRules has run.
 */
package net.mcreator.ersoionupdated.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber
public class ErosionUpdatedModGameRules {
	/**
	 * Any lookup through these keys before common setup would get null instead of a key.
	 */
	public static GameRules.Key<GameRules.IntegerValue> CHECKAREA;
	public static GameRules.Key<GameRules.IntegerValue> OPERATIONSPERTICK;
	public static GameRules.Key<GameRules.IntegerValue> EROSIONTIMER;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		// Each rule name becomes the identifier used by the gamerule command, so renaming one
		// changes the command players type.
		CHECKAREA = GameRules.register("checkarea", GameRules.Category.MISC, GameRules.IntegerValue.create(0));
		OPERATIONSPERTICK = GameRules.register("operationspertick", GameRules.Category.MISC, GameRules.IntegerValue.create(0));
		EROSIONTIMER = GameRules.register("erosiontimer", GameRules.Category.MISC, GameRules.IntegerValue.create(0));
	}
}
