// Server API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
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

    public InventoryView openInventory(Inventory inventory) {
        openInventory = new InventoryView(this, inventory);
        return openInventory;
    }

    public InventoryView getOpenInventory() {
        return openInventory;
    }

    // The server's part: the break goes ahead unless a listener cancels it.
    public void breakBlock(Block block) throws ReflectiveOperationException {
        BlockBreakEvent event = new BlockBreakEvent(block, this);
        Bukkit.getPluginManager().callEvent(event);
        if (!event.isCancelled())
            block.breakNaturally(inventory.getItemInMainHand());
    }

    public InventoryClickEvent click(int rawSlot) throws ReflectiveOperationException {
        InventoryClickEvent event = new InventoryClickEvent(openInventory, rawSlot);
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }
}
