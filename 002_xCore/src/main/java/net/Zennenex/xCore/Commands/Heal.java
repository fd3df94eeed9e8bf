package net.Zennenex.xCore.Commands;

import net.Zennenex.xCore.xCore;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class Heal implements CommandExecutor {
	
	public static xCore pl;
	
	public boolean onCommand(CommandSender s,Command cmd,String label,String[] args){
		if(cmd.getName().equals("heal")) {
			if(s instanceof Player){
				Player p = (Player)s;
				if(p.hasPermission("xcore.heal")){
					// Exactly one argument heals the named player. No arguments, or two or more,
					// heals the sender.
					if(args.length == 1){
						Player t = Bukkit.getServer().getPlayer(args[0]);
					if(t!=null){
						// 20 is full health at the default maximum and the top of the food bar.
						t.setHealth(20);
						t.setFoodLevel(20);
						t.sendMessage(ChatColor.AQUA + "You have been healed by "+ChatColor.BLUE+p.getName());
						// Clears every active effect, helpful or harmful.
						for (PotionEffect e : t.getActivePotionEffects()){
							t.removePotionEffect(e.getType());
						}
					}
					else{
						p.sendMessage(ChatColor.RED+"Error: "+ChatColor.DARK_RED+"Player not found.");
					}
					}else {
					p.setHealth(20);
					p.setFoodLevel(20);
					p.sendMessage(ChatColor.AQUA + "You have been healed.");
					for (PotionEffect e : p.getActivePotionEffects()){
						p.removePotionEffect(e.getType());
					}}
				}
				else{
					p.sendMessage(pl.noPermission);
				}
			}
			else {
				// The console has no health of its own, so it must name exactly one target.
				if(args.length == 1){
					Player t = Bukkit.getServer().getPlayer(args[0]);
					if(t!=null){
						t.setHealth(20);
						t.setFoodLevel(20);
						t.sendMessage(ChatColor.AQUA + "You have been healed by "+ChatColor.BLUE+"Console");
						for (PotionEffect e : t.getActivePotionEffects()){
							t.removePotionEffect(e.getType());
						}
					}
					else{
						s.sendMessage(ChatColor.RED+"Error: "+ChatColor.DARK_RED+"Player not found.");
					}
				}
				else{
					s.sendMessage(ChatColor.RED+"Error: "+ChatColor.DARK_RED+"/heal <player>");
				}
			}
		}
		return false;
	}
}
