/*
 * Handles the heal command by setting a player's health and food to 20, clearing every active
 * potion effect and putting out fire. The console must name exactly one online target. A player
 * needs the xcore.heal permission and heals either the named target or, with any other argument
 * count, themself. The healed player is told who healed them. Every path returns false, which
 * Bukkit treats as a failed command and answers with the registered usage text.
 */
package net.Zennenex.xCore.Commands;

import net.Zennenex.xCore.xCore;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class Heal implements CommandExecutor{
	
	/**
	 * Static and reassigned by each constructor call, so all instances share whichever plugin was
	 * passed last; its noPermission message is read below.
	 */
	public static xCore pl;

	public Heal(xCore plugin){
		pl = plugin;
	}
		
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if(cmd.getName().equals("heal")){
			if(!(s instanceof Player)){
				if(args.length == 1){
					// A null result means no online player matched the name, which leads to the
					// not-found error.
					Player t = Bukkit.getServer().getPlayer(args[0]);
					if(t != null){
						t.setHealth(20);
						t.setFoodLevel(20);
						t.sendMessage(ChatColor.AQUA+"You have been healed by "+ChatColor.BLUE+"Console");
						for(PotionEffect e : t.getActivePotionEffects()){
							t.removePotionEffect(e.getType());
						}
						t.setFireTicks(0);
					}else{
						s.sendMessage(ChatColor.RED + "Error: " + ChatColor.DARK_RED + "Player not found.");
					}
				}else{
					s.sendMessage(ChatColor.RED + "Error: " + ChatColor.DARK_RED + "/heal <player>");
				}
			}else{
				Player p = (Player) s;
				if(p.hasPermission("xcore.heal")){
					// Only exactly one argument targets someone else; for example "/heal" or
					// "/heal a b" both heal the sender.
					if(args.length == 1){
						Player t = Bukkit.getServer().getPlayer(args[0]);
						if(t != null){
							t.setHealth(20);
							t.setFoodLevel(20);
							t.sendMessage(ChatColor.AQUA+"You have been healed by "+ChatColor.BLUE+""+p.getName());
							for(PotionEffect e : t.getActivePotionEffects()){
								t.removePotionEffect(e.getType());
							}
							t.setFireTicks(0);
						}else{
							p.sendMessage(ChatColor.RED + "Error: " + ChatColor.DARK_RED + "Player not found.");
						}
					}else{
						p.setHealth(20);
						p.setFoodLevel(20);
						p.sendMessage(ChatColor.AQUA+"You have been healed.");
						for(PotionEffect e : p.getActivePotionEffects()){
							p.removePotionEffect(e.getType());
						}
						p.setFireTicks(0);
					}
				}else{
					p.sendMessage(pl.noPermission);
				}
			}
		}
		return false;
	}
	
}
