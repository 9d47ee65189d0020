/*
 * Registers the integer rule "salaryamount" in the player category, default 100; PlayerTickTest
 * expects this amount paid at each interval.
 */
package mivotra.world;

import net.minecraft.world.GameRules;

public class SalaryamountGameRule {
	public static final GameRules.RuleKey<GameRules.IntegerValue> gamerule = GameRules.register("salaryamount", GameRules.Category.PLAYER,
			GameRules.IntegerValue.create(100));
}
