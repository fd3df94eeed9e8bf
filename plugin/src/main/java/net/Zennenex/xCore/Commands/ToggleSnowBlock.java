/*
 * Flips the in-memory xCore.DropSnowBlock config flag for the tsb command and reports the new
 * state as ON or OFF. Console senders may always toggle it, while players need
 * xcore.togglesnowblock.
 */
package net.Zennenex.xCore.Commands;

import net.Zennenex.xCore.xCore;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ToggleSnowBlock implements CommandExecutor {
	
	public static xCore pl;
	
	public ToggleSnowBlock(xCore plugin){
		pl = plugin;
	}
	
	public boolean onCommand(CommandSender s,Command cmd,String label,String[] args) {
		if(cmd.getName().equals("tsb")){	
		// A non-player sender is served here rather than refused, with no permission check.
		if(!(s instanceof Player)){
			// The current value is read and its opposite stored, so true becomes false and false
			// becomes true.
			if(pl.getConfig().getBoolean("xCore.DropSnowBlock")){
				pl.getConfig().set("xCore.DropSnowBlock", false);
				s.sendMessage(ChatColor.AQUA+"Snow blocks toggled "+ChatColor.DARK_GRAY+ChatColor.UNDERLINE+"OFF");
			}else{
				pl.getConfig().set("xCore.DropSnowBlock", true);
				s.sendMessage(ChatColor.AQUA+"Snow blocks toggled "+ChatColor.DARK_GRAY+ChatColor.UNDERLINE+"ON");
			}
		}else{
			Player p = (Player) s;
			// A player lacking the permission gets no reply, and the flag stays unchanged.
			if(p.hasPermission("xcore.togglesnowblock")){
				if(pl.getConfig().getBoolean("xCore.DropSnowBlock")){
					pl.getConfig().set("xCore.DropSnowBlock", false);
					p.sendMessage(ChatColor.AQUA+"Snow blocks toggled "+ChatColor.DARK_GRAY+ChatColor.UNDERLINE+"OFF");
				}else{
					pl.getConfig().set("xCore.DropSnowBlock", true);
					p.sendMessage(ChatColor.AQUA+"Snow blocks toggled "+ChatColor.DARK_GRAY+ChatColor.UNDERLINE+"ON");
				}
			}
		}
		}
		return false;
	}
}
