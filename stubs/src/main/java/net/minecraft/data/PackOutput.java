// Stand-in for Minecraft/Forge.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.*;

import com.google.gson.*;

/** The folder a data run writes into. */
public class PackOutput {
    private final Path root;
    public PackOutput(Path root) { this.root = root; }

    public void write(String path, JsonElement json) throws IOException {
        Path file = root.resolve(path);
        Files.createDirectories(file.getParent());
        // Always writes; the game's cache skips unchanged files.
        Files.writeString(file, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n");
    }
}
