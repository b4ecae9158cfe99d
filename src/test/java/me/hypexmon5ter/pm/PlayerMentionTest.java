/*
 * Boots Server.main once with players Admin and Steve, feeds command lines through run and
 * compares what each player was shown. All tests share the server, the config file and the update
 * jar, and run clears only the shown lists, so config edits persist between tests.
 */
package me.hypexmon5ter.pm;

import static java.nio.file.Files.*;
import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.nio.file.*;
import java.util.List;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class PlayerMentionTest {

    static Path config = Paths.get("plugins/PlayerMention/config.yml"), jar = Paths.get("plugins/update/PlayerMention.jar");
    static List<String> admin, steve;

    @BeforeAll
    static void start() throws Exception {
        deleteIfExists(config);
        deleteIfExists(jar);
        // Empty stdin makes the read loop in Server.main end at once, so start returns.
        System.setIn(new ByteArrayInputStream(new byte[0]));
        Server.main(new String[] {"Admin:pm.admin,pm.update,pm.toggle", "Steve:pm.toggle"});
        admin = Bukkit.getServer().players.get("Admin").shown;
        steve = Bukkit.getServer().players.get("Steve").shown;
    }

    static void run(String... lines) {
        admin.clear();
        steve.clear();
        asList(lines).forEach(Bukkit.getServer()::run);
    }

    @Test
    void everyoneThenReload() throws Exception {
        run("Steve everyone", "Admin everyone");
        assertEquals("No permission.", steve.remove(0));
        // Each player, Steve included, should see a sound, a chat line, a title, an action bar,
        // then the particle count that Server.run prints after each command.
        List<String> all = asList("sound ENTITY_PLAYER_LEVELUP", "Hey, everyone!", "title Everyone! / You were mentioned.",
                "ACTION_BAR You were mentioned.", "3720 particles");
        assertEquals(all, admin);
        assertEquals(all, steve);
        // Replacing the title text with disabled and HEART with DISABLED should drop the title and
        // particle lines after the reload.
        write(config, new String(readAllBytes(config)).replace("'&6Everyone!'", "disabled").replace("HEART", "DISABLED").getBytes());
        run("Admin pmreload", "Admin everyone");
        assertEquals(asList("Successfully reloaded PlayerMention.", all.get(0), all.get(1), all.get(3)), admin);
    }

    @Test
    void toggle() {
        run("Steve pmtoggle", "Steve pmtoggle");
        assertEquals(asList("[PlayerMention] Mentions off.", "[PlayerMention] Mentions on."), steve);
    }

    @Test
    void update(@TempDir Path site) throws Exception {
        Path latest = createDirectories(site.resolve("8963/versions")).resolve("latest");
        System.setProperty("updater.site", site.toUri().toString());
        run("Admin pmupdate");
        // No versions/latest file exists yet, so opening its file URL fails.
        assertTrue(admin.get(0).startsWith("Update failed: java.io.FileNotFoundException"));
        write(latest, "{'name': '1.0'}".getBytes());
        CommandSender console = new CommandSender("Console:pm.update");
        // This calls the executor directly with a sender that is not a player; Up to date passes
        // only if the plugin version equals 1.0.
        new commands.PMUpdate().onCommand(console, null, "", null);
        assertEquals(asList("Up to date."), console.shown);
        assertFalse(exists(jar));
        write(latest, "{'name': '2'}".getBytes());
        write(site.resolve("8963/download"), latest.toString().getBytes());
        run("Admin pmupdate");
        assertEquals(asList("Downloaded 2 for the next start."), admin);
        assertEquals(latest.toString(), new String(readAllBytes(jar)));
    }
}
