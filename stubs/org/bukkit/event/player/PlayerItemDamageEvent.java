//Stand-in for Bukkit's PlayerItemDamageEvent.
package org.bukkit.event.player;

import org.bukkit.inventory.ItemStack;

public class PlayerItemDamageEvent {
    private final ItemStack item;

    /**
     * Bukkit's constructor also takes the player and the damage amount.
     */
    public PlayerItemDamageEvent(ItemStack item) {
        this.item = item;
    }

    public ItemStack getItem() {
        return item;
    }
}
