/* Stand-in for Bukkit's PluginCommand (stubs/): a plugin.yml command. */
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name, String usage, CommandExecutor executor) { super(name, usage); this.executor = executor; }

	public CommandExecutor getExecutor() { return executor; }
	/**
	 * A null executor stays null here, while Bukkit falls back to the owning plug-in.
	 */
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
