package daltevex.objava3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the framework's event publisher: one per host. An event reaches every subscriber
 * of exactly its name at once, on the caller's thread, in the order they subscribed.
 */
public class EventPublisher {
    private final Map<String, List<EventSubscriber>> subscribers = new HashMap<>();

    public void subscribe(String name, EventSubscriber subscriber) {
        subscribers.computeIfAbsent(name, k -> new ArrayList<>()).add(subscriber);
    }

    public void publishEvent(String name, Object param) {
        List<EventSubscriber> list = subscribers.get(name);
        if (list == null) return;
        for (EventSubscriber s : new ArrayList<>(list)) s.receiveEvent(param);
    }
}
