/*
 * Implements NMS for this server version using only Bukkit's persistent data API. No entity state
 * beyond type and custom name is kept, so a release spawns a fresh entity of that type.
 */
package de.Obdalio.SafariNet.version.v1_16_R3;

import de.Obdalio.SafariNet.NMS.NMS;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.Plugin;

// Keeps an entity as "TYPE:name" in the item's persistent data.
public class NMSHandler implements NMS {
    private final NamespacedKey key;

    public NMSHandler(Plugin plugin) {
        // Scoped by the plugin's lower-cased name, for example safarinet:entity.
        key = new NamespacedKey(plugin, "entity");
    }

    public String getData(ItemStack is) {
        // Null when the item carries no such entry.
        return is.getItemMeta().getPersistentDataContainer().get(key, PersistentDataType.STRING);
    }

    public void setData(ItemStack is, String data) {
        ItemMeta meta = is.getItemMeta();
        meta.getPersistentDataContainer().set(key, PersistentDataType.STRING, data);
        is.setItemMeta(meta);
    }

    public String saveEntity(Entity entity) {
        // A pig named Bob gives "PIG:Bob", and an unnamed cow gives "COW:".
        return entity.getType() + ":" + (entity.getCustomName() == null ? "" : entity.getCustomName());
    }

    public Entity spawnEntity(String data, Location location) {
        // A limit of 2 keeps colons inside the name, so "PIG:a:b" names the pig "a:b". An empty
        // name part leaves the entity unnamed.
        String[] parts = data.split(":", 2);
        Entity entity = location.getWorld().spawnEntity(location, EntityType.valueOf(parts[0]));
        if (!parts[1].isEmpty()) entity.setCustomName(parts[1]);
        return entity;
    }
}
