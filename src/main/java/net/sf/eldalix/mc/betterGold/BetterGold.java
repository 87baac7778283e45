/*
 * Enables the plugin by loading its configuration, adding default negative durabilities and sword
 * attributes, saving them, and registering three listeners that read this shared config directly
 * or through GoldItems.
 */
package net.sf.eldalix.mc.betterGold;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main class for BetterGold (the plugin itself).
 */
public class BetterGold extends JavaPlugin {
    /**
     * Static and null until onEnable runs, so every config lookup elsewhere depends on enabling
     * happening first.
     */
    static FileConfiguration config;
    @Override
    public void onEnable() {
        //Init config
        config = getConfig();
        config.addDefault("GOLD_HELMET_dur", -468);
        config.addDefault("GOLD_CHESTPLATE_dur", -678);
        config.addDefault("GOLD_LEGGINGS_dur", -636);
        config.addDefault("GOLD_BOOTS_dur", -552);
        config.addDefault("GOLD_SWORD_dur", -198);
        config.addDefault("GOLD_TOOLS_dur", -198);
        config.addDefault("GOLD_SWORD_attackDamage", 5);
        config.addDefault("GOLD_SWORD_attackSpeed", 1.7);
        // Copying defaults lets saveConfig write any missing keys while keeping values already
        // set.
        config.options().copyDefaults(true);
        saveConfig();
        
        //Register listeners
        getServer().getPluginManager().registerEvents(new CraftListener(), this);
        getServer().getPluginManager().registerEvents(new RepairListener(), this);
        getServer().getPluginManager().registerEvents(new DurabilityUpdateListener(), this);
        
        getServer().getLogger().info("[BetterGold] v0.2.0 by Jane Doe ENABLED!");
    }
    
    @Override
    public void onDisable() {
        getServer().getLogger().info("[BetterGold] Disabled");
    }
}
