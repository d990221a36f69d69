/* Stand-in for Bukkit's Listener (stubs/). */
package org.bukkit.event;

public interface Listener {
}
