// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.inventory.EquipmentSlot;

/**
 * Extends Event directly, not PlayerEvent as in Bukkit.
 */
public class PlayerInteractEntityEvent extends Event implements Cancellable {
    private final Player player;
    private final Entity clicked;
    private final EquipmentSlot hand;

    public PlayerInteractEntityEvent(Player player, Entity clicked, EquipmentSlot hand) { this.player = player; this.clicked = clicked; this.hand = hand; }
    public Player getPlayer() { return player; }
    public Entity getRightClicked() { return clicked; }
    public EquipmentSlot getHand() { return hand; }
}
