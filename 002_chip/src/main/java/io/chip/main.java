/*
 * Handles the /mcg command by matching one lowercased equation against a fixed set of prefixes and
 * placing gold blocks along that curve, offset from the sender's position. The same class
 * registers itself as an event listener in onEnable so that every player move recolours that
 * player's tab-list name. Tab completion offers the supported equation strings for /mcg.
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
	public void onEnable() {
		Bukkit.getLogger().severe("Enabled MineCraft Graphing.");
		Bukkit.getPluginManager().registerEvents(this, this); 
	}
	/**
	 * Every path returns true. With two or more arguments neither branch runs, so nothing is drawn
	 * and no message is sent.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can draw graphs.");
			return true;
		}
		Player p = (Player) sender;
	    if (cmd.getName().equalsIgnoreCase("MCG")) {
	      // Exactly one equation argument is expected; more than one is silently ignored
	      if (args.length != 0 && args.length <= 1) {
	         String s = args[0].toLowerCase();
	         boolean correct_args = true;
	         // Branches use startsWith on the lowercased text, so trailing characters are ignored;
	         // "y=sin(x)*2extra" still draws this curve.
	         if (s.startsWith("y=sin(x)*2")) {
	            double x = 0;
	            for (int i = 0; i < 144; i++) { 
	               // Height is sin(x)*4, so the curve spans four blocks up and down. Over 144
	               // steps of 0.25, x runs from 0 to 35.75, and neighbouring samples can fall in
	               // the same block.
	               p.getWorld().getBlockAt(new Location(p.getWorld(), p.getLocation().getX() + x, p.getLocation().getY() + (Math.sin(x) * 2 * 2), p.getLocation().getZ())).setType(Material.GOLD_BLOCK);
	               x = x + 0.25;
	            }
	         } else if (s.startsWith("3dy=x+z")) {
	            int z = -20;
	            for (int a = 0; a < 20; a++) {
	               double x = -20;
	            for (int i = 0; i < 400; i++) {
	         // There are 20 rows, z from -20 to -1, each with 400 samples of x from -20 to -0.05.
	         // The point x=-20, z=-20 lands 40 blocks below the player.
	         p.getWorld().getBlockAt(new Location(p.getWorld(), p.getLocation().getX() + x, p.getLocation().getY() + (x + z), p.getLocation().getZ() + z)).setType(Material.GOLD_BLOCK);
	         x = x + 0.05;
	        
	             }
	            z++;
	            }
	         } else if (s.startsWith("3dy=(sin(x)*z)/2")){
	            int z = -10;
	            for (int a = 0; a < 20; a++) { 
	            double x = -10;
	            for (int i = 0; i < 400; i++) {
	         // Rows run z from -10 to 9. Amplitude grows with |z|, so the row at z=0 stays flat at
	         // the player's height.
	         p.getWorld().getBlockAt(new Location(p.getWorld(), p.getLocation().getX() + x, p.getLocation().getY() + (Math.sin(x) * z / 2.0), p.getLocation().getZ() + z)).setType(Material.GOLD_BLOCK);
	         x = x + 0.05;
	        
	             }
	            z++;
	            }
	         } else {
	            if (s.startsWith("y=x")) {
	               for (int i = 0; i < 36; i++) {
	               // Integer steps give a 36-block diagonal, one block per unit in x and y.
	               p.getWorld().getBlockAt(new Location(p.getWorld(), p.getLocation().getX() + i, p.getLocation().getY() + i, p.getLocation().getZ())).setType(Material.GOLD_BLOCK);
	               }
	            } else {
	               if (s.startsWith("y=sin(x/5)*5")) {
	                  double x = 0;
	                  for (int i = 0; i < 144; i++) { 
	                     p.getWorld().getBlockAt(new Location(p.getWorld(), p.getLocation().getX() + x, p.getLocation().getY() + (Math.sin(x / 5.0) * 5), p.getLocation().getZ())).setType(Material.GOLD_BLOCK);
	                     x = x + 0.25;
	                  }
	               } else {
	                  if (s.startsWith("x=sin(y/3)*7")) {
	                     double y = 0;
	                     for (int i = 0; i < 144; i++) {
	                     // The curve is drawn sideways: y climbs 0 to 35.75 while x swings seven
	                     // blocks either side.
	                     p.getWorld().getBlockAt(new Location(p.getWorld(), p.getLocation().getX() + (Math.sin(y / 3.0) * 7), p.getLocation().getY() + y, p.getLocation().getZ())).setType(Material.GOLD_BLOCK);
	                     y = y + 0.25;
	                     }
	                  } else {
	                  	sender.sendMessage(ChatColor.RED + "Arguments not correct. Use tab after /mcg to find graph equations.");
	                  	correct_args = false;
	                  }
	               }
	            }
	         }
	         // Confirmation is skipped only when no prefix matched.
	         if(correct_args == true) p.sendMessage(ChatColor.GREEN + "Done!");
	      } else if (args == null || args.length == 0) {
					sender.sendMessage(ChatColor.RED + "Not enough arguments. Use either args [y=sin(x) or others.]");
	   		 return true;
	      }
	    }
	    return true;
	   }
	
	@EventHandler
	 public void onPlayerMove(PlayerMoveEvent e) {
			// Runs on each movement, so a change in op status shows in the tab list at the
			// player's next move.
			if(e.getPlayer().isOp() == true) {
				e.getPlayer().setPlayerListName(ChatColor.GOLD + "" + ChatColor.BOLD + e.getPlayer().getName());
			} else {
				e.getPlayer().setPlayerListName(ChatColor.GRAY + "" + ChatColor.ITALIC + e.getPlayer().getName());
			}
	 }
	public List<String> onTabComplete(CommandSender sender, Command cmd,
	                   String commandLabel, String[] args) {
 
	 if (cmd.getName().equalsIgnoreCase("MCG")) {
	     // The full list is returned whatever has already been typed.
	     return Arrays.asList("y=sin(x)*2", "y=x", "y=sin(x/5)*5", "x=sin(y/3)*7", "3dy=(sin(x)*z)/2", "3Dy=x+z"); 
	 }
	 return null;
	}
}
