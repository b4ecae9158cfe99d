// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

    public int particles;

    public Player(String arg) { super(arg); }

    public Player getPlayer() { return this; }

    public Location getLocation() { return new Location(); }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) { sendMessage("title " + title + " / " + subtitle); }

    public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage("sound " + sound); }

    /**
     * This only counts calls and ignores the count and offsets, whereas Bukkit spawns the
     * particles.
     */
    public void spawnParticle(Particle particle, Location location, int count, double x, double y, double z, double extra) { particles++; }

    public Player spigot() { return this; }

    public void sendMessage(ChatMessageType type, BaseComponent... message) { sendMessage(type + " " + BaseComponent.toLegacyText(message)); }
}
