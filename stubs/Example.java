// The example plays the server through the stand-in.
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {
    static final Location spawn = new Location(new World(), 0, 64, 0);

    public static void main(String[] args) throws Exception {
        Path plugins = Files.createTempDirectory("plugins"), config = plugins.resolve("AutoReplant/config.yml");
        JavaPlugin plugin = Bukkit.getPluginManager().loadPlugin(plugins.toFile());
        Bukkit.getPluginManager().enablePlugin(plugin);
        System.out.println("AutoReplant enabled; " + config + ":\n" + Files.readString(config));

        Player farmer = new Player("Farmer", spawn, "autoreplant.autoreplant");
        breakCrop(farmer, Material.WHEAT, 7);
        breakCrop(farmer, Material.CARROTS, 3);
        breakCrop(new Player("Guest", spawn), Material.POTATOES, 7);

        Player admin = new Player("Admin", spawn, "autoreplant.autoreplant", "autoreplant.admin");
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "ar");
        Bukkit.dispatchCommand(farmer, "ar");
        Bukkit.dispatchCommand(admin, "ar");
        Inventory menu = admin.getOpenInventory().top();
        System.out.println("Menu " + admin.getOpenInventory().getTitle() + ": slot 20 " + menu.getItem(20)
                + ", slot 24 " + menu.getItem(24) + ", the rest " + menu.getItem(0));
        Files.writeString(config, Files.readString(config).replace("DIAMOND_HOE", "IRON_HOE"));
        Bukkit.dispatchCommand(admin, "ar reload");
        System.out.println("requiredItem: " + plugin.getConfig().getString("requiredItem"));

        admin.click(20);
        System.out.println("requireItem: " + plugin.getConfig().getBoolean("requireItem") + ", slot 20 " + menu.getItem(20));
        admin.setItemOnCursor(new ItemStack(Material.DIAMOND_HOE));
        admin.click(24);
        System.out.println("slot 24 " + menu.getItem(24));
        breakCrop(admin, Material.WHEAT, 7);
        admin.getInventory().setItem(0, new ItemStack(Material.DIAMOND_HOE));
        breakCrop(admin, Material.WHEAT, 7);

        Bukkit.getPluginManager().disablePlugin(plugin);
        System.out.println("config.yml:\n" + Files.readString(config));
    }

    static void breakCrop(Player player, Material type, int age) throws Exception {
        Block block = spawn.world().getBlockAt(spawn);
        block.setType(type);
        ((Ageable) block.getBlockData()).setAge(age);
        player.breakBlock(block);
        System.out.println(player.getName() + " breaks " + type + " at age " + age + ": now " + block.getType()
                + (block.getBlockData() instanceof Ageable crop ? " " + crop.getAge() : "") + ", drops " + spawn.world().drops);
        spawn.world().drops.clear();
    }
}
