//Stand-in for Bukkit's PrepareAnvilEvent.
package org.bukkit.event.inventory;

import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;

public class PrepareAnvilEvent {
    private final AnvilInventory inventory;
    private ItemStack result;

    /**
     * Bukkit's constructor takes an inventory view, not the input items.
     */
    public PrepareAnvilEvent(ItemStack first, ItemStack second, ItemStack result) {
        inventory = new AnvilInventory(first, second);
        this.result = result;
    }

    public AnvilInventory getInventory() {
        return inventory;
    }

    public ItemStack getResult() {
        return result;
    }

    public void setResult(ItemStack result) {
        this.result = result;
    }
}
