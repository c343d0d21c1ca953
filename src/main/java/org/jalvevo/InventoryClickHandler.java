/*
 * Guards the settings menu, which it recognises by its title. It stops items from being moved into
 * or out of the menu and dispatches clicks by each item's localized name. One click toggles
 * requireItem and the other sets requiredItem from the cursor. Each change is saved to config.yml
 * and the matching slot is redrawn in the open menu.
 */
package org.jalvevo;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class InventoryClickHandler implements Listener {

    AutoReplant plugin;

    public InventoryClickHandler(AutoReplant autoReplant) {
        plugin = autoReplant;
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e)
    {
        // The title is rebuilt from config on every click, so it tracks a reloaded menuName.
        String inventoryName = plugin.getConfig().getString("menuName");

        // Only handle click events if the inventory is the farms GUI menu.
        if(!e.getView().getTitle().equals(plugin.toChatColor(inventoryName)))
            return;

        // Shift- and double-clicks in the player's own inventory would move items into or out of the menu.
        if(e.isShiftClick() || e.getClick() == ClickType.DOUBLE_CLICK)
            e.setCancelled(true);
        // Plain clicks in the player's own inventory stay allowed, so they can pick up an item to
        // set as required.
        if(e.getClickedInventory() instanceof PlayerInventory)
            return;

        // Every click in the menu itself is cancelled, so its items can't be taken.
        e.setCancelled(true);
        ItemStack clickedItem = e.getCurrentItem();

        // Panes carry default meta and so are not skipped here, but their empty localized name
        // matches neither tag below.
        if(clickedItem == null || !clickedItem.hasItemMeta())
            return;

        String name = clickedItem.getItemMeta().getLocalizedName();
        Player player = (Player)e.getWhoClicked();

        if(name.equals("ToggleRequireItem")){
            handleToggleItemRequireClick(e);
            plugin.farmHelper.playPlayerSound(player, Sound.BLOCK_ANVIL_BREAK);
        }
        else if(name.equals("RequiredItem")){
            HandleChangeItemRequired(e);
        }
    }

    private void HandleChangeItemRequired(InventoryClickEvent e){
        Player player = (Player)e.getWhoClicked();
        // The item held on the cursor is used, not the main-hand item, since the player clicks the
        // slot while carrying it.
        ItemStack itemInHand = player.getItemOnCursor();

        // Ignore clicks with an empty cursor.
        if(itemInHand.getType().equals(Material.AIR))
            return;

        // The enum name, for example WHEAT_SEEDS, is stored, and matchMaterial in FarmEvent and
        // getRequiredItem reads it back.
        plugin.getConfig().set("requiredItem", itemInHand.getType().name());
        e.getClickedInventory().setItem(
                plugin.farmHelper.getRequiredItemIndex(),
                plugin.farmHelper.getRequiredItem(itemInHand.getType().name())
        );

        // Saving writes the change to disk, so a later ar reload keeps it instead of reverting to
        // the old file.
        plugin.saveConfig();
        plugin.farmHelper.playPlayerSound(player, Sound.ENTITY_PLAYER_LEVELUP);
        player.sendMessage(ChatColor.GREEN + "New Required Item Set: " + ChatColor.YELLOW + itemInHand.getType().name());
    }

    private void handleToggleItemRequireClick(InventoryClickEvent e)
    {
        // load old state, update state and push to config.
        boolean updatedState = !plugin.getConfig().getBoolean("requireItem");
        ItemStack newItem = plugin.farmHelper.getRequireItemToggle(updatedState);

        plugin.getConfig().set("requireItem", updatedState);
        // The toggle slot is replaced in the open menu, so the new state shows without reopening
        // it.
        e.getClickedInventory().setItem(plugin.farmHelper.getRequireItemToggleIndex(), newItem);
        plugin.saveConfig();
    }
}
