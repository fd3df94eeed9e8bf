package net.Zennenex.xCore;

import net.Zennenex.xCore.Commands.ClearChat;
import net.Zennenex.xCore.Commands.Heal;
import net.Zennenex.xCore.Commands.Teleport;
import net.Zennenex.xCore.Commands.ToggleSnowBlock;
import net.Zennenex.xCore.Commands.Workbench;
import net.Zennenex.xCore.Listeners.BlockBreakListener;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class xCore extends JavaPlugin {
	
	public String noPermission = new String (ChatColor.RED+"You do not have the required permission for that command.");
	
	public void onEnable(){
		getServer().getPluginManager().registerEvents(new BlockBreakListener(this),this);
		getCommand("cc").setExecutor(new ClearChat(this));
		getCommand("workbench").setExecutor(new Workbench(this));
		getCommand("xcore").setExecutor(new xCommands(this));
		getCommand("tsb").setExecutor(new ToggleSnowBlock(this));
		getCommand("teleport").setExecutor(new Teleport(this));
		// Heal has no constructor taking the plugin, so its static field must be set before /heal
		// can run.
		Heal.pl = this;
		getCommand("heal").setExecutor(new Heal());
		// Copies keys from the bundled default config into the loaded one, and saveConfig then
		// writes them so the file gains any missing keys.
		getConfig().options().copyDefaults(true);
		saveConfig();		
	}
	
	public void onDisable(){
		
	}
}
