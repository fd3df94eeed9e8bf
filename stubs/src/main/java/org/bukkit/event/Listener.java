// Stand-in of Bukkit's Listener; not the real API.
package org.bukkit.event;

public interface Listener {
}
