/*
 * Version-specific supplier of the two empty net items, their crafting recipes and new
 * NMSSafariNet holders; init must run before any of the other methods.
 */
package de.Obdalio.SafariNet.NMS;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;

public interface SafariNetFactory {
    void init(FileConfiguration cfg, NMS nms, Server server);
    void loadRecipes();
    ItemStack getEmptyEggReusable();
    ItemStack getEmptyEggSingleUse();
    NMSSafariNet getNewNet();
}
