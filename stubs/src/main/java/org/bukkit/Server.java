// Bukkit stand-in.
package org.bukkit;

import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    PluginManager getPluginManager();
    BukkitScheduler getScheduler();
    ServicesManager getServicesManager();
    boolean addRecipe(Recipe recipe);
    boolean removeRecipe(NamespacedKey key);
}
