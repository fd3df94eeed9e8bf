package net.Zennenex.xCore;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class xCommands implements CommandExecutor {
	
	public static xCore pl;
	
	public xCommands(xCore instance){
		pl = instance;
	}
	
	/**
	 * Any argument at all, not only "reload", triggers a reload. With no arguments the sender sees
	 * the version and the author list instead.
	 */
	public boolean onCommand(CommandSender s,Command cmd,String label,String[] args) {
		 if (!(s instanceof Player)){
			 pl.getLogger().info(ChatColor.RED+"Only in-game players may use these commands!");
			 return false;
		 }
		 Player p = (Player) s;
		 if(cmd.getName().equalsIgnoreCase("xcore")){
			 if(args.length > 0){
				 if(p.hasPermission("xcore.reload")){
					 p.sendMessage(ChatColor.AQUA+"xCore Version "+ChatColor.DARK_GRAY+ChatColor.UNDERLINE+pl.getDescription().getVersion()+ChatColor.AQUA+" configuration file reloaded. ");
					 // This rereads the config file, so a /tsb toggle held only in memory is lost.
					 pl.reloadConfig();
				 }else{
					 p.sendMessage(pl.noPermission);
				 }
			 }else{
				 p.sendMessage(ChatColor.AQUA + "xCore Version: "+ChatColor.GOLD+pl.getDescription().getVersion());
				 p.sendMessage(ChatColor.AQUA + "Created By: "+ChatColor.GOLD+pl.getDescription().getAuthors());
			 }
		 }
		 return false;
	}
}
