/*
 * Supplies "BentoBox" as this IHook's plugin name.
 */
package de.Obdalio.SafariNet.Hooks;

public class HookBentoBox implements IHook {
    public String getPluginName() { return "BentoBox"; }
}
