/*
 * Supplies "PlotSquared" as this IHook's plugin name.
 */
package de.Obdalio.SafariNet.Hooks;

public class HookPlotSquared implements IHook {
    public String getPluginName() { return "PlotSquared"; }
}
