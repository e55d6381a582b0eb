/*
 * Supplies "Towny" as this IHook's plugin name.
 */
package de.Obdalio.SafariNet.Hooks;

public class HookTowny implements IHook {
    public String getPluginName() { return "Towny"; }
}
