/*
 * Supplies "GriefPrevention" as this IHook's plugin name.
 */
package de.Obdalio.SafariNet.Hooks;

public class HookGriefPrevention implements IHook {
    public String getPluginName() { return "GriefPrevention"; }
}
