// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Objects;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {
    private Material type;
    private int amount;
    private MaterialData data;
    private ItemMeta meta;

    public ItemStack(Material type) { this(type, 1); }
    public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
    public Material getType() { return type; }
    public void setType(Material type) { this.type = type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public MaterialData getData() { return data; }
    public void setData(MaterialData data) { this.data = data; }
    /**
     * True for any meta that was set, even an empty one, whereas Bukkit reports false for empty
     * meta.
     */
    public boolean hasItemMeta() { return meta != null; }
    public ItemMeta getItemMeta() { return type == Material.AIR ? null : meta == null ? new ItemMeta() : meta.clone(); }
    public boolean setItemMeta(ItemMeta meta) { this.meta = meta == null ? null : meta.clone(); return true; }
    public boolean isSimilar(ItemStack other) { return other != null && other.type == type && Objects.equals(other.meta, meta); }

    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        copy.data = data;
        copy.setItemMeta(meta);
        return copy;
    }
}
