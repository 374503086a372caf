// Stand-in for Minecraft's MutableText: literal or translated content, a style and appended texts.
// Translations come from every assets/<namespace>/lang/en_us.json on the classpath.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.Reader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public class class_5250 implements class_2561 {
    private static Map<String, String> language;
    private final String content;
    private final Object[] args;
    private class_2583 style = class_2583.field_24360;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String content, Object[] args) {
        this.content = content;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) {
        style = style.withFormatting(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formattings) {
        for (class_124 formatting : formattings) method_27692(formatting);
        return this;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(content, args);
        copy.style = style;
        copy.siblings.addAll(siblings);
        return copy;
    }

    @Override
    public class_2583 getStyle() {
        return style;
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder();
        if (args == null) {
            text.append(content);
        } else {
            Object[] resolved = new Object[args.length];
            for (int i = 0; i < args.length; i++) resolved[i] = args[i] instanceof class_2561 t ? t.getString() : args[i];
            // A malformed format string throws here, whereas Minecraft's translatable text falls
            // back to the unformatted string.
            text.append(String.format(translations().getOrDefault(content, content), resolved));
        }
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }

    /**
     * Loads every en_us.json once and lazily, later paths overwriting earlier keys; Minecraft
     * reads the language chosen in its options.
     */
    private static synchronized Map<String, String> translations() {
        if (language == null) {
            language = new HashMap<>();
            MinecraftServer.resources("assets").forEach((path, file) -> {
                if (!path.endsWith("/lang/en_us.json")) return;
                try (Reader reader = Files.newBufferedReader(file)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    json.keySet().forEach(key -> language.put(key, json.get(key).getAsString()));
                } catch (Exception e) {
                    throw new IllegalStateException("Unreadable language file " + path, e);
                }
            });
        }
        return language;
    }

    @Override
    public String toString() {
        return getString();
    }
}
