/*
 * Supplies "Lands" as this IHook's plugin name.
 */
package de.Obdalio.SafariNet.Hooks;

public class HookLands implements IHook {
    public String getPluginName() { return "Lands"; }
}
