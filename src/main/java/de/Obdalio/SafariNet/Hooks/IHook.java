/*
 * Contract for hooks: each one reports the name of the plugin it covers.
 */
package de.Obdalio.SafariNet.Hooks;

public interface IHook {
    String getPluginName();
}
