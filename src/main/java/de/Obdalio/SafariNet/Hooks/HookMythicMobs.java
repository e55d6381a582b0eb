/*
 * Supplies "MythicMobs" as this IHook's plugin name.
 */
package de.Obdalio.SafariNet.Hooks;

public class HookMythicMobs implements IHook {
    public String getPluginName() { return "MythicMobs"; }
}
