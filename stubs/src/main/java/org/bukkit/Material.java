// Stand-in of Bukkit's Material, the ones xCore uses; not the real API.
package org.bukkit;

public enum Material {
	PORK, SNOW_BLOCK
}
