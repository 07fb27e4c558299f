// Stand-in for the game server: loads one plug-in through its plugin.yml, with one world and one
// player, and runs the lines that the player types.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Set<String> commands;
    private final JavaPlugin plugin;
    private final Player player;

    @SuppressWarnings("unchecked")
    public Server(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        commands = ((Map<String, Object>) description.get("commands")).keySet();
        plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader)
                .getDeclaredConstructor().newInstance();
        plugin.onEnable();
        player = new Player("player1", new Location(new World(), 0, 64, 0));
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * Runs one typed line; a Tab line keeps a last empty word, as pressing Tab after a space does.
     * A "console " line runs its command from the server console, which prints what it is sent.
     */
    public void run(String line) {
        boolean tab = line.startsWith("tab ");
        boolean console = line.startsWith("console ");
        CommandSender sender = console ? System.out::println : player;
        String[] words = line.substring(tab ? 4 : console ? 8 : 0).split(" ", tab ? -1 : 0);
        switch (words[0]) {
            case "move":
                player.teleport(new Location(player.getWorld(), Double.parseDouble(words[1]),
                        Double.parseDouble(words[2]), Double.parseDouble(words[3])));
                Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(player));
                System.out.println(player.getPlayerListName());
                break;
            case "op":
            case "deop":
                player.setOp(words[0].equals("op"));
                break;
            case "blocks":
                for (Block block : player.getWorld().getBlocks()) {
                    System.out.println(block.getX() + " " + block.getY() + " " + block.getZ() + " " + block.getType());
                }
                break;
            default:
                String name = commands.stream().filter(c -> words[0].equalsIgnoreCase("/" + c)).findFirst().orElse(null);
                String[] args = Arrays.copyOfRange(words, 1, words.length);
                if (name == null) {
                    System.out.println("Unknown command");
                } else if (tab) {
                    System.out.println(plugin.onTabComplete(player, new Command(name), words[0].substring(1), args));
                } else {
                    plugin.onCommand(sender, new Command(name), words[0].substring(1), args);
                    System.out.println("world: " + player.getWorld().getBlocks().size() + " blocks");
                }
        }
    }

    /** args[0]: a plug-in's jar. Runs each line of standard input until it ends. */
    public static void main(String[] args) throws Exception {
        URL jar = Path.of(args[0]).toUri().toURL();
        Server server = new Server(new URLClassLoader(new URL[] {jar}, Server.class.getClassLoader()));
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::run);
    }
}
