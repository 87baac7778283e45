package net.sf.eldalix.mc.betterGold;

import me.dpohvar.powernbt.PowerNBT;
import me.dpohvar.powernbt.api.NBTCompound;
import me.dpohvar.powernbt.api.NBTList;
import me.dpohvar.powernbt.api.NBTManager;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Listener to replace crafted durabilities.
 */
public class CraftListener implements Listener {
    /**
     * The result is a copy of the recipe's result, so its amount and data are kept.
     */
    @EventHandler
    public void onCraftPrepare(PrepareItemCraftEvent e) {
        if (e.getRecipe() == null)    //No recipe = draw old result
            return;
        ItemStack r = e.getRecipe().getResult();
        if (r == null)
            return;
        Material mat = r.getData().getItemType();
        ItemStack ni = new ItemStack(r);
        if (mat == Material.GOLD_SWORD) {
            NBTManager manager = PowerNBT.getApi();
            NBTCompound gSComp = new NBTCompound();
            NBTCompound damage = new NBTCompound();
            NBTCompound atkSpeed = new NBTCompound();
            NBTList modifiers = new NBTList();
            damage.put("AttributeName", "generic.attackDamage");
            damage.put("Name", "generic.attackDamage");
            // The casts expect the config types of the defaults, an integer damage and a double
            // speed; other types throw ClassCastException.
            damage.put("Amount", (Integer)BetterGold.config.get("GOLD_SWORD_attackDamage"));
            damage.put("Operation", 0);
            // Both modifiers use the same UUID pair and the mainhand slot.
            damage.put("UUIDLeast", 894654);
            damage.put("UUIDMost", 2872);
            damage.put("Slot", "mainhand");
            atkSpeed.put("AttributeName", "generic.attackSpeed");
            atkSpeed.put("Name", "generic.attackSpeed");
            atkSpeed.put("Amount", (Double)BetterGold.config.get("GOLD_SWORD_attackSpeed"));
            atkSpeed.put("Operation", 0);
            atkSpeed.put("UUIDLeast", 894654);
            atkSpeed.put("UUIDMost", 2872);
            atkSpeed.put("Slot", "mainhand");
            modifiers.add(damage);
            modifiers.add(atkSpeed);
            gSComp.put("AttributeModifiers", modifiers);
            // Written before setDurability so the attribute data is in place when the damage is
            // set.
            manager.write(ni, gSComp);
        }
        // Non-gold materials get 0 and keep the recipe's damage; gold items start at the
        // configured value, e.g. -198 for a sword.
        short dur = (short) GoldItems.getMaxDurability(mat);
        if (dur != 0)    //Must be a gold item
            ni.setDurability(dur);
        e.getInventory().setResult(ni);
    }
}
