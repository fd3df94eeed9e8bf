// Stand-in of Bukkit's PluginCommand: a command from plugin.yml and its executor; not the real API.
package org.bukkit.command;

public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * Runs the executor; when there is none, or it returns false, the sender gets the usage.
	 */
	public void execute(CommandSender sender, String label, String[] args) {
		if((executor == null || !executor.onCommand(sender, this, label, args)) && usage != null){
			sender.sendMessage(usage.replace("<command>", label));
		}
	}
}
