// Stand-in for a Minecraft server, and its start.
package org.bukkit;

import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;

public class Server {

    public final String folder = "plugins";
    public final Map<String, Player> players = new LinkedHashMap<>();
    public final Map<String, Command> commands = new HashMap<>();

    public Collection<Player> getOnlinePlayers() { return players.values(); }

    public void run(String line) {
        String[] words = line.split(" ");
        Command command = commands.get(words[1]);
        // Unlike Bukkit, no plugin.yml permission check comes first, and a false result shows no
        // usage.
        command.executor.onCommand(players.get(words[0]), command, words[1], Arrays.copyOfRange(words, 2, words.length));
        for (Player p : players.values()) {
            if (p.particles > 0) {
                p.sendMessage(p.particles + " particles");
                p.particles = 0;
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = Bukkit.getServer();
        for (String arg : args) {
            Player player = new Player(arg);
            server.players.put(player.getName(), player);
        }
        ((Plugin) Class.forName((String) new PluginDescriptionFile().yml.get("main")).newInstance()).onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            server.run(in.nextLine());
        }
    }
}
