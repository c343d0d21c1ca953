// Server API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Cancellable {
    private final InventoryView view;
    private final int rawSlot;
    private final ClickType click;

    public InventoryClickEvent(InventoryView view, int rawSlot, ClickType click) {
        this.view = view;
        this.rawSlot = rawSlot;
        this.click = click;
    }

    public InventoryView getView() {
        return view;
    }

    // Raw slots past the menu are the player's own.
    public Inventory getClickedInventory() {
        return rawSlot < view.top().getSize() ? view.top() : view.player().getInventory();
    }

    public ItemStack getCurrentItem() {
        // Here size plus n is player slot n; Bukkit lists the 27 storage slots before the hotbar.
        return getClickedInventory().getItem(getClickedInventory() == view.top() ? rawSlot : rawSlot - view.top().getSize());
    }

    public ClickType getClick() {
        return click;
    }

    public boolean isShiftClick() {
        return click == ClickType.SHIFT_LEFT;
    }

    public Player getWhoClicked() {
        return view.player();
    }
}
