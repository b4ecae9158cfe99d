/*
 * Broadcasts an admin alert to every online player once the sender passes the pm.admin check. Each
 * player hears a configured sound, then gets a chat message, a title and an action bar unless that
 * entry is set to "disabled". An enabled particle option also starts a repeating task per player
 * that draws a moving ring only that player sees.
 */
package commands;

import me.hypexmon5ter.pm.PlayerMention;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

import utils.ActionBarAPI;
import utils.TitleAPI;

public class Everyone implements CommandExecutor {

    /**
     * Set when the executor is constructed, so PlayerMention.getInstance() must already return the
     * plugin at that point.
     */
    Plugin PM = PlayerMention.getInstance();
    ActionBarAPI bar = new ActionBarAPI();

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (!sender.hasPermission("pm.admin")) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', PM.getConfig().getString("Misc-Messages.No_Permission_Message").trim()));
            return false;
        }

        for(Player on : Bukkit.getServer().getOnlinePlayers()) {

            // Sound.valueOf needs an exact enum constant name; an unknown name throws, and the
            // remaining players are skipped.
            on.playSound(on.getLocation(), Sound.valueOf(PM.getConfig().getString("Command-Everyone-Options.Sound")), 100, 1);

            if (!PM.getConfig().getString("Command-Everyone-Messages.Message").equalsIgnoreCase("disabled")) {
                on.sendMessage(ChatColor.translateAlternateColorCodes('&', PM.getConfig().getString("Command-Everyone-Messages.Message")));
            }

            // The subtitle has no switch of its own and is sent only together with the title.
            if (!PM.getConfig().getString("Command-Everyone-Messages.Title").equalsIgnoreCase("disabled")) {
                TitleAPI.sendFullTitle(on.getPlayer(), 0,100,20, ChatColor.translateAlternateColorCodes('&',PM.getConfig().getString("Command-Everyone-Messages.Title")), ChatColor.translateAlternateColorCodes('&',PM.getConfig().getString("Command-Everyone-Messages.SubTitle")));
            }

            if (!PM.getConfig().getString("Command-Everyone-Messages.ActionBar").equalsIgnoreCase("disabled")) {
                bar.sendActionBar(on.getPlayer(), ChatColor.translateAlternateColorCodes('&',PM.getConfig().getString("Command-Everyone-Messages.ActionBar")));
            }
            if (!PM.getConfig().getString("Command-Everyone-Options.Particle").equalsIgnoreCase("disabled")) {
                new BukkitRunnable() {
                    final Player p = on.getPlayer();
                    // Each task keeps its own phi, which grows by PI/10 per tick; since y =
                    // 1.5cos(phi)+1.5, the ring starts near height 3, reaches the feet at phi = PI
                    // and is back at the top at 2PI.
                    double phi = 0;

                    @Override
                    public void run() {
                        Location loc = p.getLocation();
                        phi = phi + Math.PI / 10;

                        // There are about 120 points per ring, one every PI/60 radians, on a ring
                        // of radius 1.5*sin(phi).
                        for(double theta = 0; theta <= 2 * Math.PI; theta = theta + Math.PI / 60) {
                            double r = 1.5;
                            double x = r * Math.cos(theta) * Math.sin(phi);
                            double y = r * Math.cos(phi) + 1.5;
                            double z = r * Math.sin(theta) * Math.sin(phi);
                            // add changes loc in place, so the matching subtract puts it back on
                            // the base point before the next one.
                            loc.add(x, y, z);
                            p.spawnParticle(Particle.valueOf(PM.getConfig().getString("Command-Everyone-Options.Particle")), loc, 0, 0, 0, 0, 1);
                            loc.subtract(x, y, z);

                        }

                        // The check runs after drawing, so with phi = n*PI/10 the last ring is
                        // drawn around n = 31, which is about 31 ticks in total.
                        if(phi > 3 * Math.PI) {
                            this.cancel();
                            return;
                        }
                    }
                }.runTaskTimer(PM, 0, 1L);
            }
        }
        return true;
    }
}
