// Vault API stand-in.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.OfflinePlayer;

/**
 * Vault's Economy is an interface; this stub holds balances itself.
 */
public class Economy {
    private final Map<OfflinePlayer, Double> balances = new HashMap<>();

    public boolean has(OfflinePlayer player, double amount) { return balances.getOrDefault(player, 0.0) >= amount; }
    public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) { return depositPlayer(player, -amount); }

    public EconomyResponse depositPlayer(OfflinePlayer player, double amount) {
        return new EconomyResponse(balances.merge(player, amount, Double::sum));
    }
}
