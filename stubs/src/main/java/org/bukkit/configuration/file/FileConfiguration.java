// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private Map<String, Object> root = new LinkedHashMap<>();

    /**
     * Bukkit's FileConfiguration is abstract and loaded through YamlConfiguration; this stub
     * parses YAML from a stream itself.
     */
    public FileConfiguration(InputStream in) {
        Map<String, Object> loaded = new Yaml().load(in);
        if (loaded != null) root = loaded;
    }

    public void save(File file) {
        try (Writer out = new FileWriter(file)) {
            new Yaml().dump(root, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value;
    }

    public boolean contains(String path) { return get(path) != null; }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
    public String getString(String path) { return Objects.toString(get(path), null); }
    public double getDouble(String path) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0; }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List) for (Object entry : (List<?>) get(path)) list.add(String.valueOf(entry));
        return list;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
        section.put(keys[keys.length - 1], value);
    }
}
