// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;

public class ShapedRecipe implements Recipe {
    private final NamespacedKey key;
    private final ItemStack result;
    private String[] shape;
    private final Map<Character, Material> ingredients = new LinkedHashMap<>();

    public ShapedRecipe(NamespacedKey key, ItemStack result) { this.key = key; this.result = result.clone(); }
    public ShapedRecipe(ItemStack result) { this(null, result); }
    public NamespacedKey getKey() { return key; }
    public ItemStack getResult() { return result.clone(); }
    public String[] getShape() { return shape; }
    public Map<Character, Material> getIngredientMap() { return ingredients; }
    /**
     * Stores the rows unchecked; Bukkit rejects bad shapes and resets the ingredient map.
     */
    public ShapedRecipe shape(String... shape) { this.shape = shape; return this; }
    public ShapedRecipe setIngredient(char key, Material ingredient) { ingredients.put(key, ingredient); return this; }
}
