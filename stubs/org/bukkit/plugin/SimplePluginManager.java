// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Finds the @EventHandler methods of each listener and calls every one whose parameter type the
 * event is an instance of, in priority order. A handler's exception is printed and the others run.
 */
public class SimplePluginManager implements PluginManager {

	private static class Handler {
		final Listener listener;
		final Method method;
		final EventHandler annotation;
		final Plugin plugin;

		Handler(Listener listener, Method method, EventHandler annotation, Plugin plugin) {
			this.listener = listener;
			this.method = method;
			this.annotation = annotation;
			this.plugin = plugin;
		}
	}

	private final List<Handler> handlers = new ArrayList<Handler>();

	/**
	 * Spigot throws for a disabled plugin; this registers anyway.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		// Public methods only; Spigot also finds private handlers.
		for (Method method : listener.getClass().getMethods()) {
			EventHandler annotation = method.getAnnotation(EventHandler.class);
			if (annotation != null && method.getParameterTypes().length == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				handlers.add(new Handler(listener, method, annotation, plugin));
			}
		}
		handlers.sort(Comparator.comparing(h -> h.annotation.priority()));
	}

	public void callEvent(Event event) {
		for (Handler h : new ArrayList<Handler>(handlers)) {
			if (!h.method.getParameterTypes()[0].isInstance(event) || !h.plugin.isEnabled()) {
				continue;
			}
			if (h.annotation.ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
				continue;
			}
			try {
				h.method.invoke(h.listener, event);
			} catch (InvocationTargetException e) {
				System.out.println("Could not pass event " + event.getEventName() + " to " + h.plugin.getName());
				e.getCause().printStackTrace(System.out);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Drops the handlers of a disabled plugin. */
	public void unregister(Plugin plugin) {
		handlers.removeIf(h -> h.plugin == plugin);
	}
}
