// The example plays the server through the server API stand-in: it loads the plug-in, and players act.
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {
    public static void main(String[] args) throws Exception {
        Path plugins = Files.createTempDirectory("plugins"), config = plugins.resolve("AutoReplant/config.yml");
        JavaPlugin plugin = Bukkit.getPluginManager().loadPlugin(plugins.toFile());
        Bukkit.getPluginManager().enablePlugin(plugin);
        System.out.println("AutoReplant enabled; " + config + ":\n" + Files.readString(config));

        Bukkit.getPluginManager().disablePlugin(plugin);
        System.out.println("AutoReplant disabled");
    }
}
