/*
 * Supplies "GriefDefender" as this IHook's plugin name.
 */
package de.Obdalio.SafariNet.Hooks;

public class HookGriefDefender implements IHook {
    public String getPluginName() { return "GriefDefender"; }
}
