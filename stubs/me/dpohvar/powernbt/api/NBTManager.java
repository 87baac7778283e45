//Stand-in for PowerNBT's NBTManager: keeps what is written with each item.
package me.dpohvar.powernbt.api;

import java.util.Map;
import java.util.WeakHashMap;

import org.bukkit.inventory.ItemStack;

public class NBTManager {
    private final Map<ItemStack, NBTCompound> tags = new WeakHashMap<>();

    public void write(ItemStack item, NBTCompound compound) {
        tags.put(item, compound);
    }

    public NBTCompound read(ItemStack item) {
        return tags.get(item);
    }
}
