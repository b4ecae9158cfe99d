/*
 * Reloads the plugin config for pm.admin holders. On servers whose version package starts with
 * v1_8_, it first forces both particle options to "disabled".
 */
package commands;

import me.hypexmon5ter.pm.PlayerMention;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class PMReload implements CommandExecutor {

    public static String nmsver;
    Plugin PM = PlayerMention.getInstance();

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The server class's package ends in the version segment, for example
        // org.bukkit.craftbukkit.v1_8_R3 gives v1_8_R3, and this static field is refreshed on
        // every call.
        nmsver = Bukkit.getServer().getClass().getPackage().getName();
        nmsver = nmsver.substring(nmsver.lastIndexOf(".") + 1);

        if (!sender.hasPermission("pm.admin")) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', PM.getConfig().getString("Misc-Messages.No_Permission_Message").trim()));
            return false;
        }
        if(nmsver.startsWith("v1_8_")) {
            PM.getConfig().set("Regular-Mention-Options.Particle", "disabled");
            PM.getConfig().set("Command-Everyone-Options.Particle", "disabled");
            // Saving before reloadConfig keeps the forced values, because the reload reads the
            // file back.
            PM.saveConfig();
        }
            PM.reloadConfig();
            sender.sendMessage(ChatColor.GREEN + "Successfully reloaded PlayerMention.");
            return true;
    }
}
