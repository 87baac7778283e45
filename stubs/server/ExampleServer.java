//Stand-in for the game's server: loads the plug-in by its plugin.yml and fires one event at it.
package server;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.dpohvar.powernbt.PowerNBT;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class ExampleServer {
    public static void main(String[] args) throws Exception {
        //A damage action's items are its MATERIAL with each DAMAGE
        List<ItemStack> items = new ArrayList<>();
        try {
            for (int i = 1; i < args.length; i++)
                items.add(item(args[0].equals("damage") && i > 1 ? args[1] + ":" + args[i] : args[i]));
        } catch (IllegalArgumentException e) {
            items.clear();
        }
        String action = args.length > 0 ? args[0] : "";
        int n = items.size();
        if (!(action.equals("craft") && n == 1 || action.equals("anvil") && n == 2 || action.equals("damage") && n > 1)) {
            System.err.println("usage: craft MATERIAL | anvil ITEM ITEM | damage MATERIAL DAMAGE...");
            System.exit(1);
        }
        Map<String, String> yml = new Yaml().load(ExampleServer.class.getResourceAsStream("/plugin.yml"));
        // Reads plugin.yml from the classpath; the real server reads it from each plugin jar in
        // the plugins folder.
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getDeclaredConstructor().newInstance();
        Server server = new Server();
        plugin.init(server, new File("plugins", yml.get("name")));
        plugin.onEnable();
        ItemStack first = items.get(0);
        if (action.equals("craft")) {
            PrepareItemCraftEvent event = new PrepareItemCraftEvent(() -> first);
            server.getPluginManager().callEvent(event);
            print(event.getInventory().getResult());
        } else if (action.equals("anvil")) {
            ItemStack second = items.get(1);
            //The server's own result copies the item being repaired
            PrepareAnvilEvent event = new PrepareAnvilEvent(first, second,
                    new ItemStack(first.getData().getItemType() == Material.GOLD_INGOT ? second : first));
            server.getPluginManager().callEvent(event);
            print(event.getResult());
        } else
            for (ItemStack damaged : items.subList(1, n)) {
                // Damage is set before the event fires; the real server fires the event first and
                // applies the damage only if the event is not cancelled.
                first.setDurability(damaged.getDurability());
                server.getPluginManager().callEvent(new PlayerItemDamageEvent(first));
                print(first);
            }
        plugin.onDisable();
    }

    private static ItemStack item(String text) {
        String[] parts = text.split(":");
        ItemStack item = new ItemStack(Material.valueOf(parts[0]));
        if (parts.length > 1)
            item.setDurability(Short.parseShort(parts[1]));
        return item;
    }

    private static void print(ItemStack item) {
        System.out.println(item.getData().getItemType() + " damage " + item.getDurability() + ", NBT "
                + PowerNBT.getApi().read(item) + ", lore " + String.valueOf(item.getItemMeta().getLore()).replace('\u00A7', '&'));
    }
}
