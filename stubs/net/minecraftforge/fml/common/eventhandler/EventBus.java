// Stand-in for Forge 1.12.2: calls the @SubscribeEvent methods of what is registered, by priority.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;

public class EventBus {
	private final List<Object[]> listeners = new ArrayList<>();

	// A class registers its static handlers, an object its instance handlers.
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class)) {
				continue;
			}
			if (isClass != Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1) {
				throw new IllegalArgumentException("Cannot register " + method + " of " + target);
			}
			listeners.add(new Object[] { isClass ? null : target, method });
		}
	}

	public boolean post(Event event) {
		List<Object[]> matching = new ArrayList<>();
		for (Object[] listener : listeners) {
			Method method = (Method) listener[1];
			if (method.getParameterTypes()[0].isInstance(event) && matchesGeneric(method.getGenericParameterTypes()[0], event)) {
				matching.add(listener);
			}
		}
		matching.sort(Comparator.comparing(l -> ((Method) l[1]).getAnnotation(SubscribeEvent.class).priority()));
		for (Object[] listener : matching) {
			try {
				((Method) listener[1]).invoke(listener[0], event);
			} catch (ReflectiveOperationException e) {
				// Wraps even unchecked handler exceptions, which Forge rethrows unwrapped.
				throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
			}
		}
		// Always false: unlike Forge, which returns whether the event was cancelled, this stub has
		// no cancelling.
		return false;
	}

	private static boolean matchesGeneric(Type parameter, Event event) {
		if (!(event instanceof GenericEvent) || !(parameter instanceof ParameterizedType)) {
			return true;
		}
		Type argument = ((ParameterizedType) parameter).getActualTypeArguments()[0];
		return argument == ((GenericEvent<?>) event).getGenericType();
	}
}
