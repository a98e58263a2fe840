package daltevex.objava3;

/**
 * Stand-in for the framework's EventSubscriber: receives the events it was subscribed to.
 */
public interface EventSubscriber {
    void receiveEvent(Object param);
}
