// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.event.inventory.InventoryType;

public class Inventory implements Iterable<ItemStack> {
    private final InventoryType type;
    private final ItemStack[] slots;

    public Inventory(InventoryType type, int size) { this.type = type; slots = new ItemStack[size]; }
    public InventoryType getType() { return type; }
    public ItemStack getItem(int slot) { return slots[slot]; }
    public void setItem(int slot, ItemStack item) { slots[slot] = item; }
    public Iterator<ItemStack> iterator() { return Arrays.asList(slots).iterator(); }

    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            ItemStack rest = items[i].clone();
            // Fills slots in index order; Bukkit tops up partial stacks before using empty slots.
            for (int slot = 0; slot < slots.length && rest.getAmount() > 0; slot++) {
                if (slots[slot] == null) {
                    slots[slot] = rest.clone();
                    slots[slot].setAmount(0);
                }
                if (!rest.isSimilar(slots[slot])) continue;
                // Caps every stack at 64, not at each material's own maximum.
                int moved = Math.min(rest.getAmount(), 64 - slots[slot].getAmount());
                slots[slot].setAmount(slots[slot].getAmount() + moved);
                rest.setAmount(rest.getAmount() - moved);
            }
            if (rest.getAmount() > 0) left.put(i, rest);
        }
        return left;
    }
}
