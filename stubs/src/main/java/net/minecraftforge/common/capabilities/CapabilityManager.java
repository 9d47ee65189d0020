// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** Makes each registered capability and fills the @CapabilityInject fields found by the loader. */
public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	private final List<Field> injectFields = new ArrayList<>();
	private final Map<Class<?>, Capability<?>> registered = new HashMap<>();

	public void scan(Class<?> type) {
		for (Field field : type.getDeclaredFields())
			if (field.isAnnotationPresent(CapabilityInject.class) && Modifier.isStatic(field.getModifiers()))
				injectFields.add(field);
	}

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		if (registered.containsKey(type))
			throw new IllegalStateException("capability registered twice: " + type.getName());
		Capability<T> capability = new Capability<>(type.getName(), storage, factory);
		registered.put(type, capability);
		for (Field field : injectFields) {
			if (field.getAnnotation(CapabilityInject.class).value() != type)
				continue;
			try {
				field.setAccessible(true);
				field.set(null, capability);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
