// Server API stand-in.
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.block.data.*;
import org.bukkit.inventory.ItemStack;

public class Block {
    private final Location location;
    private Material type = Material.AIR;
    private BlockData blockData = new BlockData();

    public Block(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
        blockData = switch (type) {
            case WHEAT, CARROTS, POTATOES -> new Ageable(7);
            case BEETROOTS -> new Ageable(3);
            case SUGAR_CANE -> new Ageable(15);
            default -> new BlockData();
        };
    }

    public BlockData getBlockData() {
        return blockData;
    }

    public void setBlockData(BlockData blockData) {
        this.blockData = blockData;
    }

    public void breakNaturally(ItemStack tool) {
        // Drops one item of the block's own type whatever the tool; Bukkit drops by loot rules.
        location.world().drops.add(new ItemStack(type));
        setType(Material.AIR);
    }
}
