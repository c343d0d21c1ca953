/*
 * Drives the AutoReplant plugin through the stub server. Each test gets a fresh plugin, loaded and
 * enabled by the static plugin manager with its data folder in a JUnit temp folder, and disabled
 * afterwards. Tests break crops, dispatch ar commands and click menu slots as a fully permitted
 * admin or an unpermitted guest. They then check blocks, drops, messages, the menu and config.yml
 * on disk.
 */
package org.jalvevo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.*;
import java.util.List;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class AutoReplantTest {
    final Player admin = new Player("Admin", new Location(new World(), 0, 0, 0), "autoreplant.autoreplant", "autoreplant.admin");
    final Player guest = new Player("Guest", admin.getLocation());
    @TempDir
    Path plugins;
    Path config;
    JavaPlugin plugin;

    @BeforeEach
    void enable() throws Exception {
        plugin = Bukkit.getPluginManager().loadPlugin(plugins.toFile());
        Bukkit.getPluginManager().enablePlugin(plugin);
        config = plugins.resolve("AutoReplant/config.yml");
    }

    @AfterEach
    void disable() {
        // Disabling also drops the plugin's listeners from the shared manager, so the next test's
        // events never reach this plugin.
        Bukkit.getPluginManager().disablePlugin(plugin);
    }

    /**
     * Rebuilds the block at the admin's spot, whoever breaks it, and reports its type plus any
     * age: a replanted wheat reads WHEAT 0, and a plain break reads AIR.
     */
    String breakCrop(Player player, Material type, int age) throws Exception {
        Block block = admin.getWorld().getBlockAt(admin.getLocation());
        block.setType(type);
        ((Ageable) block.getBlockData()).setAge(age);
        player.breakBlock(block);
        return block.getType() + (block.getBlockData() instanceof Ageable crop ? " " + crop.getAge() : "");
    }

    Inventory openMenu() {
        Bukkit.dispatchCommand(admin, "ar");
        return admin.getOpenInventory().top();
    }

    @Test
    void enableWritesDefaultConfigAndDisableSavesIt() throws Exception {
        // The default file must hold exactly these four keys in this order, with both messages
        // quoted and non-empty.
        assertEquals(true, Files.readString(config).matches("menuName: '.+'\nnoPermission: '.+'\nrequireItem: false\nrequiredItem: \\w+\n"));
        plugin.getConfig().set("requiredItem", "IRON_HOE");
        // The value was set only in memory, so seeing it on disk shows that disabling saves;
        // enable() then restores a plugin for the AfterEach.
        disable();
        assertEquals(true, Files.readString(config).contains("requiredItem: IRON_HOE"));
        enable();
    }

    @Test
    void grownCropsOfPermittedPlayersAreReplanted() throws Exception {
        assertEquals("SUGAR_CANE 0", breakCrop(admin, Material.SUGAR_CANE, 15));
        assertEquals("[SUGAR_CANE]", admin.getWorld().drops.toString());
        // Beetroots top out at age 3, so age 2 is unripe and stays broken.
        assertEquals("AIR", breakCrop(admin, Material.BEETROOTS, 2));
        assertEquals("AIR", breakCrop(guest, Material.WHEAT, 7));

        // With nothing in slot 0, which is the stub's main hand, nothing replants until the
        // default hoe is held.
        plugin.getConfig().set("requireItem", true);
        assertEquals("AIR", breakCrop(admin, Material.WHEAT, 7));
        admin.getInventory().setItem(0, new ItemStack(Material.DIAMOND_HOE));
        assertEquals("WHEAT 0", breakCrop(admin, Material.WHEAT, 7));
    }

    @Test
    void adminGetsTheMenuAndReloads() throws Exception {
        Inventory menu = openMenu();
        assertEquals("\u00a72\u00a7lAuto Replant", admin.getOpenInventory().getTitle());
        // The menu has five rows of nine; slots 20 and 24 are columns 2 and 6 of the middle row.
        assertEquals(45, menu.getSize());
        assertEquals(Material.REDSTONE_BLOCK, menu.getItem(20).getType());
        assertEquals(Material.DIAMOND_HOE, menu.getItem(24).getType());
        assertEquals(Material.BLACK_STAINED_GLASS_PANE, menu.getItem(44).getType());

        Files.writeString(config, Files.readString(config).replace("DIAMOND_HOE", "NO_SUCH_ITEM"));
        Bukkit.dispatchCommand(admin, "ar reload");
        assertEquals(List.of("\u00a7aConfig succesfully reload"), admin.messages);
        assertEquals(Material.BLACK_STAINED_GLASS_PANE, openMenu().getItem(24).getType());
    }

    @Test
    void othersAreRefusedTheMenu() {
        Bukkit.dispatchCommand(guest, "ar reload");
        assertEquals(List.of("\u00a7cYou do not have permission to do that."), guest.messages);
        assertEquals(null, guest.getOpenInventory());
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "ar");
        // The usage line is what PluginCommand sends when the executor returns false.
        assertEquals(List.of("\u00a7cYou must be a player to perform this command!", "/ar [reload]"), Bukkit.getConsoleSender().messages);
    }

    @Test
    void menuClicksToggleAndSetTheRequiredItem() throws Exception {
        Inventory menu = openMenu();
        assertEquals(true, admin.click(20).isCancelled());
        assertEquals(true, Files.readString(config).contains("requireItem: true"));
        assertEquals(Material.EMERALD_BLOCK, menu.getItem(20).getType());
        assertEquals(true, admin.click(0).isCancelled());
        // Raw slot 45 lies past the 45-slot menu, in the player's inventory: plain clicks pass,
        // and shift-clicks are cancelled.
        assertEquals(false, admin.click(45).isCancelled());
        assertEquals(true, admin.click(45, ClickType.SHIFT_LEFT).isCancelled());

        admin.click(24);
        assertEquals(Material.DIAMOND_HOE, menu.getItem(24).getType());
        admin.setItemOnCursor(new ItemStack(Material.IRON_HOE));
        admin.click(24);
        assertEquals(true, Files.readString(config).contains("requiredItem: IRON_HOE"));
        assertEquals(Material.IRON_HOE, menu.getItem(24).getType());
    }
}
