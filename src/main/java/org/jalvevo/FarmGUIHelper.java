/*
 * Builds the menu's clickable items and holds their fixed slot numbers, shared by FarmGUIHandler
 * when building the menu and InventoryClickHandler when updating it. Each item is tagged with a
 * localized name, "ToggleRequireItem" or "RequiredItem", and the click handler identifies items by
 * this tag rather than by display name or material.
 */
package org.jalvevo;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FarmGUIHelper {

    public ItemStack getRequireItemToggle(boolean requireItem){

        ItemStack requireItemToggle;
        ItemMeta itemMeta;

        // On shows a green emerald block and off a red redstone block, so the current setting is
        // visible at a glance.
        if(requireItem){
            requireItemToggle = new ItemStack(Material.EMERALD_BLOCK);
            itemMeta = requireItemToggle.getItemMeta();
            itemMeta.setDisplayName(ChatColor.GREEN + "Item Required For AutoReplant");
        }else{
            requireItemToggle = new ItemStack(Material.REDSTONE_BLOCK);
            itemMeta = requireItemToggle.getItemMeta();
            itemMeta.setDisplayName(ChatColor.RED + "Item Not Required For AutoReplant");
        }

        // The enchantment, allowed past level limits by the true flag, is hidden by HIDE_ENCHANTS,
        // leaving only the glint.
        itemMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
        itemMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        ArrayList<String> lore = new ArrayList<>();
        lore.add(ChatColor.YELLOW + "Left Click to Toggle.");
        itemMeta.setLore(lore);
        itemMeta.setLocalizedName("ToggleRequireItem");
        requireItemToggle.setItemMeta(itemMeta);

        return requireItemToggle;
    }

    public ItemStack getRequiredItem(String requiredItemName){

        // matchMaterial parses names such as the enum names saved by InventoryClickHandler. An
        // unknown name logs a message to the console and returns null.
        Material requiredItemMaterial = Material.matchMaterial(requiredItemName);

        if(requiredItemMaterial == null){
            System.out.println(ChatColor.RED + "Item: " + requiredItemName + " is not recognized");
            return null;
        }

        ItemStack newItem = new ItemStack(requiredItemMaterial);
        ItemMeta meta = newItem.getItemMeta();
        meta.setLocalizedName("RequiredItem");

        ArrayList<String> lore = new ArrayList<>();
        lore.add(ChatColor.YELLOW + "Left Click with an item to change.");
        meta.setLore(lore);

        newItem.setItemMeta(meta);

        // Return a copy of the prepared item.
        return new ItemStack(newItem);
    }

    public void playPlayerSound(Player player, Sound sound){
        // Plays at the player's location with volume 1 and pitch 1, so nearby players hear it too.
        player.getWorld().playSound(player.getLocation(), sound, 1, 1);
    }

    public int getRequireItemToggleIndex(){
        // Index 20 is row 3, column 3, counting from 1.
        return 20;
    }

    public int getRequiredItemIndex(){
        // Index 24 is row 3, column 7, mirroring the toggle around the centre slot 22.
        return 24;
    }
}
