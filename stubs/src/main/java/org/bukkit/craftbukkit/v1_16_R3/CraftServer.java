// Stand-in for the Bukkit server; main is its console, playing the op player Steve.
package org.bukkit.craftbukkit.v1_16_R3;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class CraftServer implements Server, PluginManager, BukkitScheduler, ServicesManager {
    private final Set<String> enabled = new HashSet<>();
    private final PluginCommand command = new PluginCommand();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, ShapedRecipe> recipes = new LinkedHashMap<>();
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private final Economy economy = new Economy();
    private final World world = new World("world");
    private final Player player = new Player("Steve", new Location(world, 0, 64, 0));

    public CraftServer(String... plugins) throws ReflectiveOperationException {
        Bukkit.setServer(this);
        enabled.addAll(Arrays.asList(plugins));
        String main = new FileConfiguration(CraftServer.class.getResourceAsStream("/plugin.yml")).getString("main");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
        enabled.add(plugin.getName());
        plugin.setEnabled(true);
        player.setOp(true);
        world.getPlayers().add(player);
    }

    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) server.run(line);
    }

    public void run(String line) {
        PrintStream out = System.out;
        String[] words = line.split(" ");
        int n = words.length > 1 && words[1].matches("\\d+") ? Integer.parseInt(words[1]) : 0;
        PlayerInventory inventory = player.getInventory();
        switch (line.startsWith("/") ? "/" : words[0]) {
            case "/":
            case "tab":
                String[] label = line.substring(line.indexOf('/') + 1).split(" ", -1);
                String[] args = Arrays.copyOfRange(label, 1, label.length);
                if (line.startsWith("/")) command.execute(player, label[0], args);
                else out.println(command.tabComplete(player, label[0], args));
                break;
            case "spawn":
                Entity entity = world.spawnEntity(player.getLocation().clone().add(2, 0, 0), EntityType.valueOf(words[1]));
                if (words.length > 2) entity.setCustomName(line.split(" ", 3)[2]);
                out.println("spawned " + entity);
                break;
            case "entities":
                world.getEntities().forEach(out::println);
                break;
            case "click":
                for (Entity clicked : new ArrayList<>(world.getEntities())) if (clicked.getEntityId() == n) call(new PlayerInteractEntityEvent(player, clicked, EquipmentSlot.HAND));
                break;
            case "use":
                Block block = words[1].equals("block") ? new Block(player.getLocation().clone().add(0, -1, 0)) : null;
                call(new PlayerInteractEvent(player, block == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK,
                        inventory.getItem(inventory.getHeldItemSlot()), block, EquipmentSlot.HAND));
                break;
            case "slot":
                inventory.setHeldItemSlot(n);
                break;
            case "item":
                ItemStack item = new ItemStack(Material.valueOf(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1);
                ItemMeta meta = item.getItemMeta();
                if (words.length > 3) meta.setDisplayName(line.split(" ", 4)[3].replace('&', '§'));
                item.setItemMeta(meta);
                inventory.setItemInMainHand(item);
                break;
            case "inv":
                for (int slot = 0; slot < 36; slot++) {
                    ItemStack s = inventory.getItem(slot);
                    if (s != null) out.println(slot + ": " + s.getAmount() + " " + s.getType() + " " + s.getItemMeta().getDisplayName() + " " + s.getItemMeta().getLore());
                }
                break;
            case "grindstone":
                call(new InventoryClickEvent(new Inventory(InventoryType.GRINDSTONE, 3), inventory.getItem(n)));
                break;
            case "tick":
                for (int tick = 0; tick < n; tick++) tasks.forEach((task, timer) -> { if (--timer[0] == 0) { timer[0] = timer[1]; task.run(); } });
                break;
            case "recipes":
                recipes.values().forEach(r -> out.println(r.getKey() + " " + String.join("/", r.getShape()) + " "
                        + r.getIngredientMap() + " " + r.getResult().getItemMeta().getDisplayName()));
                break;
            case "money":
                out.println("balance: " + economy.depositPlayer(player, Double.parseDouble(words[1])).balance);
        }
    }

    private void call(Event event) {
        callEvent(event);
        System.out.println("cancelled: " + event.isCancelled());
    }

    /**
     * Returns the one command for any name, where Bukkit gives null for unknown names.
     */
    public PluginCommand getPluginCommand(String name) { return command; }
    public PluginManager getPluginManager() { return this; }
    public BukkitScheduler getScheduler() { return this; }
    public ServicesManager getServicesManager() { return this; }
    public List<World> getWorlds() { return Collections.singletonList(world); }
    /**
     * Matches only the exact name, ignoring case; Bukkit's getPlayer also accepts a unique name
     * prefix.
     */
    public Player getPlayer(String name) { return player.getName().equalsIgnoreCase(name) ? player : null; }
    public Collection<? extends Player> getOnlinePlayers() { return world.getPlayers(); }
    public boolean removeRecipe(NamespacedKey key) { return recipes.remove(key.toString()) != null; }
    /**
     * Casts to ShapedRecipe, so any other recipe kind fails here, unlike Bukkit.
     */
    public boolean addRecipe(Recipe recipe) { return recipes.put(((ShapedRecipe) recipe).getKey().toString(), (ShapedRecipe) recipe) == null; }
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
    public boolean isPluginEnabled(String name) { return enabled.contains(name); }
    /**
     * Only drops the name from the enabled set; Bukkit also runs onDisable and unregisters the
     * plugin's listeners.
     */
    public void disablePlugin(Plugin plugin) { enabled.remove(plugin.getName()); }

    /**
     * Invokes every matching handler in registration order, ignoring priority and ignoreCancelled,
     * unlike Bukkit.
     */
    public void callEvent(Event event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (!method.isAnnotationPresent(EventHandler.class) || !method.getParameterTypes()[0].isInstance(event)) continue;
                try { method.invoke(listener, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            }
        }
    }

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.put(task, new long[]{delay, period});
        return tasks.size();
    }

    /**
     * Only the built-in economy is registered; every other service gives null.
     */
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
        return service.isInstance(economy) ? new RegisteredServiceProvider<>(service.cast(economy)) : null;
    }
}
