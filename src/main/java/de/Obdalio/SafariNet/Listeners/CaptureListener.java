/*
 * Catches an entity when a player right-clicks it with an empty Safari Net in the main hand. The
 * checks run in a fixed order: net already filled, world blocked, blacklisted, unable to pay. The
 * first one that fails is reported and nothing else happens. Otherwise the price is withdrawn and
 * a random roll against the type's catch chance decides the outcome. On success, a one-item copy
 * of the net gets lore and stored entity data and replaces one held net, and the entity is
 * removed. announce and replaceOne are shared with ReleaseListener.
 */
package de.Obdalio.SafariNet.Listeners;

import de.Obdalio.SafariNet.API.SafariNetEntityConfig;
import de.Obdalio.SafariNet.Commands.SafariNetCommand;
import de.Obdalio.SafariNet.Main;

import org.bukkit.Sound;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;

public class CaptureListener implements Listener {
    public CaptureListener(Main main) {
    }

    @EventHandler
    public void onInteractEntity(PlayerInteractEntityEvent e) {
        Player p = e.getPlayer();
        ItemStack hand = p.getInventory().getItemInMainHand();
        // Off-hand clicks and other items pass untouched; from here on any net click is cancelled,
        // even a refused one.
        if (e.getHand() != EquipmentSlot.HAND || !Main.isSafariNet(hand)) return;
        e.setCancelled(true);
        Entity entity = e.getRightClicked();
        String name = entity.getCustomName();
        SafariNetEntityConfig config = Main.entityConfigs.get(entity.getType());
        // Players are always refused. The name blacklist is checked against the upper-cased custom
        // name, so a zombie named "bOB" is compared as "BOB". A missing economy counts as unable
        // to pay whenever the price is above zero.
        String refusal = !Main.isEmptySafariNet(hand) ? "already-filled"
                : Main.isWorldBlocked(p.getWorld()) ? "world-disabled"
                : entity instanceof Player || Main.blacklist.contains(entity.getType().toString())
                        || name != null && Main.blacklist_by_name.contains(name.toUpperCase()) ? "blacklisted"
                : config.price > 0 && (Main.economy == null || !Main.economy.has(p, config.price)) ? "no-money" : null;
        if (refusal != null) {
            SafariNetCommand.send(p, refusal);
            return;
        }
        // Paid before the roll, so a failed catch still costs the price.
        if (config.price > 0) Main.economy.withdrawPlayer(p, config.price);
        // The roll lies in 0 up to but not including 100, so a chance of 100 always catches and a
        // chance of 0 always fails.
        if (Math.random() * 100 >= config.catchChance) {
            // Passing null takes one net away without putting anything back.
            if (config.removeEggOnFail) replaceOne(p, null);
            if (config.removeEntityOnFail) entity.remove();
            SafariNetCommand.send(p, "catch-failed");
            return;
        }
        // A one-item clone, so the rest of a held stack of empty nets stays empty; replaceOne then
        // removes one of them from the hand.
        ItemStack net = hand.clone();
        net.setAmount(1);
        ItemMeta meta = net.getItemMeta();
        meta.setLore(Main.entityAbilityParser.getLore(entity));
        net.setItemMeta(meta);
        // Runs after setItemMeta, because writing the meta again afterwards with the older meta
        // object would drop the stored data.
        Main.factory.getNewNet().storeEntity(entity, net);
        replaceOne(p, net);
        // Removed only once the net already holds the entity's data.
        entity.remove();
        announce(p, "sound_on_capture", "captured", entity);
    }

    /**
     * The sound comes from config key <sound>.sound and must name a Sound constant, or valueOf
     * throws before the message is sent.
     */
    static void announce(Player p, String sound, String message, Entity entity) {
        p.playSound(p.getLocation(), Sound.valueOf(Main.cfg.getString(sound + ".sound")), 1, 1);
        SafariNetCommand.send(p, message);
        Main.log(p.getName() + " " + message + " " + entity.getType() + " at " + entity.getLocation());
    }

    // Puts the item, if any, in place of one held.
    static void replaceOne(Player p, ItemStack with) {
        // With more than one held, the count drops by one and the new item goes elsewhere in the
        // inventory, with any part that does not fit dropped at the player's feet. A single held
        // item is swapped in place, or cleared when with is null.
        PlayerInventory inv = p.getInventory();
        ItemStack hand = inv.getItemInMainHand();
        if (hand.getAmount() > 1) {
            hand.setAmount(hand.getAmount() - 1);
            if (with != null) inv.addItem(with).values().forEach(left -> p.getWorld().dropItem(p.getLocation(), left));
        } else {
            inv.setItemInMainHand(with);
        }
    }
}
