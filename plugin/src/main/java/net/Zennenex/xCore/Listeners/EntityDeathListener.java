/*
 * Drops one extra pork item named "Lamb Chop", with lore, at a sheep's death spot while the
 * xCore.DropLambChop flag is true. The item is built by pl.createItem.
 */
package net.Zennenex.xCore.Listeners;

import java.util.Arrays;

import net.Zennenex.xCore.xCore;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Sheep;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class EntityDeathListener implements Listener{
	
	public static xCore pl;

	public EntityDeathListener(xCore plugin){
		pl = plugin;
	}
	
	@EventHandler
	public void onEntityDeath(EntityDeathEvent e){
		if(e.getEntity() instanceof Sheep){
			Sheep s = (Sheep) e.getEntity();
		
			// Read on every death, so a toggle takes effect immediately.
			if(pl.getConfig().getBoolean("xCore.DropLambChop") == true){
				// Spawned straight into the world instead of added to e.getDrops(), so the normal
				// drops stay unchanged.
				e.getEntity().getWorld().dropItem(s.getLocation(), pl.createItem(new ItemStack(Material.PORK), ChatColor.YELLOW+"Lamb Chop", Arrays.asList(ChatColor.GRAY+"Food of the gods...")));
			}
		
		}
	}
}
