/*
 * Entry point: on enable it stores itself for getInstance, writes the default config if absent,
 * then attaches an executor to each of four commands.
 */
package me.hypexmon5ter.pm;

import java.util.ArrayList;

import org.bukkit.plugin.java.JavaPlugin;

import commands.*;

public class PlayerMention extends JavaPlugin {

    public static String prefix = "[PlayerMention] ";
    public static ArrayList<String> nomention = new ArrayList<>();
    private static PlayerMention instance;

    public static PlayerMention getInstance() {
        return instance;
    }

    public void onEnable() {
        // getInstance returns null until this line runs.
        instance = this;
        saveDefaultConfig();
        getCommand("everyone").setExecutor(new Everyone());
        getCommand("pmreload").setExecutor(new PMReload());
        getCommand("pmupdate").setExecutor(new PMUpdate());
        getCommand("pmtoggle").setExecutor(new ToggleMentions());
    }
}
