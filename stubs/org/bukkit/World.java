// Server API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {
    private final Map<Location, Block> blocks = new HashMap<>();
    public final List<ItemStack> drops = new ArrayList<>();

    public Block getBlockAt(Location location) {
        return blocks.computeIfAbsent(location, Block::new);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        // Prints the sound name; Bukkit plays it.
        System.out.println("Sound " + sound);
    }
}
