package net.Zennenex.xCore;

import net.Zennenex.xCore.Commands.ClearChat;
import net.Zennenex.xCore.Listeners.BlockBreakListener;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * xCore - The core of all xplugins Main Class
 */
public class xCore extends JavaPlugin {
    /**
     * Built during plugin construction, before onEnable, so executors hold the plugin before
     * Bukkit enables it.
     */
    public final xCommands cmd = new xCommands(this);
    public final ClearChat cc = new ClearChat(this);
    public String noPermission = new String(ChatColor.RED + "You do not have the required permission for that command.");

    @Override
    public void onEnable()
    {        
        getServer().getPluginManager().registerEvents(new BlockBreakListener(this), this);
        getCommand("cc").setExecutor(cc);
	getCommand("xcore").setExecutor(cmd);
        // Writes defaults missing from the file to disk.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
    @Override
    public void onDisable() {
    }
}
