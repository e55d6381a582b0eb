// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

/**
 * Lacks the getItemStack accessor of Bukkit's Item.
 */
public class Item extends Entity {
    private final ItemStack item;

    public Item(ItemStack item, Location location) { super(EntityType.DROPPED_ITEM, location); this.item = item; }
    public String toString() { return super.toString() + " " + item.getAmount() + " " + item.getType(); }
}
