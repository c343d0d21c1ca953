// Server API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Cancellable {
    private final InventoryView view;
    private final int rawSlot;

    public InventoryClickEvent(InventoryView view, int rawSlot) {
        this.view = view;
        this.rawSlot = rawSlot;
    }

    public InventoryView getView() {
        return view;
    }

    // Raw slots past the menu are in the player's own inventory below it.
    public Inventory getClickedInventory() {
        return rawSlot < view.top().getSize() ? view.top() : view.player().getInventory();
    }

    public ItemStack getCurrentItem() {
        return getClickedInventory().getItem(getClickedInventory() == view.top() ? rawSlot : rawSlot - view.top().getSize());
    }

    public Player getWhoClicked() {
        return view.player();
    }
}
