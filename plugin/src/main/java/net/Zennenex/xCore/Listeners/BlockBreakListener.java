package net.Zennenex.xCore.Listeners;

import net.Zennenex.xCore.xCore;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class BlockBreakListener implements Listener{
	
	public static xCore pl;

	public BlockBreakListener(xCore plugin){
		pl = plugin;
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e){
		Block b = e.getBlock();
		if(b.getType() == Material.SNOW_BLOCK && pl.getConfig().getBoolean("xCore.DropSnowBlock")){
			// Dropped straight into the world, on top of the normal drops, like the lamb chop.
			b.getLocation().getWorld().dropItem(b.getLocation(), new ItemStack(Material.SNOW_BLOCK));
		}
	}
}
