/*
 * Sends a title and subtitle, reordering the timing arguments to match Bukkit's sendTitle.
 */
package utils;

import org.bukkit.entity.Player;

public class TitleAPI {

    public static void sendFullTitle(Player player, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
        player.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
    }
}
