// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package standin;

import net.minecraft.block.Block;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.util.text.LanguageMap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ModLoadingContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads the mod as Forge would: the mod id from META-INF/mods.toml, the @Mod class and the
 * @Mod.EventBusSubscriber classes found beside it, then the registry and setup events.
 */
public class ModLoader {
	private static String loadedModId;

	/** Loads the mod once; later calls return its id. */
	public static synchronized String load() {
		if (loadedModId != null)
			return loadedModId;
		// Only a mods.toml in a classpath folder is found here; Forge also loads mods packed in
		// jar files.
		URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("no META-INF/mods.toml on the classpath");
		String modId = readModId(toml);
		ModLoadingContext.setActiveNamespace(modId);
		LanguageMap.getInstance().load(modId);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Class<?> modClass = null;
		for (Class<?> type : classesBeside(toml)) {
			CapabilityManager.INSTANCE.scan(type);
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				modClass = type;
		}
		if (modClass == null)
			throw new IllegalStateException("no @Mod(\"" + modId + "\") class");
		try {
			modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot construct " + modClass.getName(), e);
		}
		// Only these three registry events are posted, in this order; Forge fires one for every
		// registry, with blocks first and items second.
		modBus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		modBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(ContainerType.class, ForgeRegistries.CONTAINERS));
		modBus.post(new FMLCommonSetupEvent());
		// The client setup event is always posted here; Forge posts it only on the physical
		// client, and a dedicated server setup event on a dedicated server instead.
		modBus.post(new FMLClientSetupEvent());
		loadedModId = modId;
		return modId;
	}

	private static String readModId(URL toml) {
		Pattern modId = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				Matcher matcher = modId.matcher(line);
				if (matcher.find())
					return matcher.group(1);
			}
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + toml, e);
		}
		throw new IllegalStateException("no modId in " + toml);
	}

	/** Every class in the classpath folder that holds mods.toml, loaded without running its static code. */
	private static List<Class<?>> classesBeside(URL toml) {
		File root;
		try {
			root = new File(toml.toURI()).getParentFile().getParentFile();
		} catch (URISyntaxException | IllegalArgumentException e) {
			throw new IllegalStateException("the mod must be a classpath folder: " + toml, e);
		}
		List<Class<?>> classes = new ArrayList<>();
		collect(root, "", classes);
		return classes;
	}

	private static void collect(File folder, String prefix, List<Class<?>> classes) {
		File[] files = folder.listFiles();
		if (files == null)
			return;
		for (File file : files) {
			String name = file.getName();
			if (file.isDirectory())
				collect(file, prefix + name + ".", classes);
			else if (name.endsWith(".class") && !name.equals("module-info.class")) {
				try {
					classes.add(Class.forName(prefix + name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
