/*
 * Cancels any player interaction whose item Main.isSafariNet(item, false) accepts, so the base
 * item's own use does not run.
 */
package de.Obdalio.SafariNet.Listeners;

import de.Obdalio.SafariNet.Main;

import org.bukkit.event.*;
import org.bukkit.event.player.PlayerInteractEvent;

public class Listeners implements Listener {
    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        if (Main.isSafariNet(e.getItem(), false)) e.setCancelled(true);
    }
}
