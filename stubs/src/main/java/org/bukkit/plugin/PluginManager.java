/* Stand-in for Bukkit's PluginManager (stubs/): events reach a listener only while its plug-in is enabled. */
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Object[]> handlers = new ArrayList<Object[]>(); // plug-in, listener, method

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) { handlers.add(new Object[] { plugin, listener, method }); }
		}
	}

	public void callEvent(Event event) {
		for (Object[] handler : handlers) {
			Method method = (Method) handler[2];
			if (((Plugin) handler[0]).isEnabled() && method.getParameterTypes()[0].isInstance(event)) {
				// A failing handler throws out of callEvent here, while Bukkit logs it and goes on
				// to the next handler.
				try { method.invoke(handler[1], event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
			}
		}
	}
}
