/*
 * Holds a net item, its recipe shape, its ingredient map and its use limit, and turns them into a
 * map and back for Bukkit config serialization. serialize writes four keys, and valueOf and
 * deserialize read the same four keys back with unchecked casts.
 */
package de.Obdalio.SafariNet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;

public class SafariNetType implements ConfigurationSerializable {
    private ItemStack itemStack;
    private List<String> shape;
    private Map<Character, ItemStack> ingredients;
    private int max_uses = 0;

    public SafariNetType(ItemStack itemStack, Map<Character, ItemStack> ingredients, List<String> shape, int max_uses) {
        this.itemStack = itemStack;
        this.max_uses = max_uses;
        this.ingredients = ingredients;
        this.shape = shape;
    }

    @NotNull
    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = new HashMap<>();
        map.put("itemStack", itemStack);
        map.put("shape", shape);
        map.put("ingredients", ingredients);
        map.put("max_uses", max_uses);
        return map;
    }
    /**
     * Keys must match those written by serialize. A missing max_uses key throws a
     * NullPointerException when it is unboxed to int.
     */
    public static SafariNetType valueOf(Map<String, Object> map) {
        ItemStack itemStack = (ItemStack) map.get("itemStack");
        List<String> shape = (List<String>) map.get("shape");
        Map<Character, ItemStack> ingredients = (Map<Character, ItemStack>) map.get("ingredients");
        int maxUses = (int) map.get("max_uses");
        return new SafariNetType(itemStack, ingredients, shape, maxUses);
    }

    /**
     * Delegates to valueOf; Bukkit's serialization accepts either static method.
     */
    public static SafariNetType deserialize(Map<String, Object> map) {
        return SafariNetType.valueOf(map);
    }
}
