/*
 * At enable, hooks the block-break and entity-death listeners, binds each command name to its
 * executor, and writes the default config to disk. The executors keep a static reference to this
 * instance to read its config and noPermission text; createItem names and describes an item for
 * callers.
 */
package net.Zennenex.xCore;

import java.util.List;

import net.Zennenex.xCore.Commands.ClearChat;
import net.Zennenex.xCore.Commands.Heal;
import net.Zennenex.xCore.Commands.Teleport;
import net.Zennenex.xCore.Commands.ToggleLambChop;
import net.Zennenex.xCore.Commands.ToggleSnowBlock;
import net.Zennenex.xCore.Commands.Workbench;
import net.Zennenex.xCore.Listeners.BlockBreakListener;
import net.Zennenex.xCore.Listeners.EntityDeathListener;

import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * xCore - The core of all xplugins Main Class
 */
public class xCore extends JavaPlugin {
	
	/**
	 * Both are built while the instance is constructed, before onEnable runs; cc is later bound to
	 * the cc command.
	 */
	public final xCommands cmd = new xCommands(this);
	public final ClearChat cc = new ClearChat(this);
	public String noPermission = ChatColor.RED+"You do not have the required permission for that command.";
	
	@Override
	public void onEnable(){
		getServer().getPluginManager().registerEvents(new BlockBreakListener(this),this);
		getServer().getPluginManager().registerEvents(new EntityDeathListener(this),this);
		getCommand("cc").setExecutor(cc);
		getCommand("workbench").setExecutor(new Workbench(this));
		getCommand("xcore").setExecutor(cmd);
		getCommand("tsb").setExecutor(new ToggleSnowBlock(this));
		getCommand("tlc").setExecutor(new ToggleLambChop(this));
		getCommand("tp").setExecutor(new Teleport(this));
		getCommand("heal").setExecutor(new Heal(this));
		// Copies defaults into the live config so missing keys get values, then saveConfig writes
		// the result to the plugin's config file.
		getConfig().options().copyDefaults(true);
		saveConfig();		
	}
	
	@Override
	public void onDisable(){
		
	}
	
	/**
	 * Gives the item that display name and lore, and returns it.
	 */
	public ItemStack createItem(ItemStack item, String name, List<String> lore){
		// getItemMeta hands out a copy, so the edited meta must be set back; the passed stack
		// itself is changed and returned.
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}
}
