/*
 * Storage operations for one server version: reading and writing an item's entity string, and
 * turning an entity into such a string and back into a spawned entity.
 */
package de.Obdalio.SafariNet.NMS;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public interface NMS {
    String getData(ItemStack is);
    void setData(ItemStack is, String data);
    String saveEntity(Entity entity);
    Entity spawnEntity(String data, Location location);
}
