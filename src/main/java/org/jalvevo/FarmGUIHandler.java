/*
 * Handles the ar command, which requires autoreplant.admin. A first argument of "reload" rereads
 * the config from disk. Any other use by a player opens a 45-slot menu built from the current
 * config, with the toggle item in slot 20, the required item in slot 24 and panes elsewhere.
 * Console senders get an error.
 */
package org.jalvevo;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class FarmGUIHandler implements CommandExecutor {

    AutoReplant plugin;

    public FarmGUIHandler(AutoReplant autoReplant) {
        plugin = autoReplant;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Returning true after the configured noPermission message keeps Bukkit from also printing
        // the command's usage text.
        if(!sender.hasPermission("autoreplant.admin")){
            sender.sendMessage(plugin.toChatColor(plugin.getConfig().getString("noPermission")));
            return true;
        }

        if(args.length > 0)
        {
            // Only an exact, case-sensitive "reload" is handled here. Other arguments fall through
            // and open the menu.
            if(args[0].equals("reload"))
            {
                plugin.reloadConfig();
                sender.sendMessage(ChatColor.GREEN + "Config succesfully reload");
                return true;
            }
        }

        if (sender instanceof Player)
        {
            Player player = (Player) sender;
            Inventory farmInventory = createFarmGUI(player);

            if(farmInventory != null){
                player.openInventory(farmInventory);
            }
            return true;
        }

        sender.sendMessage(ChatColor.RED + "You must be a player to perform this command!");
        // Returning false makes Bukkit show the command usage from the plugin description.
        return false;
    }

    private Inventory createFarmGUI(Player player){

        // Load the state of the config to recreate inventory.
        String inventoryName = plugin.getConfig().getString("menuName");

        FarmGUIHelper farmHelper = plugin.farmHelper;
        // 45 slots make five rows of nine. The title is the colour-translated menuName, which
        // InventoryClickHandler compares against to recognise this menu, so both must translate it
        // the same way.
        Inventory inventory = Bukkit.createInventory(player, 45, plugin.toChatColor(inventoryName));
        FileConfiguration config = plugin.getConfig();

        // Load items from config.
        String requiredItemName = config.getString("requiredItem");
        boolean requireItem = config.getBoolean("requireItem");

        ItemStack requireItemToggle = farmHelper.getRequireItemToggle(requireItem);
        // If requiredItem names no known material this is null, so slot 24 stays empty until the
        // fill loop below puts a pane there.
        ItemStack requiredItem = farmHelper.getRequiredItem(requiredItemName);

        inventory.setItem(farmHelper.getRequireItemToggleIndex(), requireItemToggle);
        inventory.setItem(farmHelper.getRequiredItemIndex(), requiredItem);

        // Fill the remaining slots with blank panes.
        for(int i = 0; i < 45; i++)
        {
            // Slots already set by the two setItem calls above are skipped, so only the other 43
            // get panes.
            if(inventory.getItem(i) == null)
            {
                inventory.setItem(i, new ItemStack(Material.BLACK_STAINED_GLASS_PANE));
            }
        }

        return inventory;
    }
}
