/*
 * Starts a plugin update for senders with pm.update, which is a separate permission from the
 * pm.admin used by the reload and broadcast commands.
 */
package commands;

import me.hypexmon5ter.pm.PlayerMention;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

import updater.UpdateLocale;
import updater.Updater;

public class PMUpdate implements CommandExecutor {

    Plugin PM = PlayerMention.getInstance();

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!sender.hasPermission("pm.update")) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', PM.getConfig().getString("Misc-Messages.No_Permission_Message").trim()));
            return false;
        }
        // Runs the Updater with this sender, the plugin, 8963 and a new UpdateLocale.
        new Updater(sender, PlayerMention.getInstance(), 8963, new UpdateLocale()).update();
        // A new Updater and UpdateLocale are built on each call, and success is reported as soon
        // as update() returns.
        return true;
    }
}
