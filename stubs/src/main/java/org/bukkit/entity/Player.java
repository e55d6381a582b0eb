// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender, OfflinePlayer {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private boolean op;

    public Player(String name, Location location) { super(EntityType.PLAYER, location); this.name = name; }
    public String getName() { return name; }
    public PlayerInventory getInventory() { return inventory; }
    public void setOp(boolean op) { this.op = op; }
    /**
     * Grants every permission exactly when op is set; Bukkit resolves each permission node.
     */
    public boolean hasPermission(String name) { return op; }
    public void sendMessage(String message) { System.out.println("message: " + message); }
    public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println("sound: " + sound); }
}
