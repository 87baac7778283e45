/*
 * Tests the BetterGold plug-in by enabling it on a new Server before each test and firing Bukkit
 * events through that server's plugin manager. The helpers build an event, fire it, and read back
 * what the plug-in's handlers changed: the crafting result, the anvil result, or an item's lore
 * after damage. The config test reads config.yml from the data folder right after onEnable. The
 * gold durability values asserted elsewhere are the defaults that file holds.
 */
package net.sf.eldalix.mc.betterGold;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import me.dpohvar.powernbt.PowerNBT;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Enables BetterGold on a stand-in server and fires events through it. */
public class BetterGoldTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Server server;

    @Before
    public void enable() throws Exception {
        enable(folder.newFolder());
    }

    private List<String> enable(File data) throws Exception {
        // Each Server has its own plugin manager, so listeners on an earlier server get no later
        // events. This is why the edited-config test crafts only against the second plug-in.
        server = new Server();
        BetterGold plugin = new BetterGold();
        plugin.init(server, data);
        plugin.onEnable();
        return Files.readAllLines(new File(data, "config.yml").toPath());
    }

    private <T> T fire(T event) {
        server.getPluginManager().callEvent(event);
        // Returns the same event object, so callers read whatever the handlers set on it.
        return event;
    }

    private ItemStack item(Material mat, int damage) {
        ItemStack item = new ItemStack(mat);
        item.setDurability((short) damage);
        return item;
    }

    private ItemStack craft(Material mat) {
        // A null material gives a null recipe; otherwise the recipe gives a fresh item with damage
        // 1 on each call. The crafting result starts null, so any non-null result came from a
        // handler.
        return fire(new PrepareItemCraftEvent(mat == null ? null : () -> item(mat, 1))).getInventory().getResult();
    }

    private ItemStack anvil(ItemStack first, ItemStack second, ItemStack result) {
        return fire(new PrepareAnvilEvent(first, second, result)).getResult();
    }

    //Two hits on one item
    private List<String> hit(Material mat, int damage) {
        ItemStack item = item(mat, damage);
        fire(new PlayerItemDamageEvent(item));
        // Lore is read only after the second hit, so a handler that added a line per hit would
        // show two lines.
        return fire(new PlayerItemDamageEvent(item)).getItem().getItemMeta().getLore();
    }

    @Test
    public void enableWritesDefaultsAndKeepsEditedValues() throws Exception {
        assertEquals(asList("GOLD_HELMET_dur: -468", "GOLD_CHESTPLATE_dur: -678", "GOLD_LEGGINGS_dur: -636",
                "GOLD_BOOTS_dur: -552", "GOLD_SWORD_dur: -198", "GOLD_TOOLS_dur: -198", "GOLD_SWORD_attackDamage: 5",
                "GOLD_SWORD_attackSpeed: 1.7"), enable(folder.newFolder()));
        File edited = folder.newFolder();
        Files.write(new File(edited, "config.yml").toPath(), asList("GOLD_SWORD_dur: -300"));
        List<String> config = enable(edited);
        // The edited key is kept in first place, and the seven missing defaults are appended after
        // it.
        assertEquals(8, config.size());
        assertEquals("GOLD_SWORD_dur: -300", config.get(0));
        // Shows that crafting uses the edited value rather than the default -198.
        assertEquals(-300, craft(Material.GOLD_SWORD).getDurability());
    }

    @Test
    public void craftSetsGoldDamageAndSwordModifiers() {
        ItemStack sword = craft(Material.GOLD_SWORD);
        assertEquals(-198, sword.getDurability());
        assertEquals("{AttributeModifiers=[{AttributeName=generic.attackDamage, Name=generic.attackDamage, Amount=5, "
                + "Operation=0, UUIDLeast=894654, UUIDMost=2872, Slot=mainhand}, {AttributeName=generic.attackSpeed, "
                + "Name=generic.attackSpeed, Amount=1.7, Operation=0, UUIDLeast=894654, UUIDMost=2872, Slot=mainhand}]}",
                PowerNBT.getApi().read(sword).toString());
        ItemStack helmet = craft(Material.GOLD_HELMET);
        assertEquals(-468, helmet.getDurability());
        assertNull(PowerNBT.getApi().read(helmet));
        //Keeps the recipe's data
        assertEquals(1, craft(Material.STICK).getDurability());
        assertNull(craft(null));
    }

    @Test
    public void anvilRecomputesGoldDamage() {
        ItemStack sword = item(Material.GOLD_SWORD, -100);
        //-100 + -50 + -198/20
        assertEquals(-159, anvil(sword, item(Material.GOLD_SWORD, -50), sword).getDurability());
        ItemStack ingot = new ItemStack(Material.GOLD_INGOT);
        ItemStack worn = item(Material.GOLD_SWORD, -200);
        // An ingot turns a sword at -200 into -198, the configured sword value.
        assertEquals(-198, anvil(ingot, worn, worn).getDurability());
        assertEquals(-125, anvil(sword, ingot, sword).getDurability());
        // When the second slot is empty or the items are not gold, the handler leaves the result
        // untouched, which assertSame checks by identity.
        assertSame(worn, anvil(worn, null, worn));
        ItemStack stick = new ItemStack(Material.STICK);
        assertSame(stick, anvil(stick, stick, stick));
    }

    @Test
    public void hitsKeepOneColouredDurabilityLine() {
        // The colour code is a, e or c from ChatColor, giving green, yellow and red for 150, 100
        // and 30 left out of 198.
        assertEquals(asList("\u00A7aDurability: 150/198\u00A7r"), hit(Material.GOLD_SWORD, -150));
        assertEquals(asList("\u00A7eDurability: 100/198\u00A7r"), hit(Material.GOLD_SWORD, -100));
        assertEquals(asList("\u00A7cDurability: 30/198\u00A7r"), hit(Material.GOLD_SWORD, -30));
        // A non-gold item gets no lore, so getLore returns null.
        assertNull(hit(Material.STICK, 3));
    }
}
