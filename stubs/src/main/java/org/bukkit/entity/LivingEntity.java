// Stand-in of Bukkit's LivingEntity: where a creature stands; not the real API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class LivingEntity {
	protected Location location;

	public LivingEntity(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}
}
