// Stand-in for Bukkit's CommandSender: prints and keeps what it is shown, as it looks.
package org.bukkit.command;

import java.util.*;

public class CommandSender {

    private final String name;
    private final List<String> permissions;
    public final List<String> shown = new ArrayList<>();

    public CommandSender(String arg) {
        permissions = Arrays.asList(arg.split("[:,]"));
        name = permissions.get(0);
    }

    public void sendMessage(String message) {
        shown.add(message.replaceAll("\u00a7.", ""));
        System.out.println(name + " <- " + shown.get(shown.size() - 1));
    }

    public String getName() { return name; }

    /**
     * No op or default permissions, unlike Bukkit.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
