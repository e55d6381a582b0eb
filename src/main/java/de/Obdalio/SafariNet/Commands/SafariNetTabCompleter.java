/*
 * Suggests completions for /safarinet by argument position. The first word gets the subcommand
 * names, the word after give gets online player names, and the word after give <player> or recipe
 * gets net type names. Every option is then filtered to those that start with the last typed word,
 * ignoring case.
 */
package de.Obdalio.SafariNet.Commands;

import de.Obdalio.SafariNet.Main;

import java.util.*;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.command.*;

public class SafariNetTabCompleter implements TabCompleter {
    public SafariNetTabCompleter(Main main) {
    }

    public List<String> onTabComplete(CommandSender cs, Command cmd, String alias, String[] args) {
        List<String> options = new ArrayList<>();
        // Reads args[0] before any length check, so this relies on at least one word being passed.
        String sub = args[0].toLowerCase();
        if (args.length == 1) options.addAll(Arrays.asList("give", "recipe", "reload"));
        else if (args.length == 2 && sub.equals("give")) Bukkit.getOnlinePlayers().forEach(p -> options.add(p.getName()));
        else if (args.length == 3 && sub.equals("give") || args.length == 2 && sub.equals("recipe")) for (Main.Type type : Main.Type.values()) options.add(type.name());
        // An empty last word keeps every option, so "/safarinet " lists all three subcommands.
        String typed = args[args.length - 1].toLowerCase();
        return options.stream().filter(option -> option.toLowerCase().startsWith(typed)).collect(Collectors.toList());
    }
}
