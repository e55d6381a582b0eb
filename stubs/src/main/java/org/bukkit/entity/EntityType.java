// Bukkit stand-in.
package org.bukkit.entity;

/**
 * Only six of Bukkit's many entity types.
 */
public enum EntityType {
    PIG, COW, ZOMBIE, WITHER, DROPPED_ITEM, PLAYER
}
