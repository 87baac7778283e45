/*
 * When a player's gold item takes damage, replaces its durability lore line with remaining over
 * configured maximum, colored by what is left. Both are taken as absolute values since gold
 * durabilities are stored negative.
 */
package net.sf.eldalix.mc.betterGold;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Updates the durability lore.
 */
public class DurabilityUpdateListener implements Listener {
    @EventHandler
    public void onUpdateDurability(PlayerItemDamageEvent e) {
        if (e.getItem() == null)    //The item does not exist anymore?
            return;
        Material mat = e.getItem().getData().getItemType();
        if (!GoldItems.isGoldItem(mat))    //Not a gold item
            return;
        ItemMeta im = e.getItem().getItemMeta();
        short curDur = (short) Math.abs(e.getItem().getDurability());
        short maxDur = (short) Math.abs(GoldItems.getMaxDurability(mat));
        ChatColor lorecol = ChatColor.GREEN;    //Default color = green
        // Under 25% of the maximum is red, under 60% yellow, otherwise green; with max 198, 40 is
        // red (below 49.5) and 100 yellow (below 118.8).
        if (curDur < (maxDur)*.25)
            lorecol = ChatColor.RED;
        else if (curDur < (maxDur)*.60)
            lorecol = ChatColor.YELLOW;
        List<String> lore = im.getLore()!=null ? im.getLore() : new ArrayList<String>();
        //The stored line starts with a color code, so compare without it
        for (String l : lore)
            if (ChatColor.stripColor(l).startsWith("Durability:")) {
                lore.remove(l);
                // Stopping right after the removal keeps the loop from iterating over the changed
                // list.
                break;
            }
        lore.add(lorecol + "Durability: " + curDur + "/" + maxDur + ChatColor.RESET);
        im.setLore(lore);
        e.getItem().setItemMeta(im);
    }
}
