/*
 * Starts the plugin on enable. It resolves a version-specific NMS handle and net factory, then
 * registers the command and listeners. It copies config values into public static fields, reads
 * catch settings for each entity type, and can schedule a pseudo-item conversion task. Other
 * classes read those statics directly, so factory, cfg and blackListedWorlds stay null until
 * onEnable sets them, and helpers such as isSafariNet, getMsg, log and isWorldBlocked rely on
 * them. reload re-reads the same config keys and re-runs factory.init and loadRecipes, but leaves
 * listeners, hooks and entityConfigs as they are. The static item checks compare stacks against
 * the factory's empty single-use and reusable template items.
 */
package de.Obdalio.SafariNet;

import de.Obdalio.SafariNet.API.SafariNetEntityConfig;
import de.Obdalio.SafariNet.Commands.SafariNetCommand;
import de.Obdalio.SafariNet.Commands.SafariNetTabCompleter;
import de.Obdalio.SafariNet.Hooks.HookBentoBox;
import de.Obdalio.SafariNet.Hooks.HookCitizens;
import de.Obdalio.SafariNet.Hooks.HookCrashClaim;
import de.Obdalio.SafariNet.Hooks.HookFabledSkyblock;
import de.Obdalio.SafariNet.Hooks.HookGriefDefender;
import de.Obdalio.SafariNet.Hooks.HookGriefPrevention;
import de.Obdalio.SafariNet.Hooks.HookLands;
import de.Obdalio.SafariNet.Hooks.HookMyPet;
import de.Obdalio.SafariNet.Hooks.HookMythicMobs;
import de.Obdalio.SafariNet.Hooks.HookPlotSquared;
import de.Obdalio.SafariNet.Hooks.HookResidence;
import de.Obdalio.SafariNet.Hooks.HookSimplePets;
import de.Obdalio.SafariNet.Hooks.HookTowny;
import de.Obdalio.SafariNet.Hooks.HookWorldGuard;
import de.Obdalio.SafariNet.Hooks.IHook;
import de.Obdalio.SafariNet.Listeners.CaptureListener;
import de.Obdalio.SafariNet.Listeners.ExploitListener;
import de.Obdalio.SafariNet.Listeners.Listeners;
import de.Obdalio.SafariNet.Listeners.ReleaseListener;
import de.Obdalio.SafariNet.NMS.NMS;
import de.Obdalio.SafariNet.NMS.SafariNetFactory;
import de.Obdalio.Utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.stream.Collectors;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    /**
     * Entity names from the "blacklist" config list; enable and reload both replace the whole
     * list.
     */
    public static List<String> blacklist;
    /**
     * Entries from "blacklist-by-name", stored upper-cased, so "bob" in the config is held as
     * "BOB".
     */
    public static List<String> blacklist_by_name;
    /**
     * Same object as instance, but set later in onEnable; setUpLogger, createRecipe and sendDebug
     * read it, so it must be set before setUpLogger runs.
     */
    public static Plugin pl;

    /**
     * True only if the PlotSquared plugin is enabled and "use-psq" is true.
     */
    public static boolean usePlotSquared = false;
    public static boolean useWorldGuard = false;
    /**
     * Copied from config on enable and on reload, so a reload changes them without a restart.
     */
    public static boolean CANCATCHMOBSINPROTECTEDREGIONS = false;
    public static boolean CANRELEASEMOBSINPROTECTEDREGIONS = false;
    /**
     * Null means no support for the running server version, and onEnable stops at once.
     */
    public static NMS nms;
    public static SafariNetFactory factory;

    public static Utils.Version version;
    public static FileConfiguration cfg;
    /**
     * After loadSafariNetEntityConfigs this holds one entry for each EntityType value, with
     * defaults for types that have no config section.
     */
    public static HashMap<EntityType, SafariNetEntityConfig> entityConfigs = new HashMap<>();
    /**
     * NMS class name to entity id, e.g. "EntityPig" maps to "pig"; filled by loadNmsEntities.
     */
    public static HashMap<String, String> nmsEntities = new HashMap<>();
    private static List<String> blackListedWorlds;
    private static boolean useNewMaterials = false;
    public static EntityAbilityParser entityAbilityParser;
    /**
     * Walked in this order by onEnable to set the PlotSquared and WorldGuard flags and to log
     * which hooked plugins are present; getHooks exposes the same array.
     */
    private IHook[] pluginHooks = new IHook[]{
            new HookWorldGuard(),
            new HookGriefPrevention(),
            new HookCitizens(),
            new HookResidence(),
            new HookMyPet(),
            new HookPlotSquared(),
            new HookMythicMobs(),
            new HookTowny(),
            new HookBentoBox(),
            new HookSimplePets(),
            new HookLands(),
            new HookGriefDefender(),
            new HookFabledSkyblock(),
            new HookCrashClaim()
    };
    /**
     * Read from config only when PlotSquared is enabled and use-psq is true; otherwise it keeps
     * false, and reload does not touch it.
     */
    private static boolean canCatchPSQ = false;

    private static Main instance;

    /**
     * Returns null until onEnable has run, because instance is assigned there.
     */
    public static Main getInstance(){
        return instance;
    }

    /**
     * Chooses which empty template item giveNetToPlayer clones.
     */
    public enum Type {
        reusable,
        singleuse
    }

    @Override
    public void onEnable() {
        // Read first, because the NMS lookup and every version check below depend on it.
        version = Utils.getVersion();
        instance = this;
        getLogger().info("Using " + version);
        nms = Utils.getNmsClassForVersion(this);
        if (nms == null) {
            getLogger().severe("Could not find support for this Bukkit version. Please update");
            // Returns before commands or listeners are registered, so nothing else of the plugin
            // is active.
            this.setEnabled(false);
            return;
        }
        if (version.isAboveVersionOrEqual(Utils.Version.v1_13_R1)) {
            useNewMaterials = true;
        }

        try {
            // The class name comes from the version's string form. For example, v1_13_R1 gives
            // de.Obdalio.SafariNet.version.v1_13_R1.SafariNetFactoryWrapper. Any failure here
            // disables the plugin and returns before commands and listeners are registered.
            factory = (SafariNetFactory) Class.forName("de.Obdalio.SafariNet.version." + version + ".SafariNetFactoryWrapper").getConstructor().newInstance();
        } catch (Exception e) {
            getLogger().info("§cFactory for version " + version + " cannot be loaded. Disabling.");
            e.printStackTrace();
            getServer().getPluginManager().disablePlugin(this);
            return;
        }

        // Setup Commands
        Bukkit.getPluginCommand("safarinet").setExecutor(new SafariNetCommand(this));
        Bukkit.getPluginCommand("safarinet").setTabCompleter(new SafariNetTabCompleter(this));

        Bukkit.getPluginManager().registerEvents(new Listeners(), this);

        Bukkit.getPluginManager().registerEvents(new CaptureListener(this), this);
        Bukkit.getPluginManager().registerEvents(new ReleaseListener(this), this);
        // ExploitListener is registered only on 1.14 and later.
        if (version.isAboveVersionOrEqual(Utils.Version.v1_14_R1)) {
            Bukkit.getPluginManager().registerEvents(new ExploitListener(this), this);
        }
        // pl must be set before setUpLogger, which builds the log file path from pl's data folder.
        pl = this;
        setUpLogger();
        // saveDefaultConfig writes config.yml only when it is missing; getConfig then loads it.
        this.saveDefaultConfig();
        cfg = this.getConfig();

        if(version.isAboveVersionOrEqual(Utils.Version.v1_9_R1)) {
            // On 1.9 and later the old sound name SLIME_WALK is rewritten to ENTITY_SLIME_SQUISH
            // and saved to disk. Both sound keys must exist, since equals is called on the
            // returned string.
            if(cfg.getString("sound_on_capture.sound").equals("SLIME_WALK")) {
                cfg.set("sound_on_capture.sound", "ENTITY_SLIME_SQUISH");
                saveConfig();
            }

            if(cfg.getString("sound_on_spawn.sound").equals("SLIME_WALK")) {
                cfg.set("sound_on_spawn.sound", "ENTITY_SLIME_SQUISH");
                saveConfig();
            }
        }

        // RecipeHelper and the factory get cfg before loadRecipes runs further down, because
        // recipes are built from this config.
        RecipeHelper.setConfig(cfg);
        factory.init(cfg, nms, getServer());

        loadNmsEntities();

        blacklist = cfg.getStringList("blacklist");
        blacklist_by_name = new ArrayList<>();
        blackListedWorlds = cfg.getStringList("disabled-worlds");
        CANCATCHMOBSINPROTECTEDREGIONS = cfg.getBoolean("can-catch-mobs-in-protected-regions");
        CANRELEASEMOBSINPROTECTEDREGIONS = cfg.getBoolean("can-release-mobs-in-protected-regions");

        entityAbilityParser = new EntityAbilityParser(pl);

        // Stored upper-cased, so a config entry "Dinnerbone" becomes "DINNERBONE".
        for (String s : cfg.getStringList("blacklist-by-name")) {
            blacklist_by_name.add(s.toUpperCase());
        }

        renameEnderEye();

        // Setup hooks
        for(IHook plHook : pluginHooks) {
            // The hook is matched by a substring of its plugin name.
            // can-release-and-capture-on-plots is read only when use-psq is also true.
            if (plHook.getPluginName().contains("PlotSquared")) {
                if (Bukkit.getPluginManager().isPluginEnabled("PlotSquared")) {
                    usePlotSquared = cfg.getBoolean("use-psq");
                    if (usePlotSquared) {
                        canCatchPSQ = cfg.getBoolean("can-release-and-capture-on-plots");
                    }
                }
            }

            // WorldGuard needs no config switch: the flag follows plugin presence alone.
            if (plHook.getPluginName().contains("WorldGuard")) {
                if (Bukkit.getPluginManager().isPluginEnabled("WorldGuard")) {
                    useWorldGuard = true;
                }
            }

            // Every hook whose plugin is enabled gets a log line; this loop calls nothing else on
            // the hook.
            if(Bukkit.getPluginManager().isPluginEnabled(plHook.getPluginName())) {
                getLogger().log(Level.INFO, String.format("[SafariNet] %s found and using it.", plHook.getPluginName()));
            }
        }

        // A recipe error is logged, and enabling continues without those recipes.
        try {
            factory.loadRecipes();
        } catch (Exception e) {
            e.printStackTrace();
            getLogger().log(Level.SEVERE, "FAILED TO LOAD RECIPES. MAY MADE A MISTAKE IN CONFIG?");
            getLogger().log(Level.SEVERE, "If you are using the default configuration\nPlease make sure the default names are correct for your version");
        }

        // Entries are put one at a time, so a failure can leave entityConfigs partly filled.
        try {
            loadSafariNetEntityConfigs();
        } catch (Exception e) {
            getLogger().log(Level.SEVERE, "AILED TO LOAD ENTITY CATCH CHANCES. MAY MADE A MISTAKE IN CONFIG?");
            getLogger().log(Level.SEVERE, "If you are using the default configuration\nPlease make sure the default names are correct for your version");
        }

        // Checked only at enable time; reload neither starts nor stops the task.
        if (cfg.getBoolean("pseudo-item.enabled"))
            runPseudoitemScheduler();

        new Metrics(this);
    }

    /**
     * Clones the template so its own amount never changes. addItem returns the stacks that did not
     * fit, and each one is dropped at the player's feet: with room for 10 of 20, the other 10 land
     * on the ground. Any Type other than reusable, null included, gives single-use nets.
     */
    public static void giveNetToPlayer(Player p, Type t, int count) {
        if (t == Type.reusable) {
            ItemStack is = factory.getEmptyEggReusable().clone();
            is.setAmount(count);

            p.getInventory().addItem(is).values().forEach(overflowItem -> p.getWorld().dropItem(p.getLocation(), overflowItem));
        } else {
            ItemStack is = factory.getEmptyEggSingleUse().clone();
            is.setAmount(count);

            p.getInventory().addItem(is).values().forEach(overflowItem -> p.getWorld().dropItem(p.getLocation(), overflowItem));
        }
    }

    /**
     * Refreshes the config-derived fields in the same order as onEnable. It does not re-register
     * listeners, re-detect hooks, reload entityConfigs or nmsEntities, or restart the pseudo-item
     * task.
     */
    public void reload() {
        reloadConfig();
        cfg = getConfig();
        if(version.isAboveVersionOrEqual(Utils.Version.v1_9_R1)) {
            if(cfg.getString("sound_on_capture.sound").equals("SLIME_WALK")) {
                cfg.set("sound_on_capture.sound", "ENTITY_SLIME_SQUISH");
                saveConfig();
            }

            if(cfg.getString("sound_on_spawn.sound").equals("SLIME_WALK")) {
                cfg.set("sound_on_spawn.sound", "ENTITY_SLIME_SQUISH");
                saveConfig();
            }
        }
        blacklist = cfg.getStringList("blacklist");
        blacklist_by_name = new ArrayList<>();
        for (String s : cfg.getStringList("blacklist-by-name")) {
            blacklist_by_name.add(s.toUpperCase());
        }
        blackListedWorlds = cfg.getStringList("disabled-worlds");
        CANCATCHMOBSINPROTECTEDREGIONS = cfg.getBoolean("can-catch-mobs-in-protected-regions");
        CANRELEASEMOBSINPROTECTEDREGIONS = cfg.getBoolean("can-release-mobs-in-protected-regions");
        RecipeHelper.setConfig(cfg);
        entityAbilityParser = new EntityAbilityParser(pl);
        renameEnderEye();
        try {
            factory.init(cfg, nms, getServer());
            factory.loadRecipes();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private static void renameEnderEye() {
        // On 1.13 and later, ingredients named EYE_OF_ENDER become ENDER_EYE. This happens only in
        // memory, before loadRecipes reads them on enable and on reload. For example,
        // "E:EYE_OF_ENDER" becomes "E:ENDER_EYE". Every entry must contain ':'.
        if (version.isAboveVersionOrEqual(Utils.Version.v1_13_R1)) {
            List<String> mats = cfg.getStringList("reusable.recipe.ingredients");
            List<String> newMats = mats.stream().map(entry -> {
                if (entry.split(":")[1].equals("EYE_OF_ENDER")) {
                    return entry.replace("EYE_OF_ENDER", "ENDER_EYE");
                }
                return entry;
            }).collect(Collectors.toList());
            cfg.set("reusable.recipe.ingredients", newMats);
        }
    }

    /**
     * Every 60 ticks, first after 60, on the main thread, each player's inventory is scanned. An
     * item whose display name contains the configured pseudo text, with & turned into §, gets the
     * type, data and meta of the matching empty net, and its amount stays. Single-use is tested
     * first, so a name containing both texts becomes single-use. Config is read on every run, so a
     * reload changes the texts the task looks for.
     */
    private void runPseudoitemScheduler() {
        this.getServer().getScheduler().scheduleSyncRepeatingTask(this, () -> {
            for (World w : Bukkit.getWorlds()) {
                for (Player p : w.getPlayers()) {
                    for (ItemStack is : p.getInventory()) {
                        if(is != null) {
                            // Items without meta or a display name are skipped, since they cannot
                            // match a display text.
                            if (is.getItemMeta() == null) continue;
                            if (is.getItemMeta().getDisplayName() == null) continue;
                            if (is.getItemMeta().getDisplayName().contains(cfg.getString("pseudo-item.single-use-display").replace('&', '§'))) {
                                is.setType(factory.getEmptyEggSingleUse().getType());
                                is.setData(factory.getEmptyEggSingleUse().getData());
                                is.setItemMeta(factory.getEmptyEggSingleUse().getItemMeta());
                            } else if (is.getItemMeta().getDisplayName().contains(cfg.getString("pseudo-item.reusable-display").replace('&', '§'))) {
                                is.setType(factory.getEmptyEggReusable().getType());
                                is.setData(factory.getEmptyEggReusable().getData());
                                is.setItemMeta(factory.getEmptyEggReusable().getItemMeta());
                            }
                        }
                    }
                }
            }

        }, 60, 60);
    }

    /**
     * Each comma-separated pair is split on ':' into key and value: "EntityPig:pig" puts
     * "EntityPig" to "pig". The map is never cleared, so a second call only overwrites the same
     * keys.
     */
    private void loadNmsEntities() {
        String raw = "EntityItem:item,EntityExperienceOrb:xp_orb,EntityAreaEffectCloud:area_effect_cloud,EntityGuardianElder:elder_guardian,EntitySkeletonWither:wither_skeleton,EntitySkeletonStray:stray,EntityEgg:egg,EntityLeash:leash_knot,EntityPainting:painting,EntityTippedArrow:arrow,EntitySnowball:snowball,EntityLargeFireball:fireball,EntitySmallFireball:small_fireball,EntityEnderPearl:ender_pearl,EntityEnderSignal:eye_of_ender_signal,EntityPotion:potion,EntityThrownExpBottle:xp_bottle,EntityItemFrame:item_frame,EntityWitherSkull:wither_skull,EntityTNTPrimed:tnt,EntityFallingBlock:falling_block,EntityFireworks:fireworks_rocket,EntityZombieHusk:husk,EntitySpectralArrow:spectral_arrow,EntityShulkerBullet:shulker_bullet,EntityDragonFireball:dragon_fireball,EntityZombieVillager:zombie_villager,EntityHorseSkeleton:skeleton_horse,EntityHorseZombie:zombie_horse,EntityArmorStand:armor_stand,EntityHorseDonkey:donkey,EntityHorseMule:mule,EntityEvokerFangs:evocation_fangs,EntityEvoker:evocation_illager,EntityVex:vex,EntityVindicator:vindication_illager,EntityIllagerIllusioner:illusion_illager,EntityMinecartCommandBlock:commandblock_minecart,EntityBoat:boat,EntityMinecartRideable:minecart,EntityMinecartChest:chest_minecart,EntityMinecartFurnace:furnace_minecart,EntityMinecartTNT:tnt_minecart,EntityMinecartHopper:hopper_minecart,EntityMinecartMobSpawner:spawner_minecart,EntityCreeper:creeper,EntitySkeleton:skeleton,EntitySpider:spider,EntityGiantZombie:giant,EntityZombie:zombie,EntitySlime:slime,EntityGhast:ghast,EntityPigZombie:zombie_pigman,EntityEnderman:enderman,EntityCaveSpider:cave_spider,EntitySilverfish:silverfish,EntityBlaze:blaze,EntityMagmaCube:magma_cube,EntityEnderDragon:ender_dragon,EntityWither:wither,EntityBat:bat,EntityWitch:witch,EntityEndermite:endermite,EntityGuardian:guardian,EntityShulker:shulker,EntityPig:pig,EntitySheep:sheep,EntityCow:cow,EntityChicken:chicken,EntitySquid:squid,EntityWolf:wolf,EntityMushroomCow:mooshroom,EntitySnowman:snowman,EntityOcelot:ocelot,EntityIronGolem:villager_golem,EntityHorse:horse,EntityRabbit:rabbit,EntityPolarBear:polar_bear,EntityLlama:llama,EntityLlamaSpit:llama_spit,EntityParrot:parrot,EntityVillager:villager,EntityEnderCrystal:ender_crystal";
        for (String rawEnt : raw.split(",")) {
            nmsEntities.put(rawEnt.split(":")[0], rawEnt.split(":")[1]);
        }
    }

    /**
     * Builds a fresh config for every EntityType. Its fields are set only when a section such as
     * catch-chances.PIG exists, and missing sub-keys read as 0 or false. The Vault economy is
     * looked up only if at least one cost is above 0.
     */
    private void loadSafariNetEntityConfigs() {
        boolean useEco = false;
        for (EntityType et : EntityType.values()) {
            SafariNetEntityConfig config = new SafariNetEntityConfig();
            if (cfg.contains("catch-chances") && cfg.contains("catch-chances." + et.toString().toUpperCase())) {
                config.catchChance = cfg.getDouble("catch-chances." + et.toString().toUpperCase() + ".chance");
                config.removeEggOnFail = cfg.getBoolean("catch-chances." + et.toString().toUpperCase() + ".remove-egg-on-fail");
                config.removeEntityOnFail = cfg.getBoolean("catch-chances." + et.toString().toUpperCase() + ".remove-entity-on-fail");
                config.price = cfg.getDouble("catch-chances." + et.toString().toUpperCase() + ".cost");
                if (config.price > 0)
                    useEco = true;
            }
            entityConfigs.put(et, config);
        }

        if (useEco)
            setupEconomy();
    }

    /**
     * Probes for NamespacedKey. If the class exists, the recipe is keyed by this plugin and key;
     * if the probe throws, the keyless ShapedRecipe constructor is used.
     */
    public static ShapedRecipe createRecipe(String key, ItemStack is) {
        try {
            Class.forName("org.bukkit.NamespacedKey");
            return new ShapedRecipe(new NamespacedKey(pl, key), is);
        } catch (Exception e) {
            return new ShapedRecipe(is);
        }
    }

    /**
     * Check if an itemstack is a single-use egg
     *
     * @param is the {@link ItemStack} to check
     */
    public static boolean isSingleUse(ItemStack is) {
        // ItemStack.isSimilar ignores stack size, so a stack of 5 matching nets still counts.
        return factory.getEmptyEggSingleUse().isSimilar(is);
    }

    /**
     * Check if an itemstack is a reusable safarinet
     *
     * @param is the {@link ItemStack} to check
     */
    public static boolean isReusable(ItemStack is) {
        return factory.getEmptyEggReusable().isSimilar(is);
    }

    /**
     * Check if an itemstack is an <b>empty</b> safarinet (either single-use or reusable)
     *
     * @param is the {@link ItemStack} to check if it's an <b>empty</b> net
     */
    public static boolean isEmptySafariNet(ItemStack is) {
        try {
            // Uses the negation of loadNBT on a fresh net; any exception counts as "not empty".
            return !factory.getNewNet().loadNBT(is);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Check if an itemstack is a safarinet, same as {@link #isSafariNet(ItemStack, boolean)} with checkType true
     * @param is the {@link ItemStack} to check if it's a safarinet
     */
    public static boolean isSafariNet(ItemStack is) {
        return isSafariNet(is, true);
    }

    /**
     * Check if an itemstack is a safarinet
     *
     * @param is the {@link ItemStack} to check if it's a safarinet
     * @param checkType check if safarinet type
     */
    public static boolean isSafariNet(ItemStack is, boolean checkType) {
        // Matches either template: by display name, and by material as well when checkType is
        // true.
        if (is == null) return false;

        if (isSimilar(is, factory.getEmptyEggReusable(), checkType) || isSimilar(is, factory.getEmptyEggSingleUse(), checkType)) {
            return true;
        }
        return false;
    }

    /**
     * Check if two ItemStacks are similar enough via display name
     *
     * @param first first item to check
     * @param second second item to check
     * @param checkType check if safarinet type
     */
    public static boolean isSimilar(ItemStack first, ItemStack second, boolean checkType) {
        // Items without meta or a display name never match. Two items both named "X", one PAPER
        // and one EGG, match only when checkType is false.
        if (!first.hasItemMeta() || !second.hasItemMeta()) return false;
        if (!first.getItemMeta().hasDisplayName() || !second.getItemMeta().hasDisplayName()) return false;
        if (!first.getItemMeta().getDisplayName().equals(second.getItemMeta().getDisplayName())) return false;

        if (!checkType) {
            return true;
        }

        if (first.getType() == second.getType()) return true;
        return false;

    }

    /**
     * Checks if a Safari Net is empty by comparing its lore with the empty single-use net.
     * Does <b>not</b> check for reusable durability
     *
     * @param is The Safari Net to check
     */
    public static boolean isSafariNetEmpty(ItemStack is) {
        // Lore lists are compared line by line in order, so a difference in any line means the net
        // counts as filled.
        if (is.getItemMeta().getLore().equals(factory.getEmptyEggSingleUse().getItemMeta().getLore())) return true;
        return false;
    }

    /**
     * Splits on '%' into a mutable list: "a%b%c" gives [a, b, c], and trailing empty parts are
     * dropped, so "a%%" gives [a].
     */
    public static List<String> getList(String s) {
        return new ArrayList<>(Arrays.asList(s.split("%")));
    }

    /**
     * Three outcomes: a missing key gives a fixed placeholder text, an empty value gives null, and
     * anything else has & replaced by §, so "&aHi" becomes "§aHi".
     */
    public static String getMsg(String pathChild) {
        if(cfg.contains("messages." + pathChild)) {
            if(cfg.getString("messages." + pathChild).length() == 0) {
                return null;
            }
            return cfg.getString("messages." + pathChild).replace("&", "§");
        }
        return "empty (config.yml mistake)";
    }

    public static boolean isWorldBlocked(World w) {
        // World names must match exactly, including case.
        return blackListedWorlds.contains(w.getName());
    }

    public static void sendDebug(String msg) {
        if (cfg.getBoolean("debug"))
            pl.getLogger().log(Level.INFO, "[SafariNet DEBUG] " + msg);
    }

    // Self-Implemented Logger
    private static Logger logger = Logger.getLogger("SafariNetLogger");

    /**
     * Does nothing when disable-logger is true. Otherwise records go out at INFO when debug is on,
     * and at Level.OFF when it is off.
     */
    public static void log(String msg) {

        if (!cfg.getBoolean("disable-logger")) {
            if (cfg.getBoolean("debug")) {
                logger.log(Level.INFO, msg);
            } else {
                logger.log(Level.OFF, msg);
            }
        }
    }

    // Vault Economy
    public static Economy economy;

    private boolean setupEconomy() {
        RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager().getRegistration(Economy.class);
        if (economyProvider != null) {
            economy = economyProvider.getProvider();
        }

        return (economy != null);
    }

    /**
     * Writes to logs/safarinet.log under the data folder, and mkdirs creates the logs directory
     * first. Old handlers are closed and removed before a new FileHandler is added, so repeated
     * calls do not stack handlers. FileHandler with only a path starts the file afresh, without
     * appending.
     */
    private static void setUpLogger() {
        try {
            File file = new File(pl.getDataFolder().getAbsolutePath() + "/logs/safarinet.log");
            file.getParentFile().mkdirs();
            for (Handler handler : logger.getHandlers()) {
                handler.close();
                logger.removeHandler(handler);
            }
            FileHandler fh = new FileHandler(file.getAbsolutePath());
            logger.addHandler(fh);
            fh.setFormatter(new SimpleFormatter());

        } catch (SecurityException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the field itself, so changes made by a caller affect the plugin's own hook list.
     */
    public IHook[] getHooks() {
        return pluginHooks;
    }
}
