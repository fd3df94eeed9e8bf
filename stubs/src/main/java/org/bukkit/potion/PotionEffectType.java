// Stand-in of Bukkit's PotionEffectType, the one the server's `hurt` gives; not the real API.
package org.bukkit.potion;

public enum PotionEffectType {
	POISON
}
