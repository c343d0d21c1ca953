/*
 * Plugin entry point that, on enable, registers the crop-break and menu-click listeners, binds the
 * ar command to the settings menu and writes the default config if none exists, then saves the
 * config on disable; the handlers share this instance's FarmEvent, FarmGUIHelper and config.
 */
package org.jalvevo;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class AutoReplant extends JavaPlugin {

    FarmEvent farmEvent = new FarmEvent();
    public FarmGUIHelper farmHelper = new FarmGUIHelper();

    // setup
    @Override
    public void onEnable(){
        // While auto replant is enabled listen to and handle break events.
        Bukkit.getPluginManager().registerEvents(new FarmingHandler(this), this);
        Bukkit.getPluginManager().registerEvents(new InventoryClickHandler(this), this);
        this.getCommand("ar").setExecutor(new FarmGUIHandler(this));
        this.saveDefaultConfig();
    }

    @Override
    public void onDisable() {
        // Save our config
        this.saveConfig();
    }

    public String toChatColor(String text)
    {
        // Turns '&' codes into colour codes, so "&aMenu" becomes green "Menu".
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
