/*
 * Supplies "Citizens" as this IHook's plugin name.
 */
package de.Obdalio.SafariNet.Hooks;

public class HookCitizens implements IHook {
    public String getPluginName() { return "Citizens"; }
}
