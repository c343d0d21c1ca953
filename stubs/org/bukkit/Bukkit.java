// Server API stand-in.
package org.bukkit;

import java.util.Arrays;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();
    private static final CommandSender console = new CommandSender("Console") {
        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static CommandSender getConsoleSender() {
        return console;
    }

    public static Inventory createInventory(Player holder, int size, String title) {
        // The holder is ignored here, while Bukkit inventories report it.
        return new Inventory(size, title);
    }

    public static void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        // Unknown commands throw here; Bukkit returns false.
        pluginManager.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
