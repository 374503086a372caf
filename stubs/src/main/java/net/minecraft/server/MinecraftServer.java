// Stand-in for Minecraft's MinecraftServer: loads the data on the classpath into one server world.
package net.minecraft.server;

import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;
import net.minecraft.class_1863;
import net.minecraft.class_2960;
import net.minecraft.class_2989;
import net.minecraft.class_3218;

/**
 * Reads data straight from classpath folders, unlike Minecraft, which loads it through data packs
 * and its resource manager.
 */
public class MinecraftServer {
    public final class_1863 recipeManager = new class_1863();
    private class_2989 advancementLoader;
    public final class_3218 world = new class_3218(this);

    public MinecraftServer() {
        reloadData();
    }

    public void reloadData() {
        recipeManager.reload();
        advancementLoader = new class_2989();
    }

    public class_2989 method_3851() {
        return advancementLoader;
    }

    /** Every file under data/<namespace>/<folder>/ on the classpath, by id (namespace:path without .json). */
    public static Map<class_2960, Path> data(String folder) {
        Map<class_2960, Path> files = new LinkedHashMap<>();
        resources("data").forEach((path, file) -> {
            String[] parts = path.split("/", 3);
            if (parts.length == 3 && parts[1].equals(folder) && parts[2].endsWith(".json")) {
                files.put(class_2960.method_60655(parts[0], parts[2].substring(0, parts[2].length() - 5)), file);
            }
        });
        return files;
    }

    /** Every file under the given root folder of the classpath, by its path below that folder. */
    public static Map<String, Path> resources(String root) {
        // Sorted by path, and where two roots hold one path the root listed last wins, with no
        // data-pack ordering as in Minecraft.
        Map<String, Path> files = new TreeMap<>();
        try {
            for (URL url : Collections.list(MinecraftServer.class.getClassLoader().getResources(root))) {
                URI uri = url.toURI();
                Path base;
                if (uri.getScheme().equals("jar")) {
                    FileSystem fs;
                    try {
                        fs = FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException e) {
                        fs = FileSystems.getFileSystem(uri);
                    }
                    base = fs.provider().getPath(uri);
                } else {
                    base = Path.of(uri);
                }
                try (Stream<Path> walk = Files.walk(base)) {
                    walk.filter(Files::isRegularFile).forEach(file -> files.put(base.relativize(file).toString().replace('\\', '/'), file));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Couldn't list " + root, e);
        }
        return files;
    }
}
