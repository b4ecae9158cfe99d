/*
 * Flips the sender's mention opt-out by adding or removing their name in the shared
 * PlayerMention.nomention collection, then replies with the matching configured message.
 */
package commands;

import me.hypexmon5ter.pm.PlayerMention;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class ToggleMentions implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        Plugin PM = PlayerMention.getInstance();
        if (!sender.hasPermission("pm.toggle")) {
            sender.sendMessage(PlayerMention.prefix + ChatColor.translateAlternateColorCodes('&', PM.getConfig().getString("Misc-Messages.No_Permission_Message")));
            return false;
        }

        // A listed name means mentions are off. The contains check means this command never adds a
        // name that is already there, and the console is toggled by its name as well.
        if(PlayerMention.nomention.contains(sender.getName())) {
            PlayerMention.nomention.remove(sender.getName());
            sender.sendMessage(PlayerMention.prefix + ChatColor.translateAlternateColorCodes('&',PM.getConfig().getString("Misc-Messages.PMToggle_Enabled_Message")));
            return true;
        }

        PlayerMention.nomention.add(sender.getName());
        sender.sendMessage(PlayerMention.prefix + ChatColor.translateAlternateColorCodes('&', PM.getConfig().getString("Misc-Messages.PMToggle_Disabled_Message")));
        return true;
    }
}
