/*
 * Registers the integer rule "boxrefreshtick" in the player category, with a default of 1200.
 */
package mivotra.world;

import net.minecraft.world.GameRules;

public class BoxrefreshtickGameRule {
	public static final GameRules.RuleKey<GameRules.IntegerValue> gamerule = GameRules.register("boxrefreshtick", GameRules.Category.PLAYER,
			GameRules.IntegerValue.create(1200));
}
