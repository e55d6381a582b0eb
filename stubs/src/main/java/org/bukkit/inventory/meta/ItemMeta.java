// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {
    private String displayName;
    private List<String> lore;
    private final PersistentDataContainer container = new PersistentDataContainer();

    public boolean hasDisplayName() { return displayName != null; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String name) { displayName = name; }
    public List<String> getLore() { return lore == null ? null : new ArrayList<>(lore); }
    public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<>(lore); }
    public PersistentDataContainer getPersistentDataContainer() { return container; }

    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.setLore(lore);
        copy.container.putAll(container);
        return copy;
    }

    /**
     * Equality covers only name, lore and data container, far fewer fields than Bukkit's meta.
     */
    private List<Object> state() { return Arrays.asList(displayName, lore, container); }
    public boolean equals(Object o) { return o instanceof ItemMeta && state().equals(((ItemMeta) o).state()); }
}
