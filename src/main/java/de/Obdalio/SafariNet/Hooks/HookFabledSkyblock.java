/*
 * Supplies "FabledSkyblock" as this IHook's plugin name.
 */
package de.Obdalio.SafariNet.Hooks;

public class HookFabledSkyblock implements IHook {
    public String getPluginName() { return "FabledSkyblock"; }
}
