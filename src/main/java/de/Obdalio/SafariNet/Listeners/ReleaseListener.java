/*
 * Releases the stored entity when a player right-clicks a block with a filled net in the main
 * hand. The entity spawns centred on top of the clicked block. A single-use net is used up, while
 * a reusable one is swapped for a fresh empty reusable net.
 */
package de.Obdalio.SafariNet.Listeners;

import de.Obdalio.SafariNet.Commands.SafariNetCommand;
import de.Obdalio.SafariNet.Main;
import de.Obdalio.SafariNet.NMS.NMSSafariNet;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;

public class ReleaseListener implements Listener {
    public ReleaseListener(Main main) {
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        ItemStack hand = e.getItem();
        // Clicks in the air and with empty nets return here, so a release needs a block.
        if (e.getAction() != Action.RIGHT_CLICK_BLOCK || e.getHand() != EquipmentSlot.HAND || !Main.isSafariNet(hand) || Main.isEmptySafariNet(hand)) return;
        if (Main.isWorldBlocked(p.getWorld())) {
            SafariNetCommand.send(p, "world-disabled");
            return;
        }
        NMSSafariNet net = Main.factory.getNewNet();
        // Read before replaceOne swaps the held item away.
        net.loadNBT(hand);
        // Whether the net is single-use is told by comparing it with the configured empty
        // single-use item.
        boolean singleUse = Main.isSimilar(hand, Main.factory.getEmptyEggSingleUse(), true);
        // Clones the shared empty item so the factory's own copy is never handed to the player.
        CaptureListener.replaceOne(p, singleUse ? null : Main.factory.getEmptyEggReusable().clone());
        // Offsets of 0.5, 1, 0.5 centre the entity above the block, so a block at 0, 63, 0 gives a
        // spawn at 0.5, 64, 0.5.
        CaptureListener.announce(p, "sound_on_spawn", "released", net.spawnEntity(e.getClickedBlock().getLocation().add(0.5, 1, 0.5)));
    }
}
