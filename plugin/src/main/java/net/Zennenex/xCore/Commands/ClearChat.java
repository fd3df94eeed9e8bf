/*
 * Handles the cc command: a player holding xcore.clearchat pushes older chat out of view with a
 * configured number of blank lines, then everyone is told who cleared it. The plugin instance
 * supplies the config values and the no-permission text.
 */
package net.Zennenex.xCore.Commands;

import net.Zennenex.xCore.xCore;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChat implements CommandExecutor {
	
	/**
	 * Set by every constructor; being static, the last ClearChat built decides which plugin
	 * instance all of them read.
	 */
	public static xCore pl;
	
	public ClearChat(xCore plugin){
		pl = plugin;
	}
	
	public boolean onCommand(CommandSender s,Command cmd,String label,String[] args) {
		if (!(s instanceof Player)){
			 pl.getLogger().info(ChatColor.RED+"Only in-game players may use ingame commands!");
			 return false;
		 }
		Player p = (Player) s;
		if(cmd.getName().equalsIgnoreCase("cc")){
			if(p.hasPermission("xcore.clearchat")){
				for(int x = 0;x < pl.getConfig().getInt("xCore.CC-Lines");x++){
					// With CC-Console false only online players get the blank lines; otherwise
					// broadcastMessage sends them, which also echoes them to the console.
					if(!pl.getConfig().getBoolean("xCore.CC-Console")){
						for(Player onlinePlayers : Bukkit.getOnlinePlayers()){
							onlinePlayers.sendMessage(ChatColor.RESET+"     ");
						}
					}else{
						Bukkit.broadcastMessage(ChatColor.RESET+"     ");
					}
				}
				Bukkit.broadcastMessage(ChatColor.BLUE+""+ChatColor.UNDERLINE+p.getName()+ChatColor.GRAY+" has cleared the chat!");
			}else{
				p.sendMessage(pl.noPermission);
			}
		}
		return false;
	}
}
