// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** The integer game rules: registered once, each world holding its own values. */
public class GameRules {
	public static final Map<String, RuleKey<IntegerValue>> INTEGER_RULES = new LinkedHashMap<>();
	private static final Map<RuleKey<IntegerValue>, RuleType<IntegerValue>> TYPES = new HashMap<>();
	private final Map<RuleKey<IntegerValue>, IntegerValue> values = new HashMap<>();

	public GameRules() {
		TYPES.forEach((key, type) -> values.put(key, new IntegerValue(type.defaultValue)));
	}

	public static RuleKey<IntegerValue> register(String name, Category category, RuleType<IntegerValue> type) {
		if (INTEGER_RULES.containsKey(name))
			throw new IllegalStateException("duplicate game rule " + name);
		RuleKey<IntegerValue> key = new RuleKey<>(name);
		INTEGER_RULES.put(name, key);
		TYPES.put(key, type);
		return key;
	}

	public IntegerValue get(RuleKey<IntegerValue> key) {
		IntegerValue value = values.get(key);
		if (value == null)
			throw new IllegalStateException("game rule " + key.getName() + " was registered after this world was made");
		return value;
	}

	public int func_223592_c(RuleKey<IntegerValue> key) {
		return get(key).get();
	}

	public enum Category {
		PLAYER, MISC
	}

	public static class RuleKey<T> {
		private final String name;

		RuleKey(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	public static class RuleType<T> {
		final int defaultValue;

		RuleType(int defaultValue) {
			this.defaultValue = defaultValue;
		}
	}

	public static class IntegerValue {
		private int value;

		IntegerValue(int value) {
			this.value = value;
		}

		public static RuleType<IntegerValue> create(int defaultValue) {
			return new RuleType<>(defaultValue);
		}

		public int get() {
			return value;
		}

		/**
		 * The server argument is ignored here, while the game's set also uses it to notify
		 * listeners of the change.
		 */
		public void set(int value, MinecraftServer server) {
			this.value = value;
		}
	}
}
