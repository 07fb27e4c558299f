/*
 * A Bukkit plugin that draws preset graphs in gold blocks around the player who runs /mcg, and
 * restyles tab-list names when players move. onCommand lowercases the single argument and matches
 * it by prefix against fixed equations. For a match, it samples the function in a loop and turns
 * each point, offset from the player's location, into a gold block. onTabComplete offers the same
 * equation strings, and onEnable registers the class so onPlayerMove receives events.
 */
package io.chip;

import java.util.Arrays;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        Bukkit.getLogger().severe("Enabled MineCraft Graphing.");

        Bukkit.getPluginManager().registerEvents(this, this);

    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Only players can draw graphs.");
            return true;
        }
        Player p = (Player) sender;
        if(cmd.getName().equalsIgnoreCase("MCG")){
            // With zero arguments a usage message is sent; with two or more, the inner check
            // fails, so nothing is drawn and no message is sent.
            if (args.length == 0 || args.length > 1) {
                if (args == null || args.length == 0) {
                    sender.sendMessage(ChatColor.RED + "Not enough arguments. Use either args [y=sin(x) or others.]");
                    return true;
                }
            } else {
                // Lowercasing lets the tab-completed "3Dy=..." forms match the "3dy=" prefixes
                // below, and prefix matching ignores any trailing text.
                String arg = args[0].toLowerCase();
                if(arg.startsWith("y=sin(x)*2")){
                    double s = 0;
                    for(int i = 0; i <144; i++){
                        // s runs from 0 to 35.75 in steps of .25, so the curve spans about 36
                        // blocks along +X; the height factor is 2*2, so it swings 4 blocks up and
                        // down.
                        p.getWorld().getBlockAt(new Location(p.getWorld(), p.getLocation().getX() + s, Math.sin(s) * 2 * 2 + p.getLocation().getY(), p.getLocation().getZ())).setType(Material.GOLD_BLOCK);
                        s += .25;
                    }
                } else if(arg.startsWith("3dy=x+z")){
                    int z = -20;
                    double x;
                    // z and x each take the 20 integers from -20 to -1, so the plane lies entirely
                    // on the negative side; at x=z=-20 the block sits 40 below the player.
                    for(int i2 = 0; i2 < 20; i2++){
                        x = -20;
                        for(int i = 0; i < 20; i++){
                            p.getWorld().getBlockAt(new Location(p.getWorld(), p.getLocation().getX() + x, p.getLocation().getY() + (x + z), p.getLocation().getZ() + z)).setType(Material.GOLD_BLOCK);
                            x++;
                        }
                        z++;
                    }
                } else if(arg.startsWith("3dy=(sin(x)*z)/2")){
                    int z = -10;
                    double x;
                    for(int i2 = 0; i2 < 20; i2++){
                        x = -10;
                        // 400 steps of .05 sweep x from -10 to about 9.95, so several samples land
                        // in one block; with z from -10 to 9, sin(x)*z/2 stays within ±5.
                        for(int i = 0; i < 400; i++){
                            p.getWorld().getBlockAt(new Location(p.getWorld(), p.getLocation().getX() + x, p.getLocation().getY() + (Math.sin(x) * z / 2), p.getLocation().getZ() + z)).setType(Material.GOLD_BLOCK);
                            x = (x + .05);
                        }
                        z++;
                    }
                } else if(arg.startsWith("3dy=(cos(x)+sin(z))")){
                    int z = -10;
                    double x;
                    for(int i2 = 0; i2 < 20; i2++){
                        x = -10;
                        for(int i = 0; i < 400; i++){
                            // Uses the same grid as above; cos(x)+sin(z) keeps every block within
                            // 2 of the player's height.
                            p.getWorld().getBlockAt(new Location(p.getWorld(), p.getLocation().getX() + x, p.getLocation().getY() + (Math.cos(x) + Math.sin(z)), p.getLocation().getZ() + z)).setType(Material.GOLD_BLOCK);
                            x = (x + .05);
                        }
                        z++;
                    }
                } else if(arg.startsWith("3dy=(x^2-z^2)/30")){
                    int z = -19;
                    double x;
                    for(int i2 = 0; i2 < 40; i2++){
                        x = -10;
                        for(int i = 0; i < 40; i++){
                            // z runs from -19 to 20 and x from -10 to 9.5 in halves; for example,
                            // x=-10, z=0 gives 3.33 and x=0, z=20 gives -13.33.
                            p.getWorld().getBlockAt(new Location(p.getWorld(), p.getLocation().getX() + x, p.getLocation().getY() + (x*x - z*z) / 30.0, p.getLocation().getZ() + z)).setType(Material.GOLD_BLOCK);
                            x = (x + .5);
                        }
                        z++;
                    }
                } else if(arg.startsWith("y=x")){
                    // Places 36 blocks on the diagonal, each one block further in x and in y.
                    for(int i = 0; i <36; i++){
                        p.getWorld().getBlockAt(new Location(p.getWorld(), p.getLocation().getX() + i, i + p.getLocation().getY(), p.getLocation().getZ())).setType(Material.GOLD_BLOCK);
                    }
                } else if(arg.startsWith("y=sin(x/5)*5")){
                    double s = 0;
                    for(int i = 0; i <144; i++){
                        // Dividing s by 5 stretches the period to about 31.4 blocks, so the
                        // 36-block run shows just over one wave of amplitude 5.
                        p.getWorld().getBlockAt(new Location(p.getWorld(), p.getLocation().getX() + s, Math.sin(s/5) * 5 + p.getLocation().getY(), p.getLocation().getZ())).setType(Material.GOLD_BLOCK);
                        s += .25;
                    }
                } else if(arg.startsWith("x=sin(y/3)*7")){
                    double y = 0;
                    for(int i = 0; i <144; i++){
                        // Here y is the sampled variable, so the curve climbs 36 blocks and sways
                        // up to 7 blocks either way along x.
                        p.getWorld().getBlockAt(new Location(p.getWorld(), p.getLocation().getX() + Math.sin(y/3)*7, y + p.getLocation().getY(), p.getLocation().getZ())).setType(Material.GOLD_BLOCK);
                        y += .25;
                    }
                } else {
                    sender.sendMessage(ChatColor.RED + "Arguments not correct. Use tab after /mcg to find graph equations.");
                    return true;
                }
                p.sendMessage(ChatColor.GREEN + "Done!: "+ChatColor.BLUE+ChatColor.ITALIC + arg);
            }
        }
        return true;
    }
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e) {
        // This runs on every move event, so the name is reapplied constantly: operators get gold
        // bold, others gray italic.
        if(e.getPlayer().isOp()) {
            e.getPlayer().setPlayerListName(ChatColor.GOLD + "" + ChatColor.BOLD + e.getPlayer().getName());
        } else {
            e.getPlayer().setPlayerListName(ChatColor.GRAY + "" + ChatColor.ITALIC + e.getPlayer().getName());
        }
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if(cmd.getName().equalsIgnoreCase("MCG")){
            // The full list is returned whatever has been typed so far, with no filtering by
            // prefix.
            return Arrays.asList("y=sin(x)*2", "y=x", "y=sin(x/5)*5", "x=sin(y/3)*7", "3Dy=(sin(x)*z)/2", "3Dy=x+z", "3Dy=(cos(x)+sin(z))", "3Dy=(x^2-z^2)/30");
        }
        return null;
    }
}
