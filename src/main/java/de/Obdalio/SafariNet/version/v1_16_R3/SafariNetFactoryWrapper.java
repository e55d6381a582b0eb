/*
 * Builds the reusable and single-use empty nets in init from config sections named after each
 * kind, holding material, name and lore. It installs their shaped recipes when loadRecipes is
 * called. init must come before loadRecipes and the getters. The getters return the stored items
 * themselves, not copies.
 */
package de.Obdalio.SafariNet.version.v1_16_R3;

import de.Obdalio.SafariNet.Main;
import de.Obdalio.SafariNet.NMS.*;

import java.util.stream.Collectors;

import org.bukkit.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;

public class SafariNetFactoryWrapper implements SafariNetFactory {
    private FileConfiguration cfg;
    private NMS nms;
    private Server server;
    private ItemStack reusable;
    private ItemStack singleUse;

    public void init(FileConfiguration cfg, NMS nms, Server server) {
        this.cfg = cfg;
        this.nms = nms;
        this.server = server;
        reusable = createNet("reusable");
        singleUse = createNet("single-use");
    }

    private ItemStack createNet(String kind) {
        // An unknown material name makes valueOf throw, so the config has to use Material constant
        // names.
        ItemStack is = new ItemStack(Material.valueOf(cfg.getString(kind + ".material")));
        ItemMeta meta = is.getItemMeta();
        // A missing name entry throws a NullPointerException here.
        meta.setDisplayName(cfg.getString(kind + ".name").replace('&', '§'));
        meta.setLore(cfg.getStringList(kind + ".lore").stream().map(line -> line.replace('&', '§')).collect(Collectors.toList()));
        is.setItemMeta(meta);
        return is;
    }

    public void loadRecipes() {
        loadRecipe("reusable", reusable);
        loadRecipe("single-use", singleUse);
    }

    // Replaces the recipe, so a reload drops a disabled one.
    private void loadRecipe(String kind, ItemStack result) {
        String path = kind + ".recipe.";
        // The recipe's key is removed first, so a second load never adds a duplicate.
        ShapedRecipe recipe = Main.createRecipe(kind, result);
        server.removeRecipe(recipe.getKey());
        if (!cfg.getBoolean(path + "enabled")) return;
        // Three shape rows such as SSS, SES and SSS; every symbol used in them needs an ingredient
        // entry below.
        recipe.shape(cfg.getString(path + "line1"), cfg.getString(path + "line2"), cfg.getString(path + "line3"));
        for (String entry : cfg.getStringList(path + "ingredients")) {
            // Each entry reads like "S:STRING". The first character is the shape symbol, and the
            // text after the first colon is the material.
            recipe.setIngredient(entry.charAt(0), Material.valueOf(entry.split(":")[1]));
        }
        server.addRecipe(recipe);
    }

    public ItemStack getEmptyEggReusable() {
        return reusable;
    }

    public ItemStack getEmptyEggSingleUse() {
        return singleUse;
    }

    public NMSSafariNet getNewNet() {
        // A new holder each time, so no entity string carries over from one capture or release to
        // the next.
        return new NMSSafariNet(nms);
    }
}
