// Stand-in for Minecraft/Forge.
package net.minecraft.client.resources.language;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.JsonParser;

public class I18n {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    /** Reads assets/<namespace>/lang/en_us.json from the classpath. */
    public static void load(String namespace) {
        // Only en_us is read; the game reads its selected language from resource packs.
        var in = I18n.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in == null) return;
        JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                .entrySet().forEach(e -> LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
    }

    public static String m_118938_(String key, Object... args) {
        return String.format(LANGUAGE.getOrDefault(key, key), args);
    }
}
