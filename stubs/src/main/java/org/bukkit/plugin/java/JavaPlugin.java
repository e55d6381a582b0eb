// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private final String name = new FileConfiguration(getClass().getResourceAsStream("/plugin.yml")).getString("name");
    private final File file = new File("plugins/" + name + "/config.yml");
    private FileConfiguration config;

    public void onEnable() { }
    public String getName() { return name; }
    public File getDataFolder() { return file.getParentFile(); }
    public Logger getLogger() { return Logger.getLogger(name); }
    public Server getServer() { return Bukkit.getServer(); }
    public void saveConfig() { config.save(file); }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public void reloadConfig() {
        // A missing config.yml throws here; Bukkit loads an empty config with jar defaults.
        try (InputStream in = new FileInputStream(file)) {
            config = new FileConfiguration(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        file.getParentFile().mkdirs();
        if (!file.exists()) new FileConfiguration(getClass().getResourceAsStream("/config.yml")).save(file);
    }

    /**
     * Disabling calls the plugin manager, not onDisable.
     */
    public final void setEnabled(boolean enabled) {
        if (enabled) onEnable();
        else getServer().getPluginManager().disablePlugin(this);
    }
}
