// Server API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;

public class Player extends CommandSender {
    private final Location location;
    private final PlayerInventory inventory = new PlayerInventory();
    private ItemStack itemOnCursor = new ItemStack(Material.AIR);
    private InventoryView openInventory;

    public Player(String name, Location location, String... permissions) {
        super(name, permissions);
        this.location = location;
    }

    public World getWorld() {
        return location.world();
    }

    public Location getLocation() {
        return location;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public ItemStack getItemOnCursor() {
        return itemOnCursor;
    }

    public void setItemOnCursor(ItemStack item) {
        itemOnCursor = item;
    }

    public void openInventory(Inventory inventory) {
        // Fires no open event; Bukkit fires InventoryOpenEvent.
        openInventory = new InventoryView(this, inventory);
    }

    public InventoryView getOpenInventory() {
        // Null until a menu opens; Bukkit returns the player's own inventory view.
        return openInventory;
    }

    public void breakBlock(Block block) throws ReflectiveOperationException {
        BlockBreakEvent event = new BlockBreakEvent(block, this);
        Bukkit.getPluginManager().callEvent(event);
        if (!event.isCancelled())
            block.breakNaturally(inventory.getItemInMainHand());
    }

    public InventoryClickEvent click(int rawSlot) throws ReflectiveOperationException {
        return click(rawSlot, ClickType.LEFT);
    }

    public InventoryClickEvent click(int rawSlot, ClickType click) throws ReflectiveOperationException {
        InventoryClickEvent event = new InventoryClickEvent(openInventory, rawSlot, click);
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }
}
