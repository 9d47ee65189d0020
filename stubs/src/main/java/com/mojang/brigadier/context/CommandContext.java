// Stand-in for Brigadier's CommandContext: not the real library, written for this mod's host.
package com.mojang.brigadier.context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandContext<S> {
	private final S source;
	private final Map<String, Object> arguments;

	/** Made by the dispatcher: the source and the parsed arguments by name (copied). */
	public CommandContext(S source, Map<String, Object> arguments) {
		this.source = source;
		this.arguments = Collections.unmodifiableMap(new LinkedHashMap<String, Object>(arguments));
	}

	public S getSource() {
		return source;
	}

	/** Throws IllegalArgumentException for an unknown name or a value of another type. */
	public <V> V getArgument(String name, Class<V> clazz) {
		if (!arguments.containsKey(name)) {
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		}
		Object value = arguments.get(name);
		// int.class always fails here, while Brigadier maps primitive classes to their wrappers.
		if (!clazz.isInstance(value)) {
			throw new IllegalArgumentException("Argument '" + name + "' is defined as "
					+ (value == null ? "null" : value.getClass().getSimpleName()) + ", not " + clazz.getSimpleName());
		}
		return clazz.cast(value);
	}
}
