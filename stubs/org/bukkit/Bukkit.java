// Stand-in for Bukkit's static access to the server.
package org.bukkit;

import java.io.File;

public class Bukkit {

    private static final Server server = new Server();

    public static Server getServer() { return server; }

    /**
     * Fixed path. Bukkit reads it from bukkit.yml.
     */
    public static File getUpdateFolderFile() { return new File(server.folder, "update"); }
}
