// Server API stand-in.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public record InventoryView(Player player, Inventory top) {
    public String getTitle() {
        return top.getTitle();
    }
}
