//Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    GOLD_HELMET, GOLD_CHESTPLATE, GOLD_LEGGINGS, GOLD_BOOTS, GOLD_SWORD, GOLD_AXE, GOLD_PICKAXE, GOLD_SPADE, GOLD_HOE,
    GOLD_INGOT, STICK
}
