/*
 * Per-entity-type capture settings: a catch chance out of 100, what a failed catch removes, and a
 * price to pay.
 */
package de.Obdalio.SafariNet.API;

public class SafariNetEntityConfig {
    public double catchChance = 100;
    public boolean removeEggOnFail;
    public boolean removeEntityOnFail;
    public double price = 0;
}
