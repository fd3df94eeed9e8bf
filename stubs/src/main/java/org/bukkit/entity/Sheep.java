// Stand-in of Bukkit's Sheep; not the real API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Sheep extends LivingEntity {

	public Sheep(Location location) {
		super(location);
	}
}
