// Stand-in of Bukkit's PluginManager: hands each event to the @EventHandler methods that take its type; not the real API.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Consumer<Object>> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1) {
				handlers.add(event -> {
					if (m.getParameterTypes()[0].isInstance(event)) {
						try {
							m.invoke(listener, event);
						} catch (IllegalAccessException | InvocationTargetException e) {
							// Rethrows a listener's exception, whereas Bukkit logs it and goes on
							// to the other handlers.
							throw new RuntimeException(e);
						}
					}
				});
			}
		}
	}

	public void callEvent(Object event) {
		handlers.forEach(h -> h.accept(event));
	}
}
