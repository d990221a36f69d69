/* Stand-in for Bukkit's Plugin (stubs/). */
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor {
	boolean isEnabled();
}
