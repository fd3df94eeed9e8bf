/*
 * Flips the xCore.DropLambChop config flag that EntityDeathListener reads on each sheep death, and
 * reports the new state. The console can always toggle it. A player needs xcore.togglelambchop,
 * and one without it gets no reply. The value is set only on the in-memory config, since this
 * method does not call saveConfig.
 */
package net.Zennenex.xCore.Commands;

import net.Zennenex.xCore.xCore;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ToggleLambChop implements CommandExecutor{
	
	public static xCore pl;

	public ToggleLambChop(xCore plugin){
		pl = plugin;
	}
		
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if(cmd.getName().equals("tlc")){
			if(!(s instanceof Player)){
				// A missing key reads as false, so the first toggle on a fresh config turns drops
				// ON.
				if(pl.getConfig().getBoolean("xCore.DropLambChop") == true){
					pl.getConfig().set("xCore.DropLambChop", false);
					s.sendMessage(ChatColor.AQUA+"Lamb Chops toggled "+ChatColor.DARK_GRAY+""+ChatColor.UNDERLINE+"OFF");
				}else{
					pl.getConfig().set("xCore.DropLambChop", true);
					s.sendMessage(ChatColor.AQUA+"Lamb Chops toggled "+ChatColor.DARK_GRAY+""+ChatColor.UNDERLINE+"ON");
				}
			}else{
				Player p = (Player) s;
				// Unlike Heal, there is no else branch, so denied players are not sent
				// pl.noPermission.
				if(p.hasPermission("xcore.togglelambchop")){
					if(pl.getConfig().getBoolean("xCore.DropLambChop") == true){
						pl.getConfig().set("xCore.DropLambChop", false);
						p.sendMessage(ChatColor.AQUA+"Lamb Chops toggled "+ChatColor.DARK_GRAY+""+ChatColor.UNDERLINE+"OFF");
					}else{
						pl.getConfig().set("xCore.DropLambChop", true);
						p.sendMessage(ChatColor.AQUA+"Lamb Chops toggled "+ChatColor.DARK_GRAY+""+ChatColor.UNDERLINE+"ON");
					}
				}
			}
		}
		return false;
	}
}
