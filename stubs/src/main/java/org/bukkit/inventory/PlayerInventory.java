// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

public class PlayerInventory extends Inventory {
    private int heldSlot;

    /**
     * 36 slots, without Bukkit's armor and off-hand slots.
     */
    public PlayerInventory() { super(InventoryType.PLAYER, 36); }
    public int getHeldItemSlot() { return heldSlot; }
    public void setHeldItemSlot(int slot) { heldSlot = slot; }
    public void setItemInMainHand(ItemStack item) { setItem(heldSlot, item); }
    public ItemStack getItemInMainHand() { return getItem(heldSlot) == null ? new ItemStack(Material.AIR) : getItem(heldSlot); }
}
