/*
 * Supplies "Residence" as this IHook's plugin name.
 */
package de.Obdalio.SafariNet.Hooks;

public class HookResidence implements IHook {
    public String getPluginName() { return "Residence"; }
}
