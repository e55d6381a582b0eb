// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static CraftServer server;

    public static Server getServer() { return server; }
    /**
     * Unlike Bukkit, which refuses a second server, this stub replaces it each call.
     */
    public static void setServer(CraftServer server) { Bukkit.server = server; }
    public static PluginCommand getPluginCommand(String name) { return server.getPluginCommand(name); }
    public static PluginManager getPluginManager() { return server; }
    public static List<World> getWorlds() { return server.getWorlds(); }
    public static Player getPlayer(String name) { return server.getPlayer(name); }
    public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
}
