//Stand-in for Bukkit's PrepareItemCraftEvent.
package org.bukkit.event.inventory;

import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.Recipe;

public class PrepareItemCraftEvent {
    private final CraftingInventory inventory = new CraftingInventory();
    private final Recipe recipe;

    /**
     * Bukkit's constructor takes an inventory, a view and a repair flag.
     */
    public PrepareItemCraftEvent(Recipe recipe) {
        this.recipe = recipe;
    }

    public CraftingInventory getInventory() {
        return inventory;
    }

    public Recipe getRecipe() {
        return recipe;
    }
}
