/*
 * Supplies "WorldGuard" as this IHook's plugin name.
 */
package de.Obdalio.SafariNet.Hooks;

public class HookWorldGuard implements IHook {
    public String getPluginName() { return "WorldGuard"; }
}
