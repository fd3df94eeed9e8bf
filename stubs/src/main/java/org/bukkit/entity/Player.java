// Stand-in of Bukkit's Player: it holds its state and shows each change the plug-in makes; not the real API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private final Collection<String> permissions;
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	private double health = 20;
	private int foodLevel = 20, fireTicks;

	public Player(String name, Collection<String> permissions, Location spawn) {
		super(spawn);
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	/**
	 * Checks only the names given at join, unlike Bukkit, where operator status and permission
	 * defaults also grant permissions.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().show("[" + name + "] " + message);
	}

	private void changed(String what, Object from, Object to) {
		Bukkit.getServer().show("* " + name + "'s " + what + ": " + from + " -> " + to);
	}

	/**
	 * Accepts any value, unlike Bukkit, which throws IllegalArgumentException for health outside 0
	 * to the maximum.
	 */
	public void setHealth(double health) {
		changed("health", this.health, health);
		this.health = health;
	}

	public void setFoodLevel(int foodLevel) {
		changed("food", this.foodLevel, foodLevel);
		this.foodLevel = foodLevel;
	}

	public void setFireTicks(int fireTicks) {
		changed("fire ticks", this.fireTicks, fireTicks);
		this.fireTicks = fireTicks;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	public void addPotionEffect(PotionEffect effect) {
		String from = effects.keySet().toString();
		effects.put(effect.getType(), effect);
		changed("effects", from, effects.keySet());
	}

	public void removePotionEffect(PotionEffectType type) {
		String from = effects.keySet().toString();
		effects.remove(type);
		changed("effects", from, effects.keySet());
	}

	public boolean teleport(Location to) {
		changed("location", location, to);
		location = to;
		return true;
	}

	public void openWorkbench(Location at, boolean force) {
		Bukkit.getServer().show("* " + name + " opened a workbench at " + (at == null ? location : at));
	}
}
