/*
 * Handles the xcore command for in-game players, showing the plugin version and authors or, given
 * any argument, reloading the configuration, with the plugin instance read from a static field the
 * constructor sets.
 */
package net.Zennenex.xCore;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class xCommands implements CommandExecutor {
    /**
     * Shared by all instances, so the most recently constructed one wins.
     */
    public static xCore pl;
    public xCommands(xCore instance)
    {
            pl = instance;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        
        // Non-player senders get only a log line, and returning true keeps the usage text from
        // showing.
        if(!(sender instanceof Player)){
            pl.getLogger().info(ChatColor.RED + "Only in-game players may use ingame commands!");
            return true;
        }
        
        Player player = (Player)sender;
        
        if (cmd.getName().equalsIgnoreCase("xcore")){
            // Any argument, whatever its text, takes the reload path, so /xcore foo reloads just
            // like /xcore reload.
            if(args.length > 0 )
        {
                if(player.hasPermission("xcore.reload"))
                {
                    player.sendMessage(ChatColor.AQUA + "xCore Version " 
                            + ChatColor.DARK_GRAY + ChatColor.UNDERLINE + pl.getDescription().getVersion()
                            + ChatColor.AQUA + " configuration file reloaded. ");
                    pl.reloadConfig();
                }
                else {
                   player.sendMessage(pl.noPermission);
                }
            }
            else {
                player.sendMessage(ChatColor.AQUA + "xCore Version: " + ChatColor.GOLD + pl.getDescription().getVersion());
                player.sendMessage(ChatColor.AQUA + "Created By: " + ChatColor.GOLD + pl.getDescription().getAuthors());
            }
        }
        
        return true;
    }

}
