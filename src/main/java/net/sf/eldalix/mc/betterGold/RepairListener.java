package net.sf.eldalix.mc.betterGold;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Listener to replace repaired durabilities.
 */
public class RepairListener implements Listener {
    @EventHandler
    public void onRepair(PrepareAnvilEvent e) {
        if (e.getResult() == null)    //No result = draw old result
            return;
        Material mat = e.getResult().getData().getItemType();
        // Casting to short keeps the configured value only within the short range.
        short maxDur = (short) GoldItems.getMaxDurability(mat);
        if (maxDur == 0)    //Must be a gold item
            return;
        ItemStack itemA = e.getInventory().getItem(0);
        ItemStack itemB = e.getInventory().getItem(1);
        if (itemA == null || itemB == null)    //Only one item (e.g. renaming)
            return;
        short newDur = 0;
        if (itemA.getData().getItemType() == itemB.getData().getItemType()) {
            // maxDur/20 is integer division before floor, e.g. -198/20 gives -9.
            short tmp = (short) (itemA.getDurability() + itemB.getDurability() + (Math.floor((maxDur)/20)));
            newDur = (short) Math.max(tmp, maxDur);
        } else if (itemA.getData().getItemType() == Material.GOLD_INGOT) {
            // With an ingot in the first slot the other item's damage is scaled by 1.25, then
            // capped by Math.max against maxDur.
            newDur = (short) Math.max(itemB.getDurability()*1.25, maxDur);
        } else {
            newDur = (short) Math.max(itemA.getDurability()*1.25, maxDur);
        }
        // Copying the anvil result keeps its name and meta, so only the damage changes.
        ItemStack newRes = new ItemStack(e.getResult());
        newRes.setDurability(newDur);
        e.setResult(newRes);
    }
}
