// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World {
    private final String name;
    private final List<Entity> entities = new ArrayList<>();
    private final List<Player> players = new ArrayList<>();

    public World(String name) { this.name = name; }
    public String getName() { return name; }
    public List<Entity> getEntities() { return entities; }
    public List<Player> getPlayers() { return players; }

    /**
     * Only adds to the entity list, unlike Bukkit, which spawns into the world.
     */
    public Entity spawnEntity(Location location, EntityType type) { return add(new Entity(type, location)); }
    public Item dropItem(Location location, ItemStack item) { return add(new Item(item, location)); }

    private <T extends Entity> T add(T entity) {
        entities.add(entity);
        return entity;
    }
}
