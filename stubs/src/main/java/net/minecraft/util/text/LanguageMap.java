// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.util.text;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/** The en_us language: every assets/<namespace>/lang/en_us.json on the classpath, read once. */
public class LanguageMap {
	private static LanguageMap instance;
	private final Map<String, String> entries = new HashMap<>();

	public static synchronized LanguageMap getInstance() {
		if (instance == null)
			instance = new LanguageMap();
		return instance;
	}

	/** Adds the language file of one namespace; the loader calls it for each mod. */
	public void load(String namespace) {
		try {
			Enumeration<URL> files = LanguageMap.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json");
			while (files.hasMoreElements()) {
				try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
					Map<String, String> read = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {
					}.getType());
					entries.putAll(read);
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("cannot read the language of " + namespace, e);
		}
	}

	public String translate(String key) {
		return entries.getOrDefault(key, key);
	}
}
