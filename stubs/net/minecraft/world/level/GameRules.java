// Stand-in for Minecraft 1.21.8, which no registry here serves: only what this mod and the stand-in server call.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.server.MinecraftServer;

/**
 * As in the game, a rules object holds the rules registered before it was made. Integer rules
 * are the only kind here.
 */
public class GameRules {
	private static final Map<Key<IntegerValue>, Type<IntegerValue>> GAME_RULE_TYPES = new LinkedHashMap<>();
	private final Map<Key<?>, Object> rules = new HashMap<>();

	public GameRules() {
		GAME_RULE_TYPES.forEach((key, type) -> rules.put(key, type.constructor.get()));
	}

	public static Key<IntegerValue> register(String name, Category category, Type<IntegerValue> type) {
		Key<IntegerValue> key = new Key<>(name);
		GAME_RULE_TYPES.put(key, type);
		return key;
	}

	public static void visitGameRuleTypes(GameRuleTypeVisitor visitor) {
		GAME_RULE_TYPES.forEach(visitor::visitInteger);
	}

	@SuppressWarnings("unchecked")
	public <T> T getRule(Key<T> key) {
		return (T) rules.get(key);
	}

	public int getInt(Key<IntegerValue> key) {
		return getRule(key).get();
	}

	public static final class Key<T> {
		private final String id;

		Key(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}
	}

	public static class Type<T> {
		private final Supplier<T> constructor;

		Type(Supplier<T> constructor) {
			this.constructor = constructor;
		}
	}

	public enum Category {
		MISC
	}

	public interface GameRuleTypeVisitor {
		void visitInteger(Key<IntegerValue> key, Type<IntegerValue> type);
	}

	public static class IntegerValue {
		private int value;

		public static Type<IntegerValue> create(int defaultValue) {
			return new Type<>(() -> {
				IntegerValue rule = new IntegerValue();
				rule.value = defaultValue;
				return rule;
			});
		}

		public int get() {
			return value;
		}

		public void set(int value, @Nullable MinecraftServer server) {
			this.value = value;
		}
	}
}
