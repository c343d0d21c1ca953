// The example plays the server through the server API stand-in: it loads the plug-in, and players act.
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.entity.Player;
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

        Bukkit.getPluginManager().disablePlugin(plugin);
        System.out.println("AutoReplant disabled");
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
