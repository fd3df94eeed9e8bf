/*
 * Opens a crafting screen for a player with xcore.workbench who runs the workbench command; other
 * players get the no-permission text, and console senders only cause a log line.
 */
package net.Zennenex.xCore.Commands;

import net.Zennenex.xCore.xCore;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Workbench implements CommandExecutor {
	
	public static xCore pl;
	
	public Workbench(xCore plugin){
		pl = plugin;
	}
	
	public boolean onCommand(CommandSender s,Command cmd,String label,String[] args) {
		if (!(s instanceof Player)){
			 pl.getLogger().info(ChatColor.RED+"Only in-game players may use ingame commands!");
			 return false;
		 }
		Player p = (Player)s;
		if(cmd.getName().equals("workbench")){
			if(p.hasPermission("xcore.workbench")){
				// With force set, the screen opens even though no real crafting table block is
				// nearby.
				p.openWorkbench(null, true);
			}else{
				p.sendMessage(pl.noPermission);
			}
		}
		return false;
	}
}
