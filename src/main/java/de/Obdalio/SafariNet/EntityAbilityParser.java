/*
 * Builds the lore of a filled net from the filled-lore config lines, which are read once at
 * construction. The entity's type and custom name are filled into those lines.
 */
package de.Obdalio.SafariNet;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.entity.Entity;
import org.bukkit.plugin.Plugin;

public class EntityAbilityParser {
    private final List<String> lines;

    public EntityAbilityParser(Plugin plugin) {
        lines = plugin.getConfig().getStringList("filled-lore");
    }

    public List<String> getLore(Entity entity) {
        // An entity without a custom name shows "-".
        String name = entity.getCustomName() == null ? "-" : entity.getCustomName();
        // Ampersands become section signs, the colour-code prefix of chat text.
        return lines.stream().map(line -> line.replace("%type%", entity.getType().toString()).replace("%name%", name).replace('&', '§')).collect(Collectors.toList());
    }
}
