/*
 * Refills seven per-player trade boxes once a per-player tick counter reaches the integer value of
 * BoxrefreshtickGameRule. A Forge player-tick listener builds a dependency map and hands it to
 * executeProcedure, which reads and writes everything through the PlayerVariables capability. On a
 * refill tick each box gets an item drawn from the pool tied to the player's job flag, a random
 * amount, the item's display name and a sell price whose range depends on that amount. Every write
 * is followed by syncPlayerVariables. Nothing happens, and the counter does not move, unless at
 * least one job flag is set.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;
import mivotra.world.BoxrefreshtickGameRule;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Fills the seven boxes in PlayerVariables whenever that player's missiontick reaches the
 * BoxrefreshtickGameRule value. Each box has an item (boxNi), an amount (boxNs), a name (boxN) and
 * a sell price (boxNsell). Each tick it then advances missiontick by one while it is below that
 * value. All state lives in the player capability; this class holds none of its own.
 */
public class BoxitemchangetickProcedure {
	/**
	 * Registered with the Forge event bus through the annotation, so the static onPlayerTick below
	 * is called without any code here creating or registering an instance; the class is private
	 * because it only serves as that entry point.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Forge raises PlayerTickEvent twice per player per tick, once in the START phase and once
		 * in END; this handler ignores START, so executeProcedure runs at most once per player per
		 * tick.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Running only in END means this player's own per-tick update has already run when the
			// boxes and counter are touched. Dropping the check would advance missiontick twice
			// per tick and halve the refill period.
			if (event.phase == TickEvent.Phase.END) {
				// The event's player is widened to Entity because executeProcedure reads the
				// "entity" key back as an Entity and uses nothing player-specific.
				Entity entity = event.player;
				World world = entity.field_70170_p;
				// The three coordinates are read separately and stored as boxed doubles under "x",
				// "y" and "z".
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// A fresh map per call, keyed by plain strings. executeProcedure finds its inputs
				// only by the exact keys "world" and "entity", so renaming a key here turns every
				// call into a logged warning and an early return.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// Runs synchronously inside the event handler, so all box writes and the counter
				// update for this player finish before the handler returns.
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Expects a map with a World under "world" and an Entity under "entity". On a refill tick
	 * (missiontick equal to the rule) it resets the counter and then fills boxes 1 to 7 in order,
	 * each as: draw the item from the job pool, write the item, write a 1..64 amount, write the
	 * display name, then read the amount back to choose the sell range. After that it advances or
	 * resets the counter. Boxes are filled one after another, not in a loop, so a change to one
	 * box's logic has to be made seven times.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that exists but maps to null returns silently, while a key that is missing
		// altogether logs a warning first. In both cases nothing further runs for this call.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure Boxitemchangetick!");
			// This return is outside the inner if, so a null world stops the procedure whether or
			// not the warning was logged.
			return;
		}
		// Same two-level check for the entity. It runs only after the world check has passed, so a
		// map lacking both keys logs only the world warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Boxitemchangetick!");
			return;
		}
		// Plain casts: a value of the wrong type under either key throws ClassCastException here
		// instead of being logged and skipped like a missing key.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Holds each random draw as a double. The draws are whole numbers, so comparing with the
		// integer literals below is exact.
		double testnum = 0;
		// Every box item starts as the empty stack and is replaced only inside the job pools
		// below.
		ItemStack mi1 = ItemStack.field_190927_a;
		ItemStack mi2 = ItemStack.field_190927_a;
		ItemStack mi3 = ItemStack.field_190927_a;
		ItemStack mi4 = ItemStack.field_190927_a;
		ItemStack mi5 = ItemStack.field_190927_a;
		ItemStack mi6 = ItemStack.field_190927_a;
		// Seven locals, one per box, so each box keeps its own drawn item until its fields are
		// written.
		ItemStack mi7 = ItemStack.field_190927_a;
		// Gate for the whole procedure, counter included. Each flag is read through a new
		// getCapability call. When the capability is absent, every read falls back to a newly
		// built PlayerVariables, and the ifPresent writes further down do nothing. With no flag
		// set the method ends here, so missiontick stays frozen for a player without a job.
		if (((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).madenci
				|| (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).oduncu
				|| (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).mimar
				|| (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).cifci
				|| (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).avci)) {
			// missiontick is a double and the game rule value an int, which Java widens to double
			// for the comparison. Because the counter only ever moves by whole steps of one or is
			// reset to zero, exact equality is reached. Example: rule 100, counter 100, so this
			// branch runs.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).missiontick == world.func_72912_H()
							.func_82574_x().func_223592_c(BoxrefreshtickGameRule.gamerule)) {
				{
					double _setval = 0;
					// ifPresent runs the lambda only when the capability exists, so a player
					// without it is never written to.
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								// _setval is a separate local because a lambda may only capture
								// effectively final variables. The same pattern repeats for every
								// write in this method.
								capability.missiontick = _setval;
								// syncPlayerVariables is called after every single field write. A
								// refill therefore makes 29 calls: one for this reset plus four
								// per box for seven boxes (item, amount, name, and one of the two
								// sell-price writes). The counter update afterwards adds one more.
								capability.syncPlayerVariables(entity);
							});
				}
				// each of the seven boxes gets a random item from the pool of the player's job
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).madenci) {
					// The draw is inclusive at both ends, giving 17 equally likely values, and
					// each value is matched by exactly one of the 17 ifs below. Each draw builds a
					// new Random rather than sharing one across the method.
					testnum = MathHelper.func_76136_a(new Random(), 1, 17);
					// The ifs are independent rather than else-if. Only one can match because
					// testnum holds a single value, but every comparison is still evaluated.
					if (testnum == 1) {
						mi1 = new ItemStack(Blocks.field_150348_b);
					}
					if (testnum == 2) {
						mi1 = new ItemStack(Blocks.field_196650_c);
					}
					if (testnum == 3) {
						mi1 = new ItemStack(Blocks.field_196652_d);
					}
					if (testnum == 4) {
						mi1 = new ItemStack(Blocks.field_196654_e);
					}
					if (testnum == 5) {
						mi1 = new ItemStack(Blocks.field_196655_f);
					}
					if (testnum == 6) {
						mi1 = new ItemStack(Blocks.field_196656_g);
					}
					if (testnum == 7) {
						mi1 = new ItemStack(Blocks.field_196657_h);
					}
					if (testnum == 8) {
						mi1 = new ItemStack(Blocks.field_150347_e);
					}
					if (testnum == 9) {
						mi1 = new ItemStack(Blocks.field_150343_Z);
					}
					// In this pool, values 1 to 9 and 17 build the stack from a Block (through its
					// item form) and values 10 to 16 from an Item. A stack built either way has a
					// count of one, while the amount is kept separately in box1s.
					if (testnum == 10) {
						mi1 = new ItemStack(Items.field_151044_h);
					}
					if (testnum == 11) {
						mi1 = new ItemStack(Items.field_151042_j);
					}
					if (testnum == 12) {
						mi1 = new ItemStack(Items.field_151043_k);
					}
					if (testnum == 13) {
						mi1 = new ItemStack(Items.field_151045_i);
					}
					if (testnum == 14) {
						mi1 = new ItemStack(Items.field_234760_kn_);
					}
					if (testnum == 15) {
						mi1 = new ItemStack(Items.field_151166_bC);
					}
					if (testnum == 16) {
						mi1 = new ItemStack(Items.field_151128_bU);
					}
					if (testnum == 17) {
						mi1 = new ItemStack(Blocks.field_235337_cO_);
					}
				}
				// This pool is checked after the madenci one and writes the same mi1. If more than
				// one job flag is set, the later pool overwrites the earlier pick, so the last set
				// flag in the order madenci, oduncu, mimar, cifci, avci decides the item. The
				// earlier pools still draw their random numbers.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).oduncu) {
					// 21 equally likely values, and every branch in this pool builds its stack
					// from a Block.
					testnum = MathHelper.func_76136_a(new Random(), 1, 21);
					if (testnum == 1) {
						mi1 = new ItemStack(Blocks.field_196662_n);
					}
					if (testnum == 2) {
						mi1 = new ItemStack(Blocks.field_196664_o);
					}
					if (testnum == 3) {
						mi1 = new ItemStack(Blocks.field_196666_p);
					}
					if (testnum == 4) {
						mi1 = new ItemStack(Blocks.field_196668_q);
					}
					if (testnum == 5) {
						mi1 = new ItemStack(Blocks.field_196670_r);
					}
					if (testnum == 6) {
						mi1 = new ItemStack(Blocks.field_196672_s);
					}
					if (testnum == 7) {
						mi1 = new ItemStack(Blocks.field_196674_t);
					}
					if (testnum == 8) {
						mi1 = new ItemStack(Blocks.field_196675_u);
					}
					if (testnum == 9) {
						mi1 = new ItemStack(Blocks.field_196676_v);
					}
					if (testnum == 10) {
						mi1 = new ItemStack(Blocks.field_196678_w);
					}
					if (testnum == 11) {
						mi1 = new ItemStack(Blocks.field_196679_x);
					}
					if (testnum == 12) {
						mi1 = new ItemStack(Blocks.field_196680_y);
					}
					if (testnum == 13) {
						mi1 = new ItemStack(Blocks.field_196617_K);
					}
					if (testnum == 14) {
						mi1 = new ItemStack(Blocks.field_196618_L);
					}
					if (testnum == 15) {
						mi1 = new ItemStack(Blocks.field_196619_M);
					}
					if (testnum == 16) {
						mi1 = new ItemStack(Blocks.field_196620_N);
					}
					if (testnum == 17) {
						mi1 = new ItemStack(Blocks.field_196621_O);
					}
					if (testnum == 18) {
						mi1 = new ItemStack(Blocks.field_196623_P);
					}
					if (testnum == 19) {
						mi1 = new ItemStack(Blocks.field_235368_mh_);
					}
					if (testnum == 20) {
						mi1 = new ItemStack(Blocks.field_235377_mq_);
					}
					if (testnum == 21) {
						mi1 = new ItemStack(Blocks.field_196642_W);
					}
				}
				// Ten values: 1 to 5 take Blocks and 6 to 10 take Items.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).mimar) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 10);
					if (testnum == 1) {
						mi1 = new ItemStack(Blocks.field_150486_ae);
					}
					if (testnum == 2) {
						mi1 = new ItemStack(Blocks.field_150462_ai);
					}
					if (testnum == 3) {
						mi1 = new ItemStack(Blocks.field_150460_al);
					}
					if (testnum == 4) {
						mi1 = new ItemStack(Blocks.field_150342_X);
					}
					if (testnum == 5) {
						mi1 = new ItemStack(Blocks.field_196584_bK);
					}
					if (testnum == 6) {
						mi1 = new ItemStack(Items.field_222015_iN);
					}
					if (testnum == 7) {
						mi1 = new ItemStack(Items.field_222017_iO);
					}
					if (testnum == 8) {
						mi1 = new ItemStack(Items.field_222087_nH);
					}
					if (testnum == 9) {
						mi1 = new ItemStack(Items.field_151159_an);
					}
					if (testnum == 10) {
						mi1 = new ItemStack(Items.field_151160_bD);
					}
				}
				// Twelve values, mixing Blocks (1, 3, 4, 5, 10) and Items (2, 6, 7, 8, 9, 11, 12).
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).cifci) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 12);
					if (testnum == 1) {
						mi1 = new ItemStack(Blocks.field_196608_cF);
					}
					if (testnum == 2) {
						mi1 = new ItemStack(Items.field_151015_O);
					}
					if (testnum == 3) {
						mi1 = new ItemStack(Blocks.field_150440_ba);
					}
					if (testnum == 4) {
						mi1 = new ItemStack(Blocks.field_150423_aK);
					}
					if (testnum == 5) {
						mi1 = new ItemStack(Blocks.field_222405_kQ);
					}
					if (testnum == 6) {
						mi1 = new ItemStack(Items.field_151014_N);
					}
					if (testnum == 7) {
						mi1 = new ItemStack(Items.field_151034_e);
					}
					if (testnum == 8) {
						mi1 = new ItemStack(Items.field_151172_bF);
					}
					if (testnum == 9) {
						mi1 = new ItemStack(Items.field_151174_bG);
					}
					if (testnum == 10) {
						mi1 = new ItemStack(Blocks.field_196556_aL);
					}
					if (testnum == 11) {
						mi1 = new ItemStack(Items.field_151008_G);
					}
					if (testnum == 12) {
						mi1 = new ItemStack(Items.field_151116_aA);
					}
				}
				// Last pool in the order, so a player with avci set gets an item from here
				// whatever other flags are set. Seven values, all Items.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).avci) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 7);
					if (testnum == 1) {
						mi1 = new ItemStack(Items.field_151007_F);
					}
					if (testnum == 2) {
						mi1 = new ItemStack(Items.field_151103_aS);
					}
					if (testnum == 3) {
						mi1 = new ItemStack(Items.field_151070_bp);
					}
					if (testnum == 4) {
						mi1 = new ItemStack(Items.field_151123_aH);
					}
					if (testnum == 5) {
						mi1 = new ItemStack(Items.field_151072_bj);
					}
					if (testnum == 6) {
						mi1 = new ItemStack(Items.field_151078_bh);
					}
					if (testnum == 7) {
						mi1 = new ItemStack(Items.field_151079_bi);
					}
				}
				{
					// mi1 is reassigned in the pools above, so it is not effectively final and
					// cannot be captured by the lambda. Copying it into _setval is what lets the
					// item reach box1i.
					ItemStack _setval = mi1;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Amount drawn from 1 to 64 inclusive, independent of the item. It becomes the
					// threshold input for the sell-price choice below.
					double _setval = MathHelper.func_76136_a(new Random(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The name is taken from the stack's display name as plain text, so box1
					// always describes whichever stack was finally chosen for mi1, including one
					// overwritten by a later job pool.
					String _setval = (mi1.func_200301_q()).getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// smaller amounts get the lower sell price range
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box1s < 32) {
					// The guard above reads box1s back from the capability, so the amount write at
					// 324 must stay before it. Moving the price step earlier would compare against
					// the previous refill's amount. Example: amount 20 is below 32, so the price
					// is drawn from 5 to 210.
					double _setval = MathHelper.func_76136_a(new Random(), 5, 210);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Only the price field is written here. box1s keeps its value, so the
						// second guard below sees the same amount.
						capability.box1sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The exact complement of the < 32 guard, so exactly one of the two price draws
				// runs for a given amount. An amount of 32 itself falls into this higher range.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box1s >= 32) {
					// Example: amount 40 gives a price from 150 to 330. The two ranges overlap
					// between 150 and 210, so a large amount is not guaranteed a higher price than
					// a small one.
					double _setval = MathHelper.func_76136_a(new Random(), 150, 330);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box1sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Box 2 repeats box 1's steps with its own fresh draws, so the boxes are
				// independent. Two boxes can hold the same item: for madenci the chance that box 2
				// matches box 1 is 1 in 17.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).madenci) {
					// The value list and its order are copied from box 1's madenci pool, so
					// testnum 1 means the same stack in every box. Editing a pool means editing
					// all seven copies.
					testnum = MathHelper.func_76136_a(new Random(), 1, 17);
					if (testnum == 1) {
						mi2 = new ItemStack(Blocks.field_150348_b);
					}
					if (testnum == 2) {
						mi2 = new ItemStack(Blocks.field_196650_c);
					}
					if (testnum == 3) {
						mi2 = new ItemStack(Blocks.field_196652_d);
					}
					if (testnum == 4) {
						mi2 = new ItemStack(Blocks.field_196654_e);
					}
					if (testnum == 5) {
						mi2 = new ItemStack(Blocks.field_196655_f);
					}
					if (testnum == 6) {
						mi2 = new ItemStack(Blocks.field_196656_g);
					}
					if (testnum == 7) {
						mi2 = new ItemStack(Blocks.field_196657_h);
					}
					if (testnum == 8) {
						mi2 = new ItemStack(Blocks.field_150347_e);
					}
					if (testnum == 9) {
						mi2 = new ItemStack(Blocks.field_150343_Z);
					}
					if (testnum == 10) {
						mi2 = new ItemStack(Items.field_151044_h);
					}
					if (testnum == 11) {
						mi2 = new ItemStack(Items.field_151042_j);
					}
					if (testnum == 12) {
						mi2 = new ItemStack(Items.field_151043_k);
					}
					if (testnum == 13) {
						mi2 = new ItemStack(Items.field_151045_i);
					}
					if (testnum == 14) {
						mi2 = new ItemStack(Items.field_234760_kn_);
					}
					if (testnum == 15) {
						mi2 = new ItemStack(Items.field_151166_bC);
					}
					if (testnum == 16) {
						mi2 = new ItemStack(Items.field_151128_bU);
					}
					if (testnum == 17) {
						mi2 = new ItemStack(Blocks.field_235337_cO_);
					}
				}
				// Overrides mi2 when oduncu is set, following the same last-flag-wins order as box
				// 1.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).oduncu) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 21);
					if (testnum == 1) {
						mi2 = new ItemStack(Blocks.field_196662_n);
					}
					if (testnum == 2) {
						mi2 = new ItemStack(Blocks.field_196664_o);
					}
					if (testnum == 3) {
						mi2 = new ItemStack(Blocks.field_196666_p);
					}
					if (testnum == 4) {
						mi2 = new ItemStack(Blocks.field_196668_q);
					}
					if (testnum == 5) {
						mi2 = new ItemStack(Blocks.field_196670_r);
					}
					if (testnum == 6) {
						mi2 = new ItemStack(Blocks.field_196672_s);
					}
					if (testnum == 7) {
						mi2 = new ItemStack(Blocks.field_196674_t);
					}
					if (testnum == 8) {
						mi2 = new ItemStack(Blocks.field_196675_u);
					}
					if (testnum == 9) {
						mi2 = new ItemStack(Blocks.field_196676_v);
					}
					if (testnum == 10) {
						mi2 = new ItemStack(Blocks.field_196678_w);
					}
					if (testnum == 11) {
						mi2 = new ItemStack(Blocks.field_196679_x);
					}
					if (testnum == 12) {
						mi2 = new ItemStack(Blocks.field_196680_y);
					}
					if (testnum == 13) {
						mi2 = new ItemStack(Blocks.field_196617_K);
					}
					if (testnum == 14) {
						mi2 = new ItemStack(Blocks.field_196618_L);
					}
					if (testnum == 15) {
						mi2 = new ItemStack(Blocks.field_196619_M);
					}
					if (testnum == 16) {
						mi2 = new ItemStack(Blocks.field_196620_N);
					}
					if (testnum == 17) {
						mi2 = new ItemStack(Blocks.field_196621_O);
					}
					if (testnum == 18) {
						mi2 = new ItemStack(Blocks.field_196623_P);
					}
					if (testnum == 19) {
						mi2 = new ItemStack(Blocks.field_235368_mh_);
					}
					if (testnum == 20) {
						mi2 = new ItemStack(Blocks.field_235377_mq_);
					}
					if (testnum == 21) {
						mi2 = new ItemStack(Blocks.field_196642_W);
					}
				}
				// Same ten-value pool as box 1. With mimar, the chance that boxes 1 and 2 match is
				// 1 in 10.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).mimar) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 10);
					if (testnum == 1) {
						mi2 = new ItemStack(Blocks.field_150486_ae);
					}
					if (testnum == 2) {
						mi2 = new ItemStack(Blocks.field_150462_ai);
					}
					if (testnum == 3) {
						mi2 = new ItemStack(Blocks.field_150460_al);
					}
					if (testnum == 4) {
						mi2 = new ItemStack(Blocks.field_150342_X);
					}
					if (testnum == 5) {
						mi2 = new ItemStack(Blocks.field_196584_bK);
					}
					if (testnum == 6) {
						mi2 = new ItemStack(Items.field_222015_iN);
					}
					if (testnum == 7) {
						mi2 = new ItemStack(Items.field_222017_iO);
					}
					if (testnum == 8) {
						mi2 = new ItemStack(Items.field_222087_nH);
					}
					if (testnum == 9) {
						mi2 = new ItemStack(Items.field_151159_an);
					}
					if (testnum == 10) {
						mi2 = new ItemStack(Items.field_151160_bD);
					}
				}
				// Same twelve-value pool used for the other boxes.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).cifci) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 12);
					if (testnum == 1) {
						mi2 = new ItemStack(Blocks.field_196608_cF);
					}
					if (testnum == 2) {
						mi2 = new ItemStack(Items.field_151015_O);
					}
					if (testnum == 3) {
						mi2 = new ItemStack(Blocks.field_150440_ba);
					}
					if (testnum == 4) {
						mi2 = new ItemStack(Blocks.field_150423_aK);
					}
					if (testnum == 5) {
						mi2 = new ItemStack(Blocks.field_222405_kQ);
					}
					if (testnum == 6) {
						mi2 = new ItemStack(Items.field_151014_N);
					}
					if (testnum == 7) {
						mi2 = new ItemStack(Items.field_151034_e);
					}
					if (testnum == 8) {
						mi2 = new ItemStack(Items.field_151172_bF);
					}
					if (testnum == 9) {
						mi2 = new ItemStack(Items.field_151174_bG);
					}
					if (testnum == 10) {
						mi2 = new ItemStack(Blocks.field_196556_aL);
					}
					if (testnum == 11) {
						mi2 = new ItemStack(Items.field_151008_G);
					}
					if (testnum == 12) {
						mi2 = new ItemStack(Items.field_151116_aA);
					}
				}
				// Same seven-value pool. With avci set, any two boxes match with a chance of 1 in
				// 7, the highest of the five pools.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).avci) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 7);
					if (testnum == 1) {
						mi2 = new ItemStack(Items.field_151007_F);
					}
					if (testnum == 2) {
						mi2 = new ItemStack(Items.field_151103_aS);
					}
					if (testnum == 3) {
						mi2 = new ItemStack(Items.field_151070_bp);
					}
					if (testnum == 4) {
						mi2 = new ItemStack(Items.field_151123_aH);
					}
					if (testnum == 5) {
						mi2 = new ItemStack(Items.field_151072_bj);
					}
					if (testnum == 6) {
						mi2 = new ItemStack(Items.field_151078_bh);
					}
					if (testnum == 7) {
						mi2 = new ItemStack(Items.field_151079_bi);
					}
				}
				{
					// Box 2's item is written before its amount and name, the same order as box 1.
					// The order of these three writes doesn't matter, but all must come before the
					// price step.
					ItemStack _setval = mi2;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// A new amount drawn from 1 to 64, so box 2's amount is unrelated to box 1's.
					double _setval = MathHelper.func_76136_a(new Random(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Display name text of the stack just stored in box2i.
					String _setval = (mi2.func_200301_q()).getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Reads box2s back after the write at 583. Example: amount 31 still uses the 5 to
				// 210 range, since 31 < 32.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box2s < 32) {
					double _setval = MathHelper.func_76136_a(new Random(), 5, 210);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The complement of the previous guard, so box2sell is written exactly once per
				// refill.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box2s >= 32) {
					double _setval = MathHelper.func_76136_a(new Random(), 150, 330);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box2sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Third box. Like the others, its draw does not depend on what boxes 1 and 2
				// received.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).madenci) {
					// Inclusive range 1 to 17 again, matching the 17 branches that follow.
					testnum = MathHelper.func_76136_a(new Random(), 1, 17);
					if (testnum == 1) {
						mi3 = new ItemStack(Blocks.field_150348_b);
					}
					if (testnum == 2) {
						mi3 = new ItemStack(Blocks.field_196650_c);
					}
					if (testnum == 3) {
						mi3 = new ItemStack(Blocks.field_196652_d);
					}
					if (testnum == 4) {
						mi3 = new ItemStack(Blocks.field_196654_e);
					}
					if (testnum == 5) {
						mi3 = new ItemStack(Blocks.field_196655_f);
					}
					if (testnum == 6) {
						mi3 = new ItemStack(Blocks.field_196656_g);
					}
					if (testnum == 7) {
						mi3 = new ItemStack(Blocks.field_196657_h);
					}
					if (testnum == 8) {
						mi3 = new ItemStack(Blocks.field_150347_e);
					}
					if (testnum == 9) {
						mi3 = new ItemStack(Blocks.field_150343_Z);
					}
					if (testnum == 10) {
						mi3 = new ItemStack(Items.field_151044_h);
					}
					if (testnum == 11) {
						mi3 = new ItemStack(Items.field_151042_j);
					}
					if (testnum == 12) {
						mi3 = new ItemStack(Items.field_151043_k);
					}
					if (testnum == 13) {
						mi3 = new ItemStack(Items.field_151045_i);
					}
					if (testnum == 14) {
						mi3 = new ItemStack(Items.field_234760_kn_);
					}
					if (testnum == 15) {
						mi3 = new ItemStack(Items.field_151166_bC);
					}
					if (testnum == 16) {
						mi3 = new ItemStack(Items.field_151128_bU);
					}
					if (testnum == 17) {
						mi3 = new ItemStack(Blocks.field_235337_cO_);
					}
				}
				// With oduncu, each of the 21 stacks has a 1 in 21 chance for this box.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).oduncu) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 21);
					if (testnum == 1) {
						mi3 = new ItemStack(Blocks.field_196662_n);
					}
					if (testnum == 2) {
						mi3 = new ItemStack(Blocks.field_196664_o);
					}
					if (testnum == 3) {
						mi3 = new ItemStack(Blocks.field_196666_p);
					}
					if (testnum == 4) {
						mi3 = new ItemStack(Blocks.field_196668_q);
					}
					if (testnum == 5) {
						mi3 = new ItemStack(Blocks.field_196670_r);
					}
					if (testnum == 6) {
						mi3 = new ItemStack(Blocks.field_196672_s);
					}
					if (testnum == 7) {
						mi3 = new ItemStack(Blocks.field_196674_t);
					}
					if (testnum == 8) {
						mi3 = new ItemStack(Blocks.field_196675_u);
					}
					if (testnum == 9) {
						mi3 = new ItemStack(Blocks.field_196676_v);
					}
					if (testnum == 10) {
						mi3 = new ItemStack(Blocks.field_196678_w);
					}
					if (testnum == 11) {
						mi3 = new ItemStack(Blocks.field_196679_x);
					}
					if (testnum == 12) {
						mi3 = new ItemStack(Blocks.field_196680_y);
					}
					if (testnum == 13) {
						mi3 = new ItemStack(Blocks.field_196617_K);
					}
					if (testnum == 14) {
						mi3 = new ItemStack(Blocks.field_196618_L);
					}
					if (testnum == 15) {
						mi3 = new ItemStack(Blocks.field_196619_M);
					}
					if (testnum == 16) {
						mi3 = new ItemStack(Blocks.field_196620_N);
					}
					if (testnum == 17) {
						mi3 = new ItemStack(Blocks.field_196621_O);
					}
					if (testnum == 18) {
						mi3 = new ItemStack(Blocks.field_196623_P);
					}
					if (testnum == 19) {
						mi3 = new ItemStack(Blocks.field_235368_mh_);
					}
					if (testnum == 20) {
						mi3 = new ItemStack(Blocks.field_235377_mq_);
					}
					if (testnum == 21) {
						mi3 = new ItemStack(Blocks.field_196642_W);
					}
				}
				// The mimar pool has the fewest entries after avci.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).mimar) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 10);
					if (testnum == 1) {
						mi3 = new ItemStack(Blocks.field_150486_ae);
					}
					if (testnum == 2) {
						mi3 = new ItemStack(Blocks.field_150462_ai);
					}
					if (testnum == 3) {
						mi3 = new ItemStack(Blocks.field_150460_al);
					}
					if (testnum == 4) {
						mi3 = new ItemStack(Blocks.field_150342_X);
					}
					if (testnum == 5) {
						mi3 = new ItemStack(Blocks.field_196584_bK);
					}
					if (testnum == 6) {
						mi3 = new ItemStack(Items.field_222015_iN);
					}
					if (testnum == 7) {
						mi3 = new ItemStack(Items.field_222017_iO);
					}
					if (testnum == 8) {
						mi3 = new ItemStack(Items.field_222087_nH);
					}
					if (testnum == 9) {
						mi3 = new ItemStack(Items.field_151159_an);
					}
					if (testnum == 10) {
						mi3 = new ItemStack(Items.field_151160_bD);
					}
				}
				// Same twelve entries; any change must be copied to all seven boxes to keep the
				// pools alike.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).cifci) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 12);
					if (testnum == 1) {
						mi3 = new ItemStack(Blocks.field_196608_cF);
					}
					if (testnum == 2) {
						mi3 = new ItemStack(Items.field_151015_O);
					}
					if (testnum == 3) {
						mi3 = new ItemStack(Blocks.field_150440_ba);
					}
					if (testnum == 4) {
						mi3 = new ItemStack(Blocks.field_150423_aK);
					}
					if (testnum == 5) {
						mi3 = new ItemStack(Blocks.field_222405_kQ);
					}
					if (testnum == 6) {
						mi3 = new ItemStack(Items.field_151014_N);
					}
					if (testnum == 7) {
						mi3 = new ItemStack(Items.field_151034_e);
					}
					if (testnum == 8) {
						mi3 = new ItemStack(Items.field_151172_bF);
					}
					if (testnum == 9) {
						mi3 = new ItemStack(Items.field_151174_bG);
					}
					if (testnum == 10) {
						mi3 = new ItemStack(Blocks.field_196556_aL);
					}
					if (testnum == 11) {
						mi3 = new ItemStack(Items.field_151008_G);
					}
					if (testnum == 12) {
						mi3 = new ItemStack(Items.field_151116_aA);
					}
				}
				// Last pool for box 3, so its result stands if avci is set.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).avci) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 7);
					if (testnum == 1) {
						mi3 = new ItemStack(Items.field_151007_F);
					}
					if (testnum == 2) {
						mi3 = new ItemStack(Items.field_151103_aS);
					}
					if (testnum == 3) {
						mi3 = new ItemStack(Items.field_151070_bp);
					}
					if (testnum == 4) {
						mi3 = new ItemStack(Items.field_151123_aH);
					}
					if (testnum == 5) {
						mi3 = new ItemStack(Items.field_151072_bj);
					}
					if (testnum == 6) {
						mi3 = new ItemStack(Items.field_151078_bh);
					}
					if (testnum == 7) {
						mi3 = new ItemStack(Items.field_151079_bi);
					}
				}
				{
					ItemStack _setval = mi3;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Amount 1 to 64, drawn with a new Random like every other draw here.
					double _setval = MathHelper.func_76136_a(new Random(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Name follows the final mi3, after any overwrite by a later pool.
					String _setval = (mi3.func_200301_q()).getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Price bands for box 3 use the same threshold of 32 as the other boxes.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box3s < 32) {
					double _setval = MathHelper.func_76136_a(new Random(), 5, 210);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Example: amount 64, the largest possible, still gives a price no higher than
				// 330.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box3s >= 32) {
					double _setval = MathHelper.func_76136_a(new Random(), 150, 330);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box3sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Box 4 starts here and follows the same five-pool sequence.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).madenci) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 17);
					if (testnum == 1) {
						mi4 = new ItemStack(Blocks.field_150348_b);
					}
					if (testnum == 2) {
						mi4 = new ItemStack(Blocks.field_196650_c);
					}
					if (testnum == 3) {
						mi4 = new ItemStack(Blocks.field_196652_d);
					}
					if (testnum == 4) {
						mi4 = new ItemStack(Blocks.field_196654_e);
					}
					if (testnum == 5) {
						mi4 = new ItemStack(Blocks.field_196655_f);
					}
					if (testnum == 6) {
						mi4 = new ItemStack(Blocks.field_196656_g);
					}
					if (testnum == 7) {
						mi4 = new ItemStack(Blocks.field_196657_h);
					}
					if (testnum == 8) {
						mi4 = new ItemStack(Blocks.field_150347_e);
					}
					if (testnum == 9) {
						mi4 = new ItemStack(Blocks.field_150343_Z);
					}
					if (testnum == 10) {
						mi4 = new ItemStack(Items.field_151044_h);
					}
					if (testnum == 11) {
						mi4 = new ItemStack(Items.field_151042_j);
					}
					if (testnum == 12) {
						mi4 = new ItemStack(Items.field_151043_k);
					}
					if (testnum == 13) {
						mi4 = new ItemStack(Items.field_151045_i);
					}
					if (testnum == 14) {
						mi4 = new ItemStack(Items.field_234760_kn_);
					}
					if (testnum == 15) {
						mi4 = new ItemStack(Items.field_151166_bC);
					}
					if (testnum == 16) {
						mi4 = new ItemStack(Items.field_151128_bU);
					}
					if (testnum == 17) {
						mi4 = new ItemStack(Blocks.field_235337_cO_);
					}
				}
				// When both madenci and oduncu are set, box 4 ends up with an oduncu pick.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).oduncu) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 21);
					if (testnum == 1) {
						mi4 = new ItemStack(Blocks.field_196662_n);
					}
					if (testnum == 2) {
						mi4 = new ItemStack(Blocks.field_196664_o);
					}
					if (testnum == 3) {
						mi4 = new ItemStack(Blocks.field_196666_p);
					}
					if (testnum == 4) {
						mi4 = new ItemStack(Blocks.field_196668_q);
					}
					if (testnum == 5) {
						mi4 = new ItemStack(Blocks.field_196670_r);
					}
					if (testnum == 6) {
						mi4 = new ItemStack(Blocks.field_196672_s);
					}
					if (testnum == 7) {
						mi4 = new ItemStack(Blocks.field_196674_t);
					}
					if (testnum == 8) {
						mi4 = new ItemStack(Blocks.field_196675_u);
					}
					if (testnum == 9) {
						mi4 = new ItemStack(Blocks.field_196676_v);
					}
					if (testnum == 10) {
						mi4 = new ItemStack(Blocks.field_196678_w);
					}
					if (testnum == 11) {
						mi4 = new ItemStack(Blocks.field_196679_x);
					}
					if (testnum == 12) {
						mi4 = new ItemStack(Blocks.field_196680_y);
					}
					if (testnum == 13) {
						mi4 = new ItemStack(Blocks.field_196617_K);
					}
					if (testnum == 14) {
						mi4 = new ItemStack(Blocks.field_196618_L);
					}
					if (testnum == 15) {
						mi4 = new ItemStack(Blocks.field_196619_M);
					}
					if (testnum == 16) {
						mi4 = new ItemStack(Blocks.field_196620_N);
					}
					if (testnum == 17) {
						mi4 = new ItemStack(Blocks.field_196621_O);
					}
					if (testnum == 18) {
						mi4 = new ItemStack(Blocks.field_196623_P);
					}
					if (testnum == 19) {
						mi4 = new ItemStack(Blocks.field_235368_mh_);
					}
					if (testnum == 20) {
						mi4 = new ItemStack(Blocks.field_235377_mq_);
					}
					if (testnum == 21) {
						mi4 = new ItemStack(Blocks.field_196642_W);
					}
				}
				// Ten-value pool for box 4.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).mimar) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 10);
					if (testnum == 1) {
						mi4 = new ItemStack(Blocks.field_150486_ae);
					}
					if (testnum == 2) {
						mi4 = new ItemStack(Blocks.field_150462_ai);
					}
					if (testnum == 3) {
						mi4 = new ItemStack(Blocks.field_150460_al);
					}
					if (testnum == 4) {
						mi4 = new ItemStack(Blocks.field_150342_X);
					}
					if (testnum == 5) {
						mi4 = new ItemStack(Blocks.field_196584_bK);
					}
					if (testnum == 6) {
						mi4 = new ItemStack(Items.field_222015_iN);
					}
					if (testnum == 7) {
						mi4 = new ItemStack(Items.field_222017_iO);
					}
					if (testnum == 8) {
						mi4 = new ItemStack(Items.field_222087_nH);
					}
					if (testnum == 9) {
						mi4 = new ItemStack(Items.field_151159_an);
					}
					if (testnum == 10) {
						mi4 = new ItemStack(Items.field_151160_bD);
					}
				}
				// Twelve-value pool for box 4.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).cifci) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 12);
					if (testnum == 1) {
						mi4 = new ItemStack(Blocks.field_196608_cF);
					}
					if (testnum == 2) {
						mi4 = new ItemStack(Items.field_151015_O);
					}
					if (testnum == 3) {
						mi4 = new ItemStack(Blocks.field_150440_ba);
					}
					if (testnum == 4) {
						mi4 = new ItemStack(Blocks.field_150423_aK);
					}
					if (testnum == 5) {
						mi4 = new ItemStack(Blocks.field_222405_kQ);
					}
					if (testnum == 6) {
						mi4 = new ItemStack(Items.field_151014_N);
					}
					if (testnum == 7) {
						mi4 = new ItemStack(Items.field_151034_e);
					}
					if (testnum == 8) {
						mi4 = new ItemStack(Items.field_151172_bF);
					}
					if (testnum == 9) {
						mi4 = new ItemStack(Items.field_151174_bG);
					}
					if (testnum == 10) {
						mi4 = new ItemStack(Blocks.field_196556_aL);
					}
					if (testnum == 11) {
						mi4 = new ItemStack(Items.field_151008_G);
					}
					if (testnum == 12) {
						mi4 = new ItemStack(Items.field_151116_aA);
					}
				}
				// Seven-value pool for box 4, written last.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).avci) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 7);
					if (testnum == 1) {
						mi4 = new ItemStack(Items.field_151007_F);
					}
					if (testnum == 2) {
						mi4 = new ItemStack(Items.field_151103_aS);
					}
					if (testnum == 3) {
						mi4 = new ItemStack(Items.field_151070_bp);
					}
					if (testnum == 4) {
						mi4 = new ItemStack(Items.field_151123_aH);
					}
					if (testnum == 5) {
						mi4 = new ItemStack(Items.field_151072_bj);
					}
					if (testnum == 6) {
						mi4 = new ItemStack(Items.field_151078_bh);
					}
					if (testnum == 7) {
						mi4 = new ItemStack(Items.field_151079_bi);
					}
				}
				{
					// Box 4's stack goes into box4i through the same captured-local pattern.
					ItemStack _setval = mi4;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Amount for box 4, range 1 to 64.
					double _setval = MathHelper.func_76136_a(new Random(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Box 4's name comes from its final stack.
					String _setval = (mi4.func_200301_q()).getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The amount must be read back before it can pick box 4's price band.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box4s < 32) {
					double _setval = MathHelper.func_76136_a(new Random(), 5, 210);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Amounts from 32 to 64 take the 150 to 330 band.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box4s >= 32) {
					double _setval = MathHelper.func_76136_a(new Random(), 150, 330);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box4sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Box 5: the same sequence again, independent of the earlier boxes.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).madenci) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 17);
					if (testnum == 1) {
						mi5 = new ItemStack(Blocks.field_150348_b);
					}
					if (testnum == 2) {
						mi5 = new ItemStack(Blocks.field_196650_c);
					}
					if (testnum == 3) {
						mi5 = new ItemStack(Blocks.field_196652_d);
					}
					if (testnum == 4) {
						mi5 = new ItemStack(Blocks.field_196654_e);
					}
					if (testnum == 5) {
						mi5 = new ItemStack(Blocks.field_196655_f);
					}
					if (testnum == 6) {
						mi5 = new ItemStack(Blocks.field_196656_g);
					}
					if (testnum == 7) {
						mi5 = new ItemStack(Blocks.field_196657_h);
					}
					if (testnum == 8) {
						mi5 = new ItemStack(Blocks.field_150347_e);
					}
					if (testnum == 9) {
						mi5 = new ItemStack(Blocks.field_150343_Z);
					}
					if (testnum == 10) {
						mi5 = new ItemStack(Items.field_151044_h);
					}
					if (testnum == 11) {
						mi5 = new ItemStack(Items.field_151042_j);
					}
					if (testnum == 12) {
						mi5 = new ItemStack(Items.field_151043_k);
					}
					if (testnum == 13) {
						mi5 = new ItemStack(Items.field_151045_i);
					}
					if (testnum == 14) {
						mi5 = new ItemStack(Items.field_234760_kn_);
					}
					if (testnum == 15) {
						mi5 = new ItemStack(Items.field_151166_bC);
					}
					if (testnum == 16) {
						mi5 = new ItemStack(Items.field_151128_bU);
					}
					if (testnum == 17) {
						mi5 = new ItemStack(Blocks.field_235337_cO_);
					}
				}
				// Box 5 oduncu pool; a later set flag still replaces this pick.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).oduncu) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 21);
					if (testnum == 1) {
						mi5 = new ItemStack(Blocks.field_196662_n);
					}
					if (testnum == 2) {
						mi5 = new ItemStack(Blocks.field_196664_o);
					}
					if (testnum == 3) {
						mi5 = new ItemStack(Blocks.field_196666_p);
					}
					if (testnum == 4) {
						mi5 = new ItemStack(Blocks.field_196668_q);
					}
					if (testnum == 5) {
						mi5 = new ItemStack(Blocks.field_196670_r);
					}
					if (testnum == 6) {
						mi5 = new ItemStack(Blocks.field_196672_s);
					}
					if (testnum == 7) {
						mi5 = new ItemStack(Blocks.field_196674_t);
					}
					if (testnum == 8) {
						mi5 = new ItemStack(Blocks.field_196675_u);
					}
					if (testnum == 9) {
						mi5 = new ItemStack(Blocks.field_196676_v);
					}
					if (testnum == 10) {
						mi5 = new ItemStack(Blocks.field_196678_w);
					}
					if (testnum == 11) {
						mi5 = new ItemStack(Blocks.field_196679_x);
					}
					if (testnum == 12) {
						mi5 = new ItemStack(Blocks.field_196680_y);
					}
					if (testnum == 13) {
						mi5 = new ItemStack(Blocks.field_196617_K);
					}
					if (testnum == 14) {
						mi5 = new ItemStack(Blocks.field_196618_L);
					}
					if (testnum == 15) {
						mi5 = new ItemStack(Blocks.field_196619_M);
					}
					if (testnum == 16) {
						mi5 = new ItemStack(Blocks.field_196620_N);
					}
					if (testnum == 17) {
						mi5 = new ItemStack(Blocks.field_196621_O);
					}
					if (testnum == 18) {
						mi5 = new ItemStack(Blocks.field_196623_P);
					}
					if (testnum == 19) {
						mi5 = new ItemStack(Blocks.field_235368_mh_);
					}
					if (testnum == 20) {
						mi5 = new ItemStack(Blocks.field_235377_mq_);
					}
					if (testnum == 21) {
						mi5 = new ItemStack(Blocks.field_196642_W);
					}
				}
				// Box 5 mimar pool.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).mimar) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 10);
					if (testnum == 1) {
						mi5 = new ItemStack(Blocks.field_150486_ae);
					}
					if (testnum == 2) {
						mi5 = new ItemStack(Blocks.field_150462_ai);
					}
					if (testnum == 3) {
						mi5 = new ItemStack(Blocks.field_150460_al);
					}
					if (testnum == 4) {
						mi5 = new ItemStack(Blocks.field_150342_X);
					}
					if (testnum == 5) {
						mi5 = new ItemStack(Blocks.field_196584_bK);
					}
					if (testnum == 6) {
						mi5 = new ItemStack(Items.field_222015_iN);
					}
					if (testnum == 7) {
						mi5 = new ItemStack(Items.field_222017_iO);
					}
					if (testnum == 8) {
						mi5 = new ItemStack(Items.field_222087_nH);
					}
					if (testnum == 9) {
						mi5 = new ItemStack(Items.field_151159_an);
					}
					if (testnum == 10) {
						mi5 = new ItemStack(Items.field_151160_bD);
					}
				}
				// Box 5 cifci pool.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).cifci) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 12);
					if (testnum == 1) {
						mi5 = new ItemStack(Blocks.field_196608_cF);
					}
					if (testnum == 2) {
						mi5 = new ItemStack(Items.field_151015_O);
					}
					if (testnum == 3) {
						mi5 = new ItemStack(Blocks.field_150440_ba);
					}
					if (testnum == 4) {
						mi5 = new ItemStack(Blocks.field_150423_aK);
					}
					if (testnum == 5) {
						mi5 = new ItemStack(Blocks.field_222405_kQ);
					}
					if (testnum == 6) {
						mi5 = new ItemStack(Items.field_151014_N);
					}
					if (testnum == 7) {
						mi5 = new ItemStack(Items.field_151034_e);
					}
					if (testnum == 8) {
						mi5 = new ItemStack(Items.field_151172_bF);
					}
					if (testnum == 9) {
						mi5 = new ItemStack(Items.field_151174_bG);
					}
					if (testnum == 10) {
						mi5 = new ItemStack(Blocks.field_196556_aL);
					}
					if (testnum == 11) {
						mi5 = new ItemStack(Items.field_151008_G);
					}
					if (testnum == 12) {
						mi5 = new ItemStack(Items.field_151116_aA);
					}
				}
				// Box 5 avci pool, the final word on mi5 when avci is set.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).avci) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 7);
					if (testnum == 1) {
						mi5 = new ItemStack(Items.field_151007_F);
					}
					if (testnum == 2) {
						mi5 = new ItemStack(Items.field_151103_aS);
					}
					if (testnum == 3) {
						mi5 = new ItemStack(Items.field_151070_bp);
					}
					if (testnum == 4) {
						mi5 = new ItemStack(Items.field_151123_aH);
					}
					if (testnum == 5) {
						mi5 = new ItemStack(Items.field_151072_bj);
					}
					if (testnum == 6) {
						mi5 = new ItemStack(Items.field_151078_bh);
					}
					if (testnum == 7) {
						mi5 = new ItemStack(Items.field_151079_bi);
					}
				}
				{
					// Stores mi5.
					ItemStack _setval = mi5;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Box 5 amount from 1 to 64. About half the range (1 to 31, 31 of 64 values)
					// leads to the lower price band.
					double _setval = MathHelper.func_76136_a(new Random(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Box 5's name text.
					String _setval = (mi5.func_200301_q()).getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Example: amount 1 gives a price from 5 to 210.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box5s < 32) {
					double _setval = MathHelper.func_76136_a(new Random(), 5, 210);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Higher band for box 5 amounts of 32 and above.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box5s >= 32) {
					double _setval = MathHelper.func_76136_a(new Random(), 150, 330);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box5sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Box 6 begins.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).madenci) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 17);
					if (testnum == 1) {
						mi6 = new ItemStack(Blocks.field_150348_b);
					}
					if (testnum == 2) {
						mi6 = new ItemStack(Blocks.field_196650_c);
					}
					if (testnum == 3) {
						mi6 = new ItemStack(Blocks.field_196652_d);
					}
					if (testnum == 4) {
						mi6 = new ItemStack(Blocks.field_196654_e);
					}
					if (testnum == 5) {
						mi6 = new ItemStack(Blocks.field_196655_f);
					}
					if (testnum == 6) {
						mi6 = new ItemStack(Blocks.field_196656_g);
					}
					if (testnum == 7) {
						mi6 = new ItemStack(Blocks.field_196657_h);
					}
					if (testnum == 8) {
						mi6 = new ItemStack(Blocks.field_150347_e);
					}
					if (testnum == 9) {
						mi6 = new ItemStack(Blocks.field_150343_Z);
					}
					if (testnum == 10) {
						mi6 = new ItemStack(Items.field_151044_h);
					}
					if (testnum == 11) {
						mi6 = new ItemStack(Items.field_151042_j);
					}
					if (testnum == 12) {
						mi6 = new ItemStack(Items.field_151043_k);
					}
					if (testnum == 13) {
						mi6 = new ItemStack(Items.field_151045_i);
					}
					if (testnum == 14) {
						mi6 = new ItemStack(Items.field_234760_kn_);
					}
					if (testnum == 15) {
						mi6 = new ItemStack(Items.field_151166_bC);
					}
					if (testnum == 16) {
						mi6 = new ItemStack(Items.field_151128_bU);
					}
					if (testnum == 17) {
						mi6 = new ItemStack(Blocks.field_235337_cO_);
					}
				}
				// Box 6 oduncu pool.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).oduncu) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 21);
					if (testnum == 1) {
						mi6 = new ItemStack(Blocks.field_196662_n);
					}
					if (testnum == 2) {
						mi6 = new ItemStack(Blocks.field_196664_o);
					}
					if (testnum == 3) {
						mi6 = new ItemStack(Blocks.field_196666_p);
					}
					if (testnum == 4) {
						mi6 = new ItemStack(Blocks.field_196668_q);
					}
					if (testnum == 5) {
						mi6 = new ItemStack(Blocks.field_196670_r);
					}
					if (testnum == 6) {
						mi6 = new ItemStack(Blocks.field_196672_s);
					}
					if (testnum == 7) {
						mi6 = new ItemStack(Blocks.field_196674_t);
					}
					if (testnum == 8) {
						mi6 = new ItemStack(Blocks.field_196675_u);
					}
					if (testnum == 9) {
						mi6 = new ItemStack(Blocks.field_196676_v);
					}
					if (testnum == 10) {
						mi6 = new ItemStack(Blocks.field_196678_w);
					}
					if (testnum == 11) {
						mi6 = new ItemStack(Blocks.field_196679_x);
					}
					if (testnum == 12) {
						mi6 = new ItemStack(Blocks.field_196680_y);
					}
					if (testnum == 13) {
						mi6 = new ItemStack(Blocks.field_196617_K);
					}
					if (testnum == 14) {
						mi6 = new ItemStack(Blocks.field_196618_L);
					}
					if (testnum == 15) {
						mi6 = new ItemStack(Blocks.field_196619_M);
					}
					if (testnum == 16) {
						mi6 = new ItemStack(Blocks.field_196620_N);
					}
					if (testnum == 17) {
						mi6 = new ItemStack(Blocks.field_196621_O);
					}
					if (testnum == 18) {
						mi6 = new ItemStack(Blocks.field_196623_P);
					}
					if (testnum == 19) {
						mi6 = new ItemStack(Blocks.field_235368_mh_);
					}
					if (testnum == 20) {
						mi6 = new ItemStack(Blocks.field_235377_mq_);
					}
					if (testnum == 21) {
						mi6 = new ItemStack(Blocks.field_196642_W);
					}
				}
				// Box 6 mimar pool.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).mimar) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 10);
					if (testnum == 1) {
						mi6 = new ItemStack(Blocks.field_150486_ae);
					}
					if (testnum == 2) {
						mi6 = new ItemStack(Blocks.field_150462_ai);
					}
					if (testnum == 3) {
						mi6 = new ItemStack(Blocks.field_150460_al);
					}
					if (testnum == 4) {
						mi6 = new ItemStack(Blocks.field_150342_X);
					}
					if (testnum == 5) {
						mi6 = new ItemStack(Blocks.field_196584_bK);
					}
					if (testnum == 6) {
						mi6 = new ItemStack(Items.field_222015_iN);
					}
					if (testnum == 7) {
						mi6 = new ItemStack(Items.field_222017_iO);
					}
					if (testnum == 8) {
						mi6 = new ItemStack(Items.field_222087_nH);
					}
					if (testnum == 9) {
						mi6 = new ItemStack(Items.field_151159_an);
					}
					if (testnum == 10) {
						mi6 = new ItemStack(Items.field_151160_bD);
					}
				}
				// Box 6 cifci pool.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).cifci) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 12);
					if (testnum == 1) {
						mi6 = new ItemStack(Blocks.field_196608_cF);
					}
					if (testnum == 2) {
						mi6 = new ItemStack(Items.field_151015_O);
					}
					if (testnum == 3) {
						mi6 = new ItemStack(Blocks.field_150440_ba);
					}
					if (testnum == 4) {
						mi6 = new ItemStack(Blocks.field_150423_aK);
					}
					if (testnum == 5) {
						mi6 = new ItemStack(Blocks.field_222405_kQ);
					}
					if (testnum == 6) {
						mi6 = new ItemStack(Items.field_151014_N);
					}
					if (testnum == 7) {
						mi6 = new ItemStack(Items.field_151034_e);
					}
					if (testnum == 8) {
						mi6 = new ItemStack(Items.field_151172_bF);
					}
					if (testnum == 9) {
						mi6 = new ItemStack(Items.field_151174_bG);
					}
					if (testnum == 10) {
						mi6 = new ItemStack(Blocks.field_196556_aL);
					}
					if (testnum == 11) {
						mi6 = new ItemStack(Items.field_151008_G);
					}
					if (testnum == 12) {
						mi6 = new ItemStack(Items.field_151116_aA);
					}
				}
				// Box 6 avci pool.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).avci) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 7);
					if (testnum == 1) {
						mi6 = new ItemStack(Items.field_151007_F);
					}
					if (testnum == 2) {
						mi6 = new ItemStack(Items.field_151103_aS);
					}
					if (testnum == 3) {
						mi6 = new ItemStack(Items.field_151070_bp);
					}
					if (testnum == 4) {
						mi6 = new ItemStack(Items.field_151123_aH);
					}
					if (testnum == 5) {
						mi6 = new ItemStack(Items.field_151072_bj);
					}
					if (testnum == 6) {
						mi6 = new ItemStack(Items.field_151078_bh);
					}
					if (testnum == 7) {
						mi6 = new ItemStack(Items.field_151079_bi);
					}
				}
				{
					// Stores mi6.
					ItemStack _setval = mi6;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Box 6 amount from 1 to 64.
					double _setval = MathHelper.func_76136_a(new Random(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Box 6's name text.
					String _setval = (mi6.func_200301_q()).getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Lower band for box 6 amounts below 32.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box6s < 32) {
					double _setval = MathHelper.func_76136_a(new Random(), 5, 210);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Higher band for box 6 amounts of 32 and above.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box6s >= 32) {
					double _setval = MathHelper.func_76136_a(new Random(), 150, 330);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box6sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Box 7, the last one filled on a refill tick.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).madenci) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 17);
					if (testnum == 1) {
						mi7 = new ItemStack(Blocks.field_150348_b);
					}
					if (testnum == 2) {
						mi7 = new ItemStack(Blocks.field_196650_c);
					}
					if (testnum == 3) {
						mi7 = new ItemStack(Blocks.field_196652_d);
					}
					if (testnum == 4) {
						mi7 = new ItemStack(Blocks.field_196654_e);
					}
					if (testnum == 5) {
						mi7 = new ItemStack(Blocks.field_196655_f);
					}
					if (testnum == 6) {
						mi7 = new ItemStack(Blocks.field_196656_g);
					}
					if (testnum == 7) {
						mi7 = new ItemStack(Blocks.field_196657_h);
					}
					if (testnum == 8) {
						mi7 = new ItemStack(Blocks.field_150347_e);
					}
					if (testnum == 9) {
						mi7 = new ItemStack(Blocks.field_150343_Z);
					}
					if (testnum == 10) {
						mi7 = new ItemStack(Items.field_151044_h);
					}
					if (testnum == 11) {
						mi7 = new ItemStack(Items.field_151042_j);
					}
					if (testnum == 12) {
						mi7 = new ItemStack(Items.field_151043_k);
					}
					if (testnum == 13) {
						mi7 = new ItemStack(Items.field_151045_i);
					}
					if (testnum == 14) {
						mi7 = new ItemStack(Items.field_234760_kn_);
					}
					if (testnum == 15) {
						mi7 = new ItemStack(Items.field_151166_bC);
					}
					if (testnum == 16) {
						mi7 = new ItemStack(Items.field_151128_bU);
					}
					if (testnum == 17) {
						mi7 = new ItemStack(Blocks.field_235337_cO_);
					}
				}
				// Box 7 oduncu pool.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).oduncu) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 21);
					if (testnum == 1) {
						mi7 = new ItemStack(Blocks.field_196662_n);
					}
					if (testnum == 2) {
						mi7 = new ItemStack(Blocks.field_196664_o);
					}
					if (testnum == 3) {
						mi7 = new ItemStack(Blocks.field_196666_p);
					}
					if (testnum == 4) {
						mi7 = new ItemStack(Blocks.field_196668_q);
					}
					if (testnum == 5) {
						mi7 = new ItemStack(Blocks.field_196670_r);
					}
					if (testnum == 6) {
						mi7 = new ItemStack(Blocks.field_196672_s);
					}
					if (testnum == 7) {
						mi7 = new ItemStack(Blocks.field_196674_t);
					}
					if (testnum == 8) {
						mi7 = new ItemStack(Blocks.field_196675_u);
					}
					if (testnum == 9) {
						mi7 = new ItemStack(Blocks.field_196676_v);
					}
					if (testnum == 10) {
						mi7 = new ItemStack(Blocks.field_196678_w);
					}
					if (testnum == 11) {
						mi7 = new ItemStack(Blocks.field_196679_x);
					}
					if (testnum == 12) {
						mi7 = new ItemStack(Blocks.field_196680_y);
					}
					if (testnum == 13) {
						mi7 = new ItemStack(Blocks.field_196617_K);
					}
					if (testnum == 14) {
						mi7 = new ItemStack(Blocks.field_196618_L);
					}
					if (testnum == 15) {
						mi7 = new ItemStack(Blocks.field_196619_M);
					}
					if (testnum == 16) {
						mi7 = new ItemStack(Blocks.field_196620_N);
					}
					if (testnum == 17) {
						mi7 = new ItemStack(Blocks.field_196621_O);
					}
					if (testnum == 18) {
						mi7 = new ItemStack(Blocks.field_196623_P);
					}
					if (testnum == 19) {
						mi7 = new ItemStack(Blocks.field_235368_mh_);
					}
					if (testnum == 20) {
						mi7 = new ItemStack(Blocks.field_235377_mq_);
					}
					if (testnum == 21) {
						mi7 = new ItemStack(Blocks.field_196642_W);
					}
				}
				// Box 7 mimar pool.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).mimar) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 10);
					if (testnum == 1) {
						mi7 = new ItemStack(Blocks.field_150486_ae);
					}
					if (testnum == 2) {
						mi7 = new ItemStack(Blocks.field_150462_ai);
					}
					if (testnum == 3) {
						mi7 = new ItemStack(Blocks.field_150460_al);
					}
					if (testnum == 4) {
						mi7 = new ItemStack(Blocks.field_150342_X);
					}
					if (testnum == 5) {
						mi7 = new ItemStack(Blocks.field_196584_bK);
					}
					if (testnum == 6) {
						mi7 = new ItemStack(Items.field_222015_iN);
					}
					if (testnum == 7) {
						mi7 = new ItemStack(Items.field_222017_iO);
					}
					if (testnum == 8) {
						mi7 = new ItemStack(Items.field_222087_nH);
					}
					if (testnum == 9) {
						mi7 = new ItemStack(Items.field_151159_an);
					}
					if (testnum == 10) {
						mi7 = new ItemStack(Items.field_151160_bD);
					}
				}
				// Box 7 cifci pool.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).cifci) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 12);
					if (testnum == 1) {
						mi7 = new ItemStack(Blocks.field_196608_cF);
					}
					if (testnum == 2) {
						mi7 = new ItemStack(Items.field_151015_O);
					}
					if (testnum == 3) {
						mi7 = new ItemStack(Blocks.field_150440_ba);
					}
					if (testnum == 4) {
						mi7 = new ItemStack(Blocks.field_150423_aK);
					}
					if (testnum == 5) {
						mi7 = new ItemStack(Blocks.field_222405_kQ);
					}
					if (testnum == 6) {
						mi7 = new ItemStack(Items.field_151014_N);
					}
					if (testnum == 7) {
						mi7 = new ItemStack(Items.field_151034_e);
					}
					if (testnum == 8) {
						mi7 = new ItemStack(Items.field_151172_bF);
					}
					if (testnum == 9) {
						mi7 = new ItemStack(Items.field_151174_bG);
					}
					if (testnum == 10) {
						mi7 = new ItemStack(Blocks.field_196556_aL);
					}
					if (testnum == 11) {
						mi7 = new ItemStack(Items.field_151008_G);
					}
					if (testnum == 12) {
						mi7 = new ItemStack(Items.field_151116_aA);
					}
				}
				// Box 7 avci pool.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).avci) {
					testnum = MathHelper.func_76136_a(new Random(), 1, 7);
					if (testnum == 1) {
						mi7 = new ItemStack(Items.field_151007_F);
					}
					if (testnum == 2) {
						mi7 = new ItemStack(Items.field_151103_aS);
					}
					if (testnum == 3) {
						mi7 = new ItemStack(Items.field_151070_bp);
					}
					if (testnum == 4) {
						mi7 = new ItemStack(Items.field_151123_aH);
					}
					if (testnum == 5) {
						mi7 = new ItemStack(Items.field_151072_bj);
					}
					if (testnum == 6) {
						mi7 = new ItemStack(Items.field_151078_bh);
					}
					if (testnum == 7) {
						mi7 = new ItemStack(Items.field_151079_bi);
					}
				}
				{
					// Stores mi7. After this, every box field has been rewritten for this refill.
					ItemStack _setval = mi7;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7i = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Box 7 amount from 1 to 64.
					double _setval = MathHelper.func_76136_a(new Random(), 1, 64);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7s = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Box 7's name text.
					String _setval = (mi7.func_200301_q()).getString();
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Lower band for box 7.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box7s < 32) {
					double _setval = MathHelper.func_76136_a(new Random(), 5, 210);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Higher band for box 7; this is the last write of the refill block.
				if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).box7s >= 32) {
					double _setval = MathHelper.func_76136_a(new Random(), 150, 330);
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.box7sell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).missiontick < world.func_72912_H()
							.func_82574_x().func_223592_c(BoxrefreshtickGameRule.gamerule)) {
				{
					// The new value is computed from a fresh read, so it already sees the reset
					// made earlier in this call.
					double _setval = ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MivotraModVariables.PlayerVariables())).missiontick) + 1;
					// Like every write here, it does nothing when the capability is missing. In
					// that case the counter never advances and no refill is stored.
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.missiontick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Checked after the increment. It catches a counter above the rule, for example when
			// the rule is lowered from 200 to 50 while the counter is at 120. The counter is then
			// set back to 0 without a refill and must climb to 50 again.
			if ((entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables())).missiontick > world.func_72912_H()
							.func_82574_x().func_223592_c(BoxrefreshtickGameRule.gamerule)) {
				{
					double _setval = 0;
					entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.missiontick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
