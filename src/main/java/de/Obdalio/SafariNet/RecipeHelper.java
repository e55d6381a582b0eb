/*
 * Prints a net recipe from the config to a command sender: first the three shape lines, then each
 * ingredient entry. The plugin class sets the config reference on enable and on reload, and
 * sendRecipe needs it.
 */
package de.Obdalio.SafariNet;

import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class RecipeHelper {
    private static FileConfiguration cfg;
    static void setConfig(FileConfiguration cfg) {
        RecipeHelper.cfg = cfg;
    }

    public static void sendRecipe(String type, CommandSender cs) {
        String kind;
        if (type.equals("singleuse")) {
            kind = "single-use";
        } else {
            kind = "reusable";
        }

        if (cfg.getBoolean(kind + ".recipe.enabled")) {
            cs.sendMessage("§2§m=====§c" + kind + " §cRecipe§2§m=====");
            for (int i = 1; i < 4; i++) {
                if (i == 2) {
                    cs.sendMessage("§b" + cfg.getString(kind + ".recipe.line" + i));
                } else {
                    cs.sendMessage("§b" + cfg.getString(kind + ".recipe.line" + i) + "§b<");
                }

            }
            cs.sendMessage("§2§m=====§cIngredients§2§m=====");
            for (String s : cfg.getStringList(kind + ".recipe.ingredients")) {
                cs.sendMessage("§3" + s.replace(":", " is "));
            }
        } else {
            cs.sendMessage("§cThe " + kind + " §crecipe is not enabled!");
        }
    }
}
