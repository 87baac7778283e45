//Stand-in for Bukkit's CraftingInventory.
package org.bukkit.inventory;

/**
 * A class here; in Bukkit, CraftingInventory is an interface.
 */
public class CraftingInventory {
    private ItemStack result;

    public ItemStack getResult() {
        return result;
    }

    public void setResult(ItemStack result) {
        this.result = result;
    }
}
