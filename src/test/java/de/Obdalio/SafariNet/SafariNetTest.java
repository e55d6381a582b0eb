/*
 * Drives the plugin end to end through a console-driven CraftServer. start writes config.yml with
 * chosen overrides and boots a server that reports WorldGuard as enabled. run feeds console lines
 * while capturing everything printed, so the assertions match output text. Each test starts its
 * own server and so sees a fresh world, player and plugin.
 */
package de.Obdalio.SafariNet;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.bukkit.entity.*;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.*;
import org.junit.jupiter.api.Test;

class SafariNetTest {
    /**
     * Targets Steve, the only player, who is op.
     */
    private static final String GIVE = "/safarinet give Steve ";
    private CraftServer server;

    private void start(Object... settings) throws Exception {
        FileConfiguration cfg = new FileConfiguration(Main.class.getResourceAsStream("/config.yml"));
        // Settings come as path and value pairs, such as "pseudo-item.enabled", true.
        for (int i = 0; i < settings.length; i += 2) cfg.set((String) settings[i], settings[i + 1]);
        // Written before the server is created, because the CraftServer constructor enables the
        // plugin at once.
        new File("plugins/SafariNet").mkdirs();
        cfg.save(new File("plugins/SafariNet/config.yml"));
        server = new CraftServer("WorldGuard");
    }

