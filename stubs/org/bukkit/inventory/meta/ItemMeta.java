// Server API stand-in.
package org.bukkit.inventory.meta;

import java.util.List;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
    private String localizedName;

    public String getLocalizedName() {
        return localizedName;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    // Only a client shows these, and the stand-in has none.
    public void setDisplayName(String displayName) {
    }

    /**
     * Also discarded; Bukkit keeps lore, enchants, flags.
     */
    public void setLore(List<String> lore) {
    }

    public void addEnchant(Enchantment enchant, int level, boolean ignoreLevelRestriction) {
    }

    public void addItemFlags(ItemFlag... itemFlags) {
    }
}
