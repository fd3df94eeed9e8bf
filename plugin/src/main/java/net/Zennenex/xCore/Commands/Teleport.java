/*
 * Handles the tp command for players with xcore.teleport: one name moves the sender to that
 * player, and two names move the first named player to the second. Names are looked up among
 * online players, and each party involved gets a chat notice. Console senders only cause a log
 * line.
 */
package net.Zennenex.xCore.Commands;

import net.Zennenex.xCore.xCore;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Teleport implements CommandExecutor {
	
	public static xCore pl;
	
	public Teleport(xCore plugin){
		pl = plugin;
	}
	
	public boolean onCommand(CommandSender s,Command cmd,String label,String[] args) {
		if (!(s instanceof Player)){
			 pl.getLogger().info(ChatColor.RED+"Only in-game players may use these commands!");
			 return false;
		 }
		Player p = (Player) s;
		if(cmd.getName().equals("tp")){
			if(p.hasPermission("xcore.teleport")){
				// Only one or two arguments pass; none, or three and more, all get the same
				// argument error.
				if(args.length > 0 && args.length <= 2){
					if(args.length == 1){
						Player t = Bukkit.getServer().getPlayer(args[0]);
						if(t!=null){
							p.teleport(t.getLocation());
							t.sendMessage(ChatColor.BLUE+p.getName()+ChatColor.AQUA+" has teleported to you.");
							p.sendMessage(ChatColor.AQUA+"Teleporting...");
						}else{
							p.sendMessage(ChatColor.RED+"Error: "+ChatColor.DARK_RED+"Player not found.");
						}
					}else if(args.length == 2){
						// Both lookups must succeed before anyone moves; if either name matches
						// nobody, no teleport happens and one shared error is sent.
						Player t = Bukkit.getServer().getPlayer(args[0]);
						Player t1 = Bukkit.getServer().getPlayer(args[1]);
						if(t!=null&&t1!=null){
							// The sender stays put here; only the first player moves, to the
							// second one's current location.
							t.teleport(t1.getLocation());
							p.sendMessage(ChatColor.AQUA+"Teleporting "+ChatColor.BLUE+t.getName()+ChatColor.AQUA+" to "+ChatColor.BLUE+t1.getName());
							t.sendMessage(ChatColor.AQUA+"Teleporting...");
							t1.sendMessage(ChatColor.BLUE+p.getName()+ChatColor.AQUA+" teleported "+ChatColor.BLUE+t.getName()+ChatColor.AQUA+" to you.");
						}else{							
							p.sendMessage(ChatColor.RED+"Error: "+ChatColor.DARK_RED+"One of your players was not found.");
						}
					}
				}else{
					p.sendMessage(ChatColor.RED+"Error: "+ChatColor.DARK_RED+"Not enough arguments!");
				}
			}else{
				p.sendMessage(pl.noPermission);
			}
		}
		return false;
	}
}
