//Stand-in for Bukkit's AnvilInventory.
package org.bukkit.inventory;

/**
 * A class here; in Bukkit, AnvilInventory is an interface.
 */
public class AnvilInventory {
    private final ItemStack[] items;

    public AnvilInventory(ItemStack... items) {
        this.items = items;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }
}
