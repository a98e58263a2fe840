package daltevex.objava3;

import javax.swing.Timer;

/**
 * Stand-in for the framework's SimTimer: publishes "evtTimer" every given number of
 * milliseconds on the AWT event thread until it is stopped.
 */
public class SimTimer {
    private final Timer timer;

    public SimTimer(EventPublisher publisher, int ms) {
        timer = new Timer(ms, e -> publisher.publishEvent("evtTimer", null));
    }

    public void start() {
        timer.start();
    }

    public void stop() {
        timer.stop();
    }
}
