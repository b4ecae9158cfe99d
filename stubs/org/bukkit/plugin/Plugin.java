// Stand-in for Bukkit's Plugin, holding what JavaPlugin does.
package org.bukkit.plugin;

import java.nio.file.*;
import java.util.Map;
import java.util.concurrent.Callable;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class Plugin {

    private final PluginDescriptionFile description = new PluginDescriptionFile();
    private final Path configFile = Paths.get(Bukkit.getServer().folder, getName(), "config.yml");
    private FileConfiguration config;

    public Plugin() {
        ((Map<String, ?>) description.yml.get("commands")).keySet().forEach(name -> Bukkit.getServer().commands.put(name, new Command()));
    }

    public abstract void onEnable();

    public String getName() { return (String) description.yml.get("name"); }

    public PluginDescriptionFile getDescription() { return description; }

    public Command getCommand(String name) { return Bukkit.getServer().commands.get(name); }

    public void saveDefaultConfig() {
        if (!Files.exists(configFile)) {
            io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), Files.createDirectories(configFile.getParent()).resolve("config.yml")));
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /**
     * Unlike Bukkit, no jar defaults are attached, and a read or parse failure throws instead of
     * being logged.
     */
    public void reloadConfig() { io(() -> config = new FileConfiguration(new Yaml().load(new String(Files.readAllBytes(configFile))))); }

    public void saveConfig() { io(() -> Files.write(configFile, new Yaml().dump(getConfig().root).getBytes())); }

    private static void io(Callable<?> io) {
        try {
            io.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
