/*
 * Moves the shared gold price altinfiyat in the world's MapVariables by one random step, deger, on
 * each call. A call acts only when price plus step reaches 120. A price at or below 120 is then
 * reset to 120 plus the step, and higher prices rise or fall by the step, with odds that lean
 * further downward in the top band. Every write is followed by syncData on the same world.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;

public class AltinkurKomutCalistirildigindaProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure AltinkurKomutCalistirildiginda!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double deger = 0;
		// random price step between a random lower bound (1-10) and a random upper bound (11-77)
		deger = MathHelper.func_76136_a(new Random(), MathHelper.func_76136_a(new Random(), 1, 10),
				MathHelper.func_76136_a(new Random(), 11, 77));
		// The step is positive, so the first test implies the second and the gate is just price +
		// deger >= 120. For example, price 40 with step 20 gives 60 and the call changes nothing,
		// while price 110 with step 20 gives 130 and passes.
		if (MivotraModVariables.MapVariables.get(world).altinfiyat - deger >= 120
				|| MivotraModVariables.MapVariables.get(world).altinfiyat + deger >= 120) {
			if (MivotraModVariables.MapVariables.get(world).altinfiyat <= 120.0) {
				// This replaces the old price instead of adding to it: price 110 with step 20
				// becomes 140. A reset therefore always lands between 121 and 197.
				MivotraModVariables.MapVariables.get(world).altinfiyat = deger + 120.0;
				MivotraModVariables.MapVariables.get(world).syncData(world);
			} else if (MivotraModVariables.MapVariables.get(world).altinfiyat > 120.0
					&& MivotraModVariables.MapVariables.get(world).altinfiyat < 160.0) {
				// Above 120 and below 160. Each later check draws a fresh random number, so here the
				// price rises with chance 0.5, falls with 0.25, and is only re-synced unchanged with
				// about 0.0125.
				if (Math.random() < 0.5) {
					// A fall can take the price under 120; for example, 130 minus 50 gives 80. A
					// later call then resets it only if price plus that call's step reaches 120.
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat
							+ deger;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				} else if (Math.random() < 0.5) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat
							- deger;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				} else if (Math.random() < 0.05) {
					// Assigning the price to itself changes nothing, so this branch only calls
					// syncData again.
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				}
			} else if (MivotraModVariables.MapVariables.get(world).altinfiyat > 160.0
					&& MivotraModVariables.MapVariables.get(world).altinfiyat < 275.0) {
				if (Math.random() < 0.5) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat
							+ deger;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				} else if (Math.random() < 0.5) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat
							- deger;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				} else if (Math.random() < 0.05) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				}
			} else if (MivotraModVariables.MapVariables.get(world).altinfiyat == 160.0) {
				if (Math.random() < 0.6) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat
							- deger;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				} else if (Math.random() < 0.2) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat
							+ deger;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				} else if (Math.random() < 0.2) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				}
			} else if (MivotraModVariables.MapVariables.get(world).altinfiyat >= 275.0) {
				if (Math.random() < 0.8) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat
							- deger;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				} else if (Math.random() < 0.1) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat
							+ deger;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				} else if (Math.random() < 0.1) {
					MivotraModVariables.MapVariables.get(world).altinfiyat = MivotraModVariables.MapVariables.get(world).altinfiyat;
					MivotraModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
	}
}
