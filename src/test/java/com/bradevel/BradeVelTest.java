/*
 * Tests mod startup, client setup and blacklist reading by running ExampleLaunch, which calls the
 * mod's mixin handlers against a stub crate. The tests share one config file on disk: the first
 * deletes it so the defaults load, and the third writes its own file and deletes it afterwards.
 * Console output is captured by printed so the tests can check what loading and setup print.
 */
package com.bradevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import com.bradevel.config.BlacklistConfig;
import net.minecraft.world.item.ItemStack;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class BradeVelTest {
    /**
     * Relative to the working directory, so each test run reads and writes the same file.
     */
    private static final Path CONFIG = Path.of("config", "creative_crate_blacklist.toml");

    @Test
    public void modStartBlocksDefaultItemInCrate() throws Throwable {
        Files.deleteIfExists(CONFIG);
        new BradeVel();
        // A blocked item reads "valid: false, taken: false": the validity check is cancelled with
        // false, and the cancelled insert hands the stack back, so it is not empty.
        assertEquals("valid: false, taken: false", ExampleLaunch.crate("minecraft:nether_star"));
        assertEquals("valid: true, taken: true", ExampleLaunch.crate("minecraft:diamond"));
    }

    @Test
    public void clientOpensConfigScreenAndGreetsPlayer() throws Throwable {
        String log = printed(() -> ExampleLaunch.main(new String[] {"Steve"}));
        assertTrue(log.contains("MINECRAFT NAME >> Steve"));
        assertTrue(log.contains("Config screen: ConfigurationScreen"));
    }

    @Test
    public void readerTakesValidBlacklistIds() throws Throwable {
        Files.createDirectories(CONFIG.getParent());
        // Three ids sit under [blacklist], one of them with uppercase letters; the [other] table
        // also has an items key.
        Files.writeString(CONFIG, """
                [blacklist]
                items = [
                    "minecraft:diamond", "Bad:Id",
                    "create:brass_ingot"
                ]
                [other]
                items = ["minecraft:dirt"]
                """);
        // The test expects two ids to load: the uppercase one is dropped and the [other] items are
        // not read.
        assertTrue(printed(BlacklistConfig::load).contains("Loaded 2 blacklisted item(s)."));
        assertEquals("valid: false, taken: false", ExampleLaunch.crate("create:brass_ingot"));
        // The empty stack is expected to stay unblocked even with a file loaded.
        assertFalse(BlacklistConfig.isBlacklisted(ItemStack.EMPTY));
        Files.delete(CONFIG);
    }

    private static String printed(ThrowingRunnable run) throws Throwable {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream out = System.out, err = System.err;
        System.setOut(new PrintStream(bytes, true));
        // After setOut, System.out is already the buffer stream, so error output is captured too.
        System.setErr(System.out);
        run.run();
        System.setOut(out);
        System.setErr(err);
        // Decoded with the platform's default charset.
        return bytes.toString();
    }
}
