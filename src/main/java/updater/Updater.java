/*
 * Asks a Spiget-style API for the latest version name and, when that name differs from the
 * plugin's version, saves the download as the plugin's jar in the server update folder. Each
 * update call sends the sender one colour-translated message: up to date, downloaded, or failed
 * with the exception.
 */
package updater;

import java.io.*;
import java.net.URL;
import java.nio.file.*;

import com.google.gson.*;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class Updater {

    private final CommandSender sender;
    private final Plugin plugin;
    private final String site;
    private final UpdateLocale locale;

    public Updater(CommandSender sender, Plugin plugin, int resourceId, UpdateLocale locale) {
        this.sender = sender;
        this.plugin = plugin;
        // A system property can override the base URL, and the id is appended with no separator,
        // so any base must end in a slash.
        this.site = System.getProperty("updater.site", "https://api.spiget.org/v2/resources/") + resourceId;
        this.locale = locale;
    }

    public void update() {
        String message = locale.upToDate;
        try (Reader in = new InputStreamReader(new URL(site + "/versions/latest").openStream(), "UTF-8")) {
            String latest = new Gson().fromJson(in, JsonObject.class).get("name").getAsString();
            // This is a plain string comparison, so any differing remote name, older or newer,
            // triggers a download.
            if (!latest.equals(plugin.getDescription().getVersion())) {
                Bukkit.getUpdateFolderFile().mkdirs();
                try (InputStream download = new URL(site + "/download").openStream()) {
                    Files.copy(download, new File(Bukkit.getUpdateFolderFile(), plugin.getName() + ".jar").toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                message = String.format(locale.downloaded, latest);
            }
        } catch (Exception e) {
            message = String.format(locale.failed, e);
        }
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }
}
