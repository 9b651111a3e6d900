/*
 * Keeps a shared set of blacklisted item ids read from a config file and answers whether an item
 * stack's registry id is in that set. load() clears the set, writes a default file if none exists,
 * then parses the file line by line, so isBlacklisted reports nothing until load() has run. The
 * reader handles only the simple layout it writes itself, not full TOML.
 */
package com.bradevel.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class BlacklistConfig {

    private static final Path CONFIG_PATH =
            Path.of("config", "creative_crate_blacklist.toml");

    /**
     * Refilled by every load() and read by isBlacklisted; duplicate ids collapse into one entry.
     */
    private static final Set<ResourceLocation> BLACKLIST =
            new HashSet<>();

    private BlacklistConfig() {}

    public static void load() {
        // Clearing first means ids removed from the file stop being blocked on reload; if reading
        // fails, only ids parsed before the failure remain.
        BLACKLIST.clear();
        try {
            Files.createDirectories(CONFIG_PATH.getParent());

            // The default file is written only when absent, so existing edits are kept; its one
            // active entry is minecraft:nether_star.
            if (!Files.exists(CONFIG_PATH)) {
                Files.writeString(CONFIG_PATH, """
                        # Creative Crate Blacklist
                        #
                        # Items listed below cannot be inserted
                        # into Create's Creative Crate.
                        #
                        # Example:
                        #
                        # [blacklist]
                        # items = [
                        #     "minecraft:nether_star",
                        #     "minecraft:diamond",
                        #     "create:brass_ingot"
                        # ]
                        
                        [blacklist]
                        
                        items = [
                            "minecraft:nether_star"
                        ]
                        """);
            }

            parseConfig();
            System.out.println("[Creative Crate Blacklist] Loaded " +
                    BLACKLIST.size() + " blacklisted item(s).");
        } catch (IOException exception) {
            System.err.println("[Creative Crate Blacklist] Could not load configuration.");
        }
    }

    // Simple line-based reader for the items array of the [blacklist] section.
    private static void parseConfig() throws IOException {
        boolean inBlacklist = false;
        boolean readingItems = false;

        // Trace for the default file: "[blacklist]" sets inBlacklist, "items = [" sets
        // readingItems, the quoted id line adds one id, and the closing "]" clears readingItems.
        for (String rawLine : Files.readAllLines(CONFIG_PATH)) {
            String line = rawLine.trim();

            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }

            if (line.equals("[blacklist]")) {
                inBlacklist = true;
                continue;
            }

            // Any other section header ends the blacklist section, so ids listed under it are
            // ignored.
            if (line.startsWith("[") && line.endsWith("]")) {
                inBlacklist = false;
                readingItems = false;
                continue;
            }

            if (!inBlacklist) {
                continue;
            }

            if (line.startsWith("items")) {
                readingItems = true;
            }

            if (!readingItems) {
                continue;
            }

            parseItemIds(line);

            // Checked after parsing, so ids on the closing line, as in items = ["a:b"], are still
            // collected.
            if (line.contains("]")) {
                readingItems = false;
            }
        }
    }

    private static void parseItemIds(String line) {
        // Splitting on quotes turns "minecraft:diamond", into "", minecraft:diamond and ","; only
        // pieces containing a colon are kept, and ids that tryParse rejects are skipped.
        String[] parts = line.split("\"");

        for (String part : parts) {
            String id = part.trim();
            if (id.isEmpty() || !id.contains(":")) {
                continue;
            }

            ResourceLocation location = ResourceLocation.tryParse(id);
            if (location != null) {
                BLACKLIST.add(location);
            }
        }
    }

    /**
     * Null and empty stacks are never blacklisted, so they pass through to the crate's normal
     * checks.
     */
    public static boolean isBlacklisted(ItemStack stack) {
        if (stack == null || stack.isEmpty()) {
            return false;
        }

        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        return BLACKLIST.contains(id);
    }
}
