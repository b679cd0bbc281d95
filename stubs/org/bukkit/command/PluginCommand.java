// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {

	private final Plugin owner;
	private CommandExecutor executor;

	public PluginCommand(String name, Plugin owner) {
		super(name);
		this.owner = owner;
	}

	public Plugin getPlugin() {
		return owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Without an executor the command does nothing, as on a server whose plugin set none. */
	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		// Unlike Bukkit, checks neither enabled state nor permission.
		return executor != null && executor.onCommand(sender, this, label, args);
	}
}
