/* Stand-in for Bukkit's EventPriority (stubs/). */
package org.bukkit.event;

public enum EventPriority {
	NORMAL, HIGHEST
}
