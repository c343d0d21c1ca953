package org.jalvevo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class AutoReplantTest {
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
        Bukkit.getPluginManager().disablePlugin(plugin);
    }

    @Test
    void enableWritesDefaultConfigAndDisableSavesIt() throws Exception {
        assertEquals(true, Files.readString(config).matches("menuName: '.+'\nnoPermission: '.+'\nrequireItem: false\nrequiredItem: \\w+\n"));
        plugin.getConfig().set("requiredItem", "IRON_HOE");
        disable();
        assertEquals(true, Files.readString(config).contains("requiredItem: IRON_HOE"));
        enable();
    }
}
