// Server API stand-in.
package org.bukkit;

import java.util.Arrays;

public enum Material {
    AIR, WHEAT, CARROTS, POTATOES, BEETROOTS, SUGAR_CANE, BEETROOT, DIAMOND_HOE, IRON_HOE,
    BLACK_STAINED_GLASS_PANE, EMERALD_BLOCK, REDSTONE_BLOCK;

    public static Material matchMaterial(String name) {
        // A null name gives null; Bukkit throws.
        return Arrays.stream(values()).filter(material -> material.name().equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
