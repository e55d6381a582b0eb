// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;

/**
 * A concrete class here, while Bukkit's Entity is an interface.
 */
public class Entity {
    private static int nextId = 1;
    private final int id = nextId++;
    private final EntityType type;
    private final Location location;
    private String customName;

    public Entity(EntityType type, Location location) { this.type = type; this.location = location; }
    public int getEntityId() { return id; }
    public EntityType getType() { return type; }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    public String getCustomName() { return customName; }
    public void setCustomName(String name) { customName = name; }
    public void remove() { getWorld().getEntities().remove(this); }
    public String toString() { return id + " " + type + " " + customName + " at " + location; }
}
