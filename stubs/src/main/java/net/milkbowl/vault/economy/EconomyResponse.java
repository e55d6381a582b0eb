// Vault API stand-in.
package net.milkbowl.vault.economy;

/**
 * Holds only the balance, unlike Vault, which also carries amount, type and error message.
 */
public class EconomyResponse {
    public final double balance;

    public EconomyResponse(double balance) { this.balance = balance; }
}
