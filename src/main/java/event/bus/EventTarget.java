/*
 * Defines the two checks a subscribing target makes on an EventHandler.
 */
package event.bus;

public interface EventTarget {
    boolean accepts(EventHandler evt);
    boolean rejects(EventHandler handler);
}
