/*
 * Handles the /safarinet command with three subcommands: reload, recipe and give. Each is checked
 * for its exact word count and, where it takes one, a known net type before it acts. Any other
 * input, including no arguments, gets the usage message. Replies go through send, which looks up a
 * message key and stays silent when no text is configured for it.
 */
package de.Obdalio.SafariNet.Commands;

import de.Obdalio.SafariNet.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class SafariNetCommand implements CommandExecutor {
    private final Main main;

    public SafariNetCommand(Main main) {
        this.main = main;
    }

    /**
     * Also used by the listeners; a key with no configured text sends nothing at all.
     */
    public static void send(CommandSender cs, String key) {
        String msg = Main.getMsg(key);
        if (msg != null) cs.sendMessage(msg);
    }

    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
        // With no arguments sub is empty, which matches no branch and falls through to usage.
        String sub = args.length == 0 ? "" : args[0].toLowerCase();
        if (sub.equals("reload") && args.length == 1) {
            if (!cs.hasPermission("safarinet.reload")) send(cs, "no-permission");
            else {
                main.reload();
                send(cs, "reloaded");
            }
        } else if (sub.equals("recipe") && args.length == 2 && getType(args[1]) != null) {
            // Passes the enum's own name, so "SINGLEUSE" and "singleuse" reach the same recipe.
            RecipeHelper.sendRecipe(getType(args[1]).name(), cs);
        } else if (sub.equals("give") && (args.length == 3 || args.length == 4) && getType(args[2]) != null
                && (args.length == 3 || args[3].matches("0*[1-9]\\d{0,5}"))) {
            // The amount pattern allows 1 to 999999 with optional leading zeros, so "0012" gives
            // 12 while "0" or "x" gives usage. The player is looked up before the permission check
            // but is only used after it passes.
            Player p = Bukkit.getPlayer(args[1]);
            if (!cs.hasPermission("safarinet.give")) send(cs, "no-permission");
            else if (p == null) send(cs, "unknown-player");
            else {
                // Three words mean one net.
                Main.giveNetToPlayer(p, getType(args[2]), args.length == 3 ? 1 : Integer.parseInt(args[3]));
                send(cs, "given");
            }
        } else {
            send(cs, "usage");
        }
        // Always true, so every wrong input is answered by the plugin's own usage message.
        return true;
    }

    /**
     * Case-insensitive match against Main.Type names; null for no match, which sends the caller to
     * usage.
     */
    private static Main.Type getType(String word) {
        for (Main.Type type : Main.Type.values()) {
            if (type.name().equalsIgnoreCase(word)) return type;
        }
        return null;
    }
}
