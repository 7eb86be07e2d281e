/*
 * Runs a periodic erosion pass around players, driven by a countdown kept in the world's shared
 * map variables. Each player tick reaches execute, which lowers the shared timer by one. Once the
 * timer is zero or below, execute samples OPERATIONSPERTICK random offsets inside a cube sized by
 * CHECKAREA around the player. For each sampled spot that holds plain air, one long if-else chain
 * finds the first side or lower neighbour in a data-defined block tag and swaps it for a later
 * stage or a fixed vanilla block. The timer is then refilled from the EROSIONTIMER game rule, and
 * every game-rule read falls back to zero when the level is not a ServerLevel.
 */
package net.mcreator.ersoionupdated.procedures;

import javax.annotation.Nullable;

import net.mcreator.ersoionupdated.init.ErosionUpdatedModGameRules;
import net.mcreator.ersoionupdated.network.ErosionUpdatedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * The annotation lets the event bus pick up the static handler below without explicit
 * registration; the class keeps no instance state, only static methods working on the world passed
 * in.
 */
@EventBusSubscriber
public class ErosionProcedure {
	/**
	 * Fires after each player's tick, and each player triggers its own call, so the shared
	 * countdown drops once per player per tick: with three players and EROSIONTIMER 30, a pass
	 * runs about every 10 ticks, centred on whichever player's call took the timer to zero.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The player's exact double position is passed on rather than a block position, so its
		// fractional part is carried into the sample coordinates and only floored later by
		// BlockPos.containing.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ());
	}

	/**
	 * Entry point for callers that have no event; it shares the same map-wide timer, so calling it
	 * also counts down and may trigger a pass centred on the given coordinates.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	/**
	 * Does the whole job in one call: decrement, an optional erosion sweep, then a refill. It
	 * receives either the Post event from onPlayerTick or null from the public overload, plus the
	 * centre point of the sweep.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		// sx, sy and sz hold the random offset of the current sample and are redrawn on every loop
		// iteration before they are read.
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// fx, fy and fz keep the world coordinates of the sampled air block, still carrying the
		// player's fractional part, so every neighbour check below is written as that centre plus
		// a -1, 0 or 1 offset on one axis.
		double fx = 0;
		double fy = 0;
		double fz = 0;
		// The decrement runs on every call, before the threshold check, so a timer at 1 drops to 0
		// here and the pass runs in this same call rather than the next one.
		ErosionUpdatedModVariables.MapVariables.get(world).erosion_timer = ErosionUpdatedModVariables.MapVariables.get(world).erosion_timer - 1;
		// Each write to erosion_timer is followed by markSyncDirty on the same map-variable
		// object, here and again after the refill, so every change to the timer is reported.
		ErosionUpdatedModVariables.MapVariables.get(world).markSyncDirty();
		// Count down and run an erosion pass once the timer has run out
		if (ErosionUpdatedModVariables.MapVariables.get(world).erosion_timer <= 0) {
			// The loop bound re-reads OPERATIONSPERTICK on each iteration, and each iteration
			// changes at most one block, so with the rule at 50 a pass converts at most 50 blocks.
			// On a level that is not a ServerLevel the bound is 0, so no block changes and only
			// the timer bookkeeping runs.
			for (int index0 = 0; index0 < (world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(ErosionUpdatedModGameRules.OPERATIONSPERTICK) : 0); index0++) {
				// Mth.nextInt returns an integer in the inclusive range from min to max, and
				// CHECKAREA / 2 is integer division. With CHECKAREA 17 the half width is 8, so
				// each offset lies in -8..8 and the sample cube is 17 blocks across. With
				// CHECKAREA 0 the only offset is 0, which is the player's own block. A fresh
				// RandomSource is created for each draw.
				sx = Mth.nextInt(RandomSource.create(), -1 * ((world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(ErosionUpdatedModGameRules.CHECKAREA) : 0) / 2),
						(world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(ErosionUpdatedModGameRules.CHECKAREA) : 0) / 2);
				// The vertical offset uses the same range as the horizontal ones, so the sample
				// region is a cube centred on the player's feet height rather than a flat layer.
				sy = Mth.nextInt(RandomSource.create(), -1 * ((world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(ErosionUpdatedModGameRules.CHECKAREA) : 0) / 2),
						(world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(ErosionUpdatedModGameRules.CHECKAREA) : 0) / 2);
				// The three axes draw independently, so a pass can pick the same spot more than
				// once; a repeated spot is simply checked again against the world as it now
				// stands.
				sz = Mth.nextInt(RandomSource.create(), -1 * ((world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(ErosionUpdatedModGameRules.CHECKAREA) : 0) / 2),
						(world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(ErosionUpdatedModGameRules.CHECKAREA) : 0) / 2);
				// Erode the first matching neighbour (sides and below) of a random air block
				if (world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)).getBlock() == Blocks.AIR) {
					// Worked example: a player at x 10.7 with sx -3 gives fx 7.7, which
					// BlockPos.containing floors to block column 7. For a negative result such as
					// -0.3, flooring gives -1, not 0.
					fx = x + sx;
					fy = y + sy;
					fz = z + sz;
					// The chain is ordered by tag first and by side second: each tag is tried at
					// x-1, x+1, z-1, z+1 and then the block below before the next tag is tried,
					// and the block above the air is never checked. Only the first matching branch
					// runs, so a block in several tags takes the earliest tag's result, and an
					// earlier-tag block below the air wins over a later-tag block on the x-1 side.
					if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion1")))) {
						// iceerosion1 is the first of three ice stages. The matched block becomes
						// a random member of iceerosion2, chosen by getRandomElementOf. If that
						// tag has no members, the Optional is empty and orElseGet falls back to
						// air. Flag 3 combines neighbour updates with sending the change to
						// clients.
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz),
								(BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion2")), RandomSource.create())
										.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value().defaultBlockState(),
								3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion1")))) {
						// Same stage-one swap on the x+1 side, reached only when the x-1 neighbour
						// is not in iceerosion1.
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz),
								(BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion2")), RandomSource.create())
										.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value().defaultBlockState(),
								3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion1")))) {
						// The z-1 side comes third, so it changes only when both x sides missed
						// the stage-one tag.
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz),
								(BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion2")), RandomSource.create())
										.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value().defaultBlockState(),
								3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion1")))) {
						// The z+1 side is the last horizontal neighbour tried for iceerosion1.
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz),
								(BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion2")), RandomSource.create())
										.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value().defaultBlockState(),
								3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion1")))) {
						// The block below the air is the last side tried for each tag, so a
						// stage-one block beneath the sample changes only when none of the four
						// horizontal neighbours is in iceerosion1.
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz),
								(BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion2")), RandomSource.create())
										.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value().defaultBlockState(),
								3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion2")))) {
						// Stage two goes to a random member of iceerosion3, again with air as the
						// fallback for an empty tag. All five iceerosion1 checks come first, so a
						// stage-two neighbour waits until no stage-one block touches the sampled
						// air.
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz),
								(BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion3")), RandomSource.create())
										.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value().defaultBlockState(),
								3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion2")))) {
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz),
								(BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion3")), RandomSource.create())
										.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value().defaultBlockState(),
								3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion2")))) {
						// Stage two on the z-1 side runs only after the x-side stage-two checks
						// and all stage-one checks have missed.
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz),
								(BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion3")), RandomSource.create())
										.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value().defaultBlockState(),
								3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion2")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz),
								(BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion3")), RandomSource.create())
										.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value().defaultBlockState(),
								3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion2")))) {
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz),
								(BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion3")), RandomSource.create())
										.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value().defaultBlockState(),
								3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion3")))) {
						// Stage three ends the ice chain by turning the block into plain air,
						// which can make that spot the centre of a later sample. A block that
						// starts in iceerosion1 therefore takes three separate hits, one per
						// stage, to disappear.
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz), Blocks.AIR.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion3")))) {
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz), Blocks.AIR.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion3")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz), Blocks.AIR.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion3")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz), Blocks.AIR.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:iceerosion3")))) {
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz), Blocks.AIR.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:concrete")))) {
						// concrete blocks become a random member of fromconcrete in its default
						// state, so properties the old block carried are not copied over. An empty
						// fromconcrete tag yields air instead.
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz),
								(BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("erosion_updated:fromconcrete")), RandomSource.create())
										.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value().defaultBlockState(),
								3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:concrete")))) {
						// Same concrete swap for the x+1 neighbour; each call to
						// getRandomElementOf uses a new RandomSource, so neighbouring swaps pick
						// their results independently.
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz),
								(BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("erosion_updated:fromconcrete")), RandomSource.create())
										.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value().defaultBlockState(),
								3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:concrete")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz),
								(BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("erosion_updated:fromconcrete")), RandomSource.create())
										.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value().defaultBlockState(),
								3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:concrete")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz),
								(BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("erosion_updated:fromconcrete")), RandomSource.create())
										.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value().defaultBlockState(),
								3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:concrete")))) {
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz),
								(BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("erosion_updated:fromconcrete")), RandomSource.create())
										.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value().defaultBlockState(),
								3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:concretered")))) {
						// concretered follows the same pattern with its own target tag
						// fromconcretered. It is checked only after every concrete branch has
						// missed on all five sides.
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz),
								(BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("erosion_updated:fromconcretered")), RandomSource.create())
										.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value().defaultBlockState(),
								3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:concretered")))) {
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz),
								(BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("erosion_updated:fromconcretered")), RandomSource.create())
										.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value().defaultBlockState(),
								3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:concretered")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz),
								(BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("erosion_updated:fromconcretered")), RandomSource.create())
										.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value().defaultBlockState(),
								3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:concretered")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz),
								(BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("erosion_updated:fromconcretered")), RandomSource.create())
										.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value().defaultBlockState(),
								3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:concretered")))) {
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz),
								(BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("erosion_updated:fromconcretered")), RandomSource.create())
										.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value().defaultBlockState(),
								3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:toclay")))) {
						// From toclay onward the result is a fixed vanilla block rather than a
						// random tag member, so these branches have no air fallback and always
						// place exactly the named block.
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz), Blocks.CLAY.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:toclay")))) {
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz), Blocks.CLAY.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:toclay")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz), Blocks.CLAY.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:toclay")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz), Blocks.CLAY.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:toclay")))) {
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz), Blocks.CLAY.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobble")))) {
						// tocobble neighbours become plain cobblestone. A sample reaches this
						// point only after every earlier tag was checked on all five sides, which
						// makes 30 tag tests before this one.
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz), Blocks.COBBLESTONE.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobble")))) {
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz), Blocks.COBBLESTONE.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobble")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz), Blocks.COBBLESTONE.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobble")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz), Blocks.COBBLESTONE.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobble")))) {
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz), Blocks.COBBLESTONE.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeep")))) {
						// tocobbledeep gives cobbled deepslate. The slab, stairs and wall tags
						// that follow map to the matching cobbled deepslate shapes, each placed in
						// its default state.
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz), Blocks.COBBLED_DEEPSLATE.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeep")))) {
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz), Blocks.COBBLED_DEEPSLATE.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeep")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz), Blocks.COBBLED_DEEPSLATE.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeep")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz), Blocks.COBBLED_DEEPSLATE.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeep")))) {
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz), Blocks.COBBLED_DEEPSLATE.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeepslab")))) {
						// COBBLED_DEEPSLATE_SLAB goes in with its default properties, which give a
						// dry bottom slab; no shape-related property of the replaced block is
						// carried over.
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz), Blocks.COBBLED_DEEPSLATE_SLAB.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeepslab")))) {
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz), Blocks.COBBLED_DEEPSLATE_SLAB.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeepslab")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz), Blocks.COBBLED_DEEPSLATE_SLAB.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeepslab")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz), Blocks.COBBLED_DEEPSLATE_SLAB.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeepslab")))) {
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz), Blocks.COBBLED_DEEPSLATE_SLAB.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeepstair")))) {
						// Stairs placed here use the default stair state, so facing and half come
						// from the block's defaults rather than from the block being replaced.
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz), Blocks.COBBLED_DEEPSLATE_STAIRS.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeepstair")))) {
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz), Blocks.COBBLED_DEEPSLATE_STAIRS.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeepstair")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz), Blocks.COBBLED_DEEPSLATE_STAIRS.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeepstair")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz), Blocks.COBBLED_DEEPSLATE_STAIRS.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeepstair")))) {
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz), Blocks.COBBLED_DEEPSLATE_STAIRS.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeepwall")))) {
						// COBBLED_DEEPSLATE_WALL goes in as its default state; nothing in this
						// method works out wall connections for the new block.
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz), Blocks.COBBLED_DEEPSLATE_WALL.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeepwall")))) {
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz), Blocks.COBBLED_DEEPSLATE_WALL.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeepwall")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz), Blocks.COBBLED_DEEPSLATE_WALL.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeepwall")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz), Blocks.COBBLED_DEEPSLATE_WALL.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbledeepwall")))) {
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz), Blocks.COBBLED_DEEPSLATE_WALL.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbleslap")))) {
						// tocobbleslap maps to COBBLESTONE_SLAB. Every tag id here is resolved
						// from its string on each check, so a tag that the loaded data does not
						// define never matches, and its branches are passed over.
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz), Blocks.COBBLESTONE_SLAB.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbleslap")))) {
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz), Blocks.COBBLESTONE_SLAB.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbleslap")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz), Blocks.COBBLESTONE_SLAB.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbleslap")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz), Blocks.COBBLESTONE_SLAB.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobbleslap")))) {
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz), Blocks.COBBLESTONE_SLAB.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobblestair")))) {
						// tocobblestair, and the tocobblewall group after it, complete the
						// cobblestone shapes, again checked x-1, x+1, z-1, z+1, then below.
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz), Blocks.COBBLESTONE_STAIRS.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobblestair")))) {
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz), Blocks.COBBLESTONE_STAIRS.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobblestair")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz), Blocks.COBBLESTONE_STAIRS.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobblestair")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz), Blocks.COBBLESTONE_STAIRS.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobblestair")))) {
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz), Blocks.COBBLESTONE_STAIRS.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobblewall")))) {
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz), Blocks.COBBLESTONE_WALL.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobblewall")))) {
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz), Blocks.COBBLESTONE_WALL.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobblewall")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz), Blocks.COBBLESTONE_WALL.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobblewall")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz), Blocks.COBBLESTONE_WALL.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocobblewall")))) {
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz), Blocks.COBBLESTONE_WALL.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocrackstone")))) {
						// tocrackstone gives cracked stone bricks. If a placed block is itself in
						// one of these tags, a later sample can change it again, so the chains set
						// up by the tag data can play out over several passes.
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz), Blocks.CRACKED_STONE_BRICKS.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocrackstone")))) {
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz), Blocks.CRACKED_STONE_BRICKS.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocrackstone")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz), Blocks.CRACKED_STONE_BRICKS.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocrackstone")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz), Blocks.CRACKED_STONE_BRICKS.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tocrackstone")))) {
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz), Blocks.CRACKED_STONE_BRICKS.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:todeepcrackbric")))) {
						// todeepcrackbric places CRACKED_DEEPSLATE_BRICKS; like every branch, it
						// changes only the one matched neighbour and leaves the sampled air block
						// itself untouched.
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz), Blocks.CRACKED_DEEPSLATE_BRICKS.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:todeepcrackbric")))) {
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz), Blocks.CRACKED_DEEPSLATE_BRICKS.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:todeepcrackbric")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz), Blocks.CRACKED_DEEPSLATE_BRICKS.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:todeepcrackbric")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz), Blocks.CRACKED_DEEPSLATE_BRICKS.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:todeepcrackbric")))) {
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz), Blocks.CRACKED_DEEPSLATE_BRICKS.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:todeepcracktile")))) {
						// todeepcracktile places CRACKED_DEEPSLATE_TILES, reached only after both
						// the todeepcrackbric and tocrackstone groups have missed on every side.
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz), Blocks.CRACKED_DEEPSLATE_TILES.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:todeepcracktile")))) {
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz), Blocks.CRACKED_DEEPSLATE_TILES.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:todeepcracktile")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz), Blocks.CRACKED_DEEPSLATE_TILES.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:todeepcracktile")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz), Blocks.CRACKED_DEEPSLATE_TILES.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:todeepcracktile")))) {
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz), Blocks.CRACKED_DEEPSLATE_TILES.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:todirt")))) {
						// todirt turns the neighbour into plain dirt. The order means a todirt
						// block below the sampled air changes only when no side or lower neighbour
						// matched any of the seventeen earlier tags.
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz), Blocks.DIRT.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:todirt")))) {
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz), Blocks.DIRT.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:todirt")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz), Blocks.DIRT.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:todirt")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz), Blocks.DIRT.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:todirt")))) {
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz), Blocks.DIRT.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:togravel")))) {
						// togravel places gravel; the loose-block targets of gravel, red sand and
						// sand come late in the chain, after all stone, deepslate and dirt
						// conversions.
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz), Blocks.GRAVEL.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:togravel")))) {
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz), Blocks.GRAVEL.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:togravel")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz), Blocks.GRAVEL.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:togravel")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz), Blocks.GRAVEL.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:togravel")))) {
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz), Blocks.GRAVEL.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:toredsand")))) {
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz), Blocks.RED_SAND.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:toredsand")))) {
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz), Blocks.RED_SAND.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:toredsand")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz), Blocks.RED_SAND.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:toredsand")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz), Blocks.RED_SAND.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:toredsand")))) {
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz), Blocks.RED_SAND.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tosand")))) {
						// tosand places sand. toredsand is tried first, so a block tagged both
						// toredsand and tosand becomes red sand.
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz), Blocks.SAND.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tosand")))) {
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz), Blocks.SAND.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tosand")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz), Blocks.SAND.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tosand")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz), Blocks.SAND.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:tosand")))) {
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz), Blocks.SAND.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:toair")))) {
						// toair is the last tag: a matching neighbour is removed outright, which
						// widens the air pocket and lets later samples reach blocks further in.
						world.setBlock(BlockPos.containing(-1 + fx, 0 + fy, 0 + fz), Blocks.AIR.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(1 + fx, 0 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:toair")))) {
						world.setBlock(BlockPos.containing(1 + fx, 0 + fy, 0 + fz), Blocks.AIR.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, -1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:toair")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, -1 + fz), Blocks.AIR.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, 0 + fy, 1 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:toair")))) {
						world.setBlock(BlockPos.containing(0 + fx, 0 + fy, 1 + fz), Blocks.AIR.defaultBlockState(), 3);
					} else if (world.getBlockState(BlockPos.containing(0 + fx, -1 + fy, 0 + fz)).is(BlockTags.create(ResourceLocation.parse("erosion_updated:toair")))) {
						// Last branch of the chain. When no neighbour matches any tag, nothing
						// changes, and the loop moves on to its next sample, which still counts
						// toward OPERATIONSPERTICK.
						world.setBlock(BlockPos.containing(0 + fx, -1 + fy, 0 + fz), Blocks.AIR.defaultBlockState(), 3);
					}
				}
			}
			// The refill happens after the loop whether or not any block changed. With
			// EROSIONTIMER 20 and one player, the next call lowers 20 to 19 and the 20th call
			// reaches 0, so passes come every 20 ticks. A rule of 0 or less makes a pass run on
			// every call. On a non-server level the refill value is 0.
			ErosionUpdatedModVariables.MapVariables.get(world).erosion_timer = (world instanceof ServerLevel _lvl ? _lvl.getGameRules().getInt(ErosionUpdatedModGameRules.EROSIONTIMER) : 0);
			// Reports the refilled value through markSyncDirty, matching the call made after the
			// decrement.
			ErosionUpdatedModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
