/*
 * Supplies "SimplePets" as this IHook's plugin name.
 */
package de.Obdalio.SafariNet.Hooks;

public class HookSimplePets implements IHook {
    public String getPluginName() { return "SimplePets"; }
}
