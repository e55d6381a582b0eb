/*
 * Supplies "CrashClaim" as this IHook's plugin name.
 */
package de.Obdalio.SafariNet.Hooks;

public class HookCrashClaim implements IHook {
    public String getPluginName() { return "CrashClaim"; }
}
