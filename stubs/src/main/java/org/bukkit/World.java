// Stand-in of Bukkit's World: it shows each item dropped in it; not the real API.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class World {

	public void dropItem(Location location, ItemStack item) {
		Bukkit.getServer().show("* dropped " + item + " at " + location);
	}
}
