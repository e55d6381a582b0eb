// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.*;

/**
 * Extends Event directly and omits the clicked block face that Bukkit's constructor takes.
 */
public class PlayerInteractEvent extends Event implements Cancellable {
    private final Player player;
    private final Action action;
    private final ItemStack item;
    private final Block block;
    private final EquipmentSlot hand;

    public PlayerInteractEvent(Player player, Action action, ItemStack item, Block block, EquipmentSlot hand) { this.player = player; this.action = action; this.item = item; this.block = block; this.hand = hand; }
    public Player getPlayer() { return player; }
    public Action getAction() { return action; }
    public ItemStack getItem() { return item; }
    public Block getClickedBlock() { return block; }
    public EquipmentSlot getHand() { return hand; }
}
