// Stand-in of Bukkit's Server and a console host for plug-ins; not a real Minecraft server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Server {
	private final File folder;
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final World world = new World();
	private final CommandSender console = this::show;

	/**
	 * A server whose plug-ins keep their data under folder/plugins, and which prints to out.
	 */
	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		Bukkit.setServer(this);
	}

	/**
	 * Loads the plug-ins named (jars or class folders), then runs console lines until `stop`.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), System.out);
		for (String path : args) {
			server.load(new File(path));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.run(line);
			} catch (RuntimeException e) {
				server.show("Error: " + e);
			}
		}
		server.stop();
	}

	public JavaPlugin load(File path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { path.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = loader.loadClass(description.getMain()).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(folder, "plugins/" + description.getName()), loader);
		plugins.add(plugin);
		// onEnable runs straight after construction, with no onLoad call before it as Bukkit
		// makes.
		plugin.onEnable();
		show("Enabled " + description.getName() + " " + description.getVersion());
		return plugin;
	}

	public void stop() {
		plugins.forEach(JavaPlugin::onDisable);
	}

	/**
	 * One console line: join, hurt, as, kill sheep, break, or else a console command.
	 */
	public void run(String line) {
		String[] w = line.trim().split("\\s+");
		if (w[0].equals("join")) {
			Location spawn = new Location(world, players.size() * 10, 64, 0);
			players.put(w[1].toLowerCase(), new Player(w[1], Arrays.asList(w).subList(2, w.length), spawn));
			show(w[1] + " joined at " + spawn);
		} else if (w[0].equals("hurt")) {
			Player p = player(w[1]);
			p.setHealth(5);
			p.setFoodLevel(5);
			p.setFireTicks(100);
			p.addPotionEffect(new PotionEffect(PotionEffectType.POISON));
		} else if (w[0].equals("as")) {
			dispatch(player(w[1]), w[2], Arrays.copyOfRange(w, 3, w.length));
		} else if (line.trim().equals("kill sheep")) {
			show("A sheep died");
			pluginManager.callEvent(new EntityDeathEvent(new Sheep(new Location(world, 0, 64, 20))));
		} else if (w[0].equals("break")) {
			Player p = player(w[1]);
			Block block = new Block(Material.valueOf(w[2].toUpperCase()), p.getLocation());
			show(p.getName() + " broke " + block.getType());
			pluginManager.callEvent(new BlockBreakEvent(block));
		} else {
			dispatch(console, w[0], Arrays.copyOfRange(w, 1, w.length));
		}
	}

	private Player player(String name) {
		Player p = getPlayer(name);
		if (p == null) {
			throw new IllegalArgumentException("no player " + name + " online");
		}
		return p;
	}

	private void dispatch(CommandSender sender, String label, String[] args) {
		for (JavaPlugin plugin : plugins) {
			// Commands are found by name only; Bukkit also matches the aliases declared in
			// plugin.yml.
			PluginCommand command = plugin.getCommand(label.toLowerCase());
			if (command != null) {
				command.execute(sender, label, args);
				return;
			}
		}
		sender.sendMessage("Unknown command: " + label);
	}

	/**
	 * Prints a line, colour codes left out.
	 */
	public void show(String text) {
		out.println(text.replaceAll("\u00a7.", ""));
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Returns nothing, whereas Bukkit's broadcastMessage returns how many players received the
	 * message.
	 */
	public void broadcastMessage(String message) {
		players.values().forEach(p -> p.sendMessage(message));
		show(message);
	}
}
