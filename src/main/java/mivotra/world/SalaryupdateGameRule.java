/*
 * Registers the integer rule "salaryupdate" in the player category, default 72000; PlayerTickTest
 * uses it as the number of ticks between pays.
 */
package mivotra.world;

import net.minecraft.world.GameRules;

public class SalaryupdateGameRule {
	public static final GameRules.RuleKey<GameRules.IntegerValue> gamerule = GameRules.register("salaryupdate", GameRules.Category.PLAYER,
			GameRules.IntegerValue.create(72000));
}