    private String run(String... lines) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Swaps System.out because the server and its messages print there; the console is
        // restored afterwards.
        System.setOut(new PrintStream(out, true));
        for (String line : lines) server.run(line);
        System.setOut(console);
        return out.toString();
    }

    private String clickNew(String mob) {
        // Word 1 of the spawn output is taken as the new entity's id, giving a click line for it.
        return "click " + run("spawn " + mob).split(" ")[1];
    }

    private ItemStack slot(int n) {
        return Bukkit.getPlayer("Steve").getInventory().getItem(n);
    }

    private String read(String file) throws IOException {
        return new String(Files.readAllBytes(Paths.get("plugins/SafariNet/" + file)));
    }

    @Test
    void startFindsHooksRewritesSoundsAndAddsRecipes() throws Exception {
        // Reset first, so the assertion shows that start set it again.
        Main.useWorldGuard = false;
        start("can-catch-mobs-in-protected-regions", true);
        // Three pieces from the split mean the sound name occurs twice in the saved file.
        assertTrue(Main.CANCATCHMOBSINPROTECTEDREGIONS && Main.useWorldGuard && read("config.yml").split("ENTITY_SLIME_SQUISH").length == 3);
        assertEquals("safarinet:reusable SSS/SES/SSS {S=STRING, E=ENDER_EYE} §6Safari Net\n"
                + "safarinet:single-use SSS/SBS/SSS {S=STRING, B=SLIME_BALL} §eSingle-Use Safari Net\n", run("recipes"));
    }

    @Test
    void pseudoItemBecomesNetAndCostIsPaidThroughEconomy() throws Exception {
        start("pseudo-item.enabled", true, "catch-chances.PIG.cost", 5, "catch-chances.PIG.chance", 100);
        // After 60 ticks the held paper stack is expected to have become five single-use nets.
        run("item PAPER 5 &dPseudo Single-Use Net", "tick 60");
        assertTrue(Main.isSingleUse(slot(0)) && slot(0).getAmount() == 5);
        String pig = clickNew("PIG");
        // A balance of 3 is below the cost of 5, so the first click is refused. After 2 more the
        // catch succeeds and leaves 0.
        assertTrue(run("money 3", pig, "money 2", pig, "money 0").matches("(?s).*cannot pay.*Caught!.*balance: 0.0\n"));
    }

    @Test
    void giveChecksEveryWord() throws Exception {
        start();
        // reusable 3 and SINGLEUSE 2400 are valid, the type matching without regard to case. The
        // offline Alex, the unknown type box, the amount x and the unknown subcommand fly are not.
        String out = run(GIVE + "reusable 3", GIVE + "SINGLEUSE 2400", "/safarinet give Alex reusable",
                GIVE + "box", GIVE + "reusable x", "/safarinet fly", "entities");
        assertTrue(slot(0).getAmount() == 3 && Main.isSingleUse(slot(1)) && out.matches("(?s).*Unknown(.*<player>){3}.*160 SNOWBALL\n"));
    }

    @Test
    void recipeShowsEnabledOnly() throws Exception {
        start("reusable.recipe.enabled", false);
        // The disabled reusable recipe answers with the not-enabled message, while the single-use
        // one shows its shape and ingredient.
        assertTrue(run("/safarinet recipe singleuse", "/safarinet recipe reusable").matches("(?s).*SBS.*B is SLIME_BALL.*reusable §crecipe is not enabled!\n"));
    }

    @Test
    void reloadAppliesChangedConfig() throws Exception {
        start();
        // These changes are only saved to disk; they take effect through /safarinet reload below.
        Main.cfg.set("messages.given", "Done");
        Main.cfg.set("blacklist", Arrays.asList("PIG"));
        Main.cfg.set("single-use.recipe.enabled", false);
        Main.getInstance().saveConfig();
        // The [^-]* after reusable checks that the now disabled single-use recipe is no longer
        // listed.
        assertTrue(run("/safarinet reload", GIVE + "reusable", clickNew("PIG"), "recipes").matches("(?s).*Done.*This cannot be caught.*reusable[^-]*"));
        Bukkit.getPlayer("Steve").setOp(false);
        // After op is removed, the last give must end with the no-permission reply.
        assertTrue(run("/safarinet reload", GIVE + "reusable").endsWith("No permission.\nmessage: §cNo permission.\n"));
    }

    @Test
    void tabCompletesByPrefix() throws Exception {
        start();
        // Each line prints one list, and matching ignores case, so "st" finds Steve and "S" finds
        // singleuse.
        assertEquals("[give]\n[Steve]\n[reusable]\n[singleuse]\n[give, recipe, reload]\n",
                run("tab /safarinet gi", "tab /safarinet give st", "tab /safarinet give Steve r", "tab /safarinet recipe S", "tab /safarinet "));
    }

    @Test
    void catchThenRelease() throws Exception {
        start();
        // From a stack of two, catching Bob leaves one empty net in slot 0 and puts the filled net
        // in slot 1, which is then used on a block.
        String out = run(GIVE + "reusable 2", clickNew("PIG Bob"), "inv", "slot 1", "use block", "entities");
        assertTrue(out.matches("(?s).*SQUISH\nmessage: §aCaught!.*\n1: 1 ENDER_PEARL §6Safari Net \\[§7Holds: §ePIG, §7Name: §eBob].*"
                + "SQUISH\nmessage: §aReleased!.*PIG Bob at world 0.5 64.0 0.5\n"));
        assertTrue(read("logs/safarinet.log").matches("(?s).*Steve captured PIG.*Steve released PIG.*") && slot(0).getAmount() == 1);
        // Releasing a reusable net puts an empty reusable one back.
        assertTrue(Main.isReusable(slot(1)) && Main.isEmptySafariNet(slot(1)));
        run(GIVE + "singleuse", "slot 2", clickNew("COW"), "use block");
        // A single-use net is gone after its release.
        assertNull(slot(2));
    }

    @Test
    void catchAndReleaseRules() throws Exception {
        // A COW chance of 0 always fails, and both fail flags remove the net and the cow.
        start("blacklist-by-name", Arrays.asList("bob"), "catch-chances.COW.chance", 0,
                "catch-chances.COW.remove-egg-on-fail", true, "catch-chances.COW.remove-entity-on-fail", true);
        run(GIVE + "reusable 3");
        Player steve = Bukkit.getPlayer("Steve");
        List<Entity> entities = steve.getWorld().getEntities();
        // Clicking a player is refused as blacklisted; this output is not captured by run.
        Bukkit.getPluginManager().callEvent(new PlayerInteractEntityEvent(steve, new Player("Alex", null), EquipmentSlot.HAND));
        // An off-hand click is ignored without any message.
        Bukkit.getPluginManager().callEvent(new PlayerInteractEntityEvent(steve, steve.getWorld().spawnEntity(null, EntityType.PIG), EquipmentSlot.OFF_HAND));
        // Two refusals are expected: the WITHER and the zombie named bOB, matched against the name
        // list entry bob.
        assertEquals(3, run(clickNew("WITHER"), clickNew("ZOMBIE bOB"), "use block").split("This cannot be caught").length);
        // The failed cow is removed along with one net, leaving the pig, wither and zombie and two
        // nets.
        assertTrue(run(clickNew("COW")).contains("It escaped") && entities.size() == 3 && slot(0).getAmount() == 2);
        // The first pig is caught from slot 0, and the filled net that lands in slot 1 then meets
        // the second pig.
        assertTrue(run(clickNew("PIG"), "slot 1", clickNew("PIG")).contains("The net is full"));
        Main.cfg.set("disabled-worlds", Arrays.asList("world"));
        Main.getInstance().saveConfig();
        // With the world disabled, both the release and the capture are refused, giving two
        // messages.
        assertEquals(3, run("/safarinet reload", "use block", "slot 0", clickNew("PIG")).split("Not in this world").length);
        // The second pig and the pig refused in the disabled world stay, so 3 grows to 5.
        assertEquals(5, entities.size());
    }

    @Test
    void netsNeverUseTheirMaterialNorGoIntoAGrindstone() throws Exception {
        start();
        run(GIVE + "singleuse", "slot 1", "item STONE");
        // The stone in the air is not cancelled, but the net in the air and on a block is. A
        // grindstone click on the stone in slot 1 is not cancelled, while one on the net in slot 0
        // is.
        assertEquals("cancelled: false\ncancelled: true\ncancelled: true\ncancelled: false\ncancelled: true\n",
                run("use air", "slot 0", "use air", "use block", "grindstone 1", "grindstone 0"));
    }
}
