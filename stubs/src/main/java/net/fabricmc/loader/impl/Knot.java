// Stand-in for Fabric Loader's Knot: reads fabric.mod.json, applies the mixins with sponge-mixin, calls the
// entrypoints and runs a main class, all inside its own class loader.
package net.fabricmc.loader.impl;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Knot extends ClassLoader {
    /** Left to the parent: the JDK, the libraries, the loader itself and the test runner. */
    private static final String[] PARENT = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.",
            "org.objectweb.", "com.google.", "org.slf4j.", "org.joml.", "org.jetbrains.", "net.fabricmc.loader.",
            "net.fabricmc.api.", "org.junit.", "org.opentest4j.", "org.apiguardian.", "org.apache.maven."};
    private static final Map<String, List<String>> ENTRYPOINTS = new HashMap<>();
    private static final Map<String, Object> INSTANCES = new HashMap<>();
    private static Knot loader;
    private static boolean booted;
    private static boolean started;
    private static IMixinTransformer transformer;

    private Knot() {
        super(Knot.class.getClassLoader());
    }

    /** Runs the main class named first (by default the game's) with the other arguments. */
    public static void main(String[] args) throws Throwable {
        Class.forName(args.length > 0 ? args[0] : "net.minecraft.client.main.Main", true, init())
                .getMethod("main", String[].class)
                .invoke(null, (Object) Arrays.copyOfRange(args, Math.min(1, args.length), args.length));
    }

    /** Once: applies the mixins, calls the main then the client entrypoints. Sets the context class loader. */
    public static synchronized ClassLoader init() {
        Thread.currentThread().setContextClassLoader(loader());
        if (!started) {
            started = true;
            boot();
            entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
            entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
        return loader;
    }

    static synchronized ClassLoader loader() {
        return loader == null ? loader = new Knot() : loader;
    }

    /** Instances of the classes listed under key in fabric.mod.json, each made once. */
    public static synchronized <T> List<T> entrypoints(String key, Class<T> type) {
        List<T> list = new ArrayList<>();
        for (String name : ENTRYPOINTS.getOrDefault(key, List.of())) {
            Object instance = INSTANCES.get(name);
            try {
                if (instance == null) {
                    instance = Class.forName(name, true, init()).getConstructor().newInstance();
                    INSTANCES.put(name, instance);
                }
            } catch (ReflectiveOperationException exception) {
                throw new IllegalStateException(exception);
            }
            list.add(type.cast(instance));
        }
        return list;
    }

    private static synchronized void boot() {
        if (booted) return;
        booted = true;
        try {
            List<String> mixins = new ArrayList<>();
            for (URL url : Collections.list(Knot.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (InputStream in = url.openStream()) {
                    JsonObject mod = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
                    JsonObject modEntrypoints = mod.getAsJsonObject("entrypoints");
                    if (modEntrypoints != null) {
                        for (String key : modEntrypoints.keySet()) {
                            for (JsonElement value : modEntrypoints.getAsJsonArray(key)) {
                                // An object entry's adapter is ignored and every value is later
                                // built as a class through its public no-arg constructor, whereas
                                // Fabric Loader also resolves values of the form Class::member.
                                ENTRYPOINTS.computeIfAbsent(key, absentKey -> new ArrayList<>()).add(string(value, "value"));
                            }
                        }
                    }
                    if (mod.has("mixins")) {
                        for (JsonElement value : mod.getAsJsonArray("mixins")) {
                            // An object entry's environment is ignored, so every config applies,
                            // whereas Fabric Loader skips configs meant for the other side.
                            mixins.add(string(value, "config"));
                        }
                    }
                }
            }
            MixinBootstrap.init();
            mixins.forEach(Mixins::addConfiguration);
            Method phase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            phase.setAccessible(true);
            phase.invoke(null, MixinEnvironment.Phase.INIT);
            phase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = KnotMixinService.factory.createTransformer();
        } catch (Exception exception) {
            throw new IllegalStateException("Knot could not start", exception);
        }
    }

    private static String string(JsonElement element, String key) {
        return (element.isJsonObject() ? element.getAsJsonObject().get(key) : element).getAsString();
    }

    /** The class file as the classpath has it, or null. */
    static byte[] bytes(String name) {
        try (InputStream in = Knot.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (Exception exception) {
            return null;
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : PARENT) {
            if (name.startsWith(prefix)) return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loadedClass = findLoadedClass(name);
            if (loadedClass == null) {
                byte[] classBytes = bytes(name);
                boot();
                if (transformer != null) classBytes = transformer.transformClassBytes(name, name, classBytes);
                if (classBytes == null) throw new ClassNotFoundException(name);
                loadedClass = defineClass(name, classBytes, 0, classBytes.length);
            }
            if (resolve) resolveClass(loadedClass);
            return loadedClass;
        }
    }
}
