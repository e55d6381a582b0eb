// Stand-in for the plug-in statistics service: it sends nothing.
package de.Obdalio.SafariNet;

import org.bukkit.plugin.Plugin;

public class Metrics {
    public Metrics(Plugin plugin) {
    }
}
