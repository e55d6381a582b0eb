// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.event.*;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event implements Cancellable {
    private final Inventory inventory;
    private final ItemStack current;

    /**
     * Built from an inventory and item, not Bukkit's view and slot.
     */
    public InventoryClickEvent(Inventory inventory, ItemStack current) { this.inventory = inventory; this.current = current; }
    public Inventory getInventory() { return inventory; }
    public ItemStack getCurrentItem() { return current; }
}
