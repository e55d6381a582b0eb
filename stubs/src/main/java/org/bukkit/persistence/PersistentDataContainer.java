// Bukkit stand-in.
package org.bukkit.persistence;

import java.util.HashMap;
import org.bukkit.NamespacedKey;

public class PersistentDataContainer extends HashMap<String, Object> {
    /**
     * Ignores the type and stores under the key's string.
     */
    public <T, Z> void set(NamespacedKey key, PersistentDataType<T, Z> type, Z value) { put(key.toString(), value); }

    public <T, Z> Z get(NamespacedKey key, PersistentDataType<T, Z> type) { return (Z) get(key.toString()); }
}
