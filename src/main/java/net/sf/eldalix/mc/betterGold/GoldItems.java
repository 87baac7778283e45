package net.sf.eldalix.mc.betterGold;

import org.bukkit.Material;

/**
 * Class to retrieve info about gold items.
 */
public final class GoldItems {
    /**
     * Static helpers only; no instances.
     */
    private GoldItems() {
    }
    
    /**
     * Gets the max (negative) durability for an item.
     * @param m Material to get the max durability of.
     * @return Max durability (or 0 for non-gold items)
     */
    public static int getMaxDurability(final Material m) {
        // Casting to Integer throws if a value was edited to a non-integer, and a missing key
        // unboxes null and throws NullPointerException.
        switch (m) {
            case GOLD_HELMET:
                return (Integer) BetterGold.config.get("GOLD_HELMET_dur");
            case GOLD_CHESTPLATE:
                return (Integer) BetterGold.config.get("GOLD_CHESTPLATE_dur");
            case GOLD_LEGGINGS:
                return (Integer) BetterGold.config.get("GOLD_LEGGINGS_dur");
            case GOLD_BOOTS:
                return (Integer) BetterGold.config.get("GOLD_BOOTS_dur");
            case GOLD_SWORD:
                return (Integer) BetterGold.config.get("GOLD_SWORD_dur");
            case GOLD_AXE:
            case GOLD_PICKAXE:
            case GOLD_SPADE:
            case GOLD_HOE:
                return (Integer) BetterGold.config.get("GOLD_TOOLS_dur");
            default:
                // 0 is the non-gold signal that CraftListener and RepairListener test for.
                return 0;    //Probably not a gold item
        }
    }
    
    /**
     * Checks if a material is a gold item.
     * @param m Material to check
     * @return Boolean value
     */
    public static boolean isGoldItem(Material m) {
        // Must list the same materials as the non-zero cases of getMaxDurability, or lore updates
        // and durability handling cover different items.
        switch (m) {
            case GOLD_HELMET:
            case GOLD_CHESTPLATE:
            case GOLD_LEGGINGS:
            case GOLD_BOOTS:
            case GOLD_SWORD:
            case GOLD_AXE:
            case GOLD_PICKAXE:
            case GOLD_SPADE:
            case GOLD_HOE:
                return true;
            default:
                return false;
        }
    }
}
