/*
 * Supplies "MyPet" as this IHook's plugin name.
 */
package de.Obdalio.SafariNet.Hooks;

public class HookMyPet implements IHook {
    public String getPluginName() { return "MyPet"; }
}
