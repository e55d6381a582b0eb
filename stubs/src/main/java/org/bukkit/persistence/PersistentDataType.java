// Bukkit stand-in.
package org.bukkit.persistence;

public interface PersistentDataType<T, Z> {
    /**
     * An empty marker; Bukkit's types define primitive and complex classes and conversions.
     */
    PersistentDataType<String, String> STRING = new PersistentDataType<String, String>() { };
}
