// Stand-in of Bukkit's JavaPlugin: the server hands it its description, commands and data folder; not the real API.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private URLClassLoader loader;
	private FileConfiguration config;
	private Logger logger;

	public final void init(Server server, PluginDescriptionFile description, File dataFolder, URLClassLoader loader) {
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
		this.loader = loader;
		for (Map.Entry<String, Map<String, Object>> c : description.getCommands().entrySet()) {
			commands.put(c.getKey(), new PluginCommand(c.getKey(), (String) c.getValue().get("usage")));
		}
		logger = new Logger(description.getName(), null) {
			@Override
			public void log(LogRecord record) {
				server.show("[" + getName() + "] " + record.getMessage());
			}
		};
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public Logger getLogger() {
		return logger;
	}

	/**
	 * Loads plugins/NAME/config.yml on first use, with the jar's config.yml as its defaults.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(new File(dataFolder, "config.yml"), loader.findResource("config.yml"));
	}

	public void saveConfig() {
		// A failed write throws UncheckedIOException here, while Bukkit's saveConfig logs the
		// failure and returns.
		getConfig().save();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
