package daltevex.objava3;

import java.applet.Applet;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for the framework's SimApplet: init() builds the host with createHost() and runs its
 * onCreate(), on the AWT event thread; the applet shows the host's picture and destroy() tears
 * the host down.
 */
public abstract class SimApplet extends Applet implements HostContainer {
    private HostPanel host;

    public abstract HostPanel createHost();

    public void init() {
        onEventThread(() -> {
            host = createHost();
            host.onCreate();
        });
    }

    public void destroy() {
        onEventThread(() -> {
            if (host != null) host.destroy();
        });
    }

    public Component getHostComponent() {
        return this;
    }

    public void paint(Graphics g) {
        if (host != null) host.drawScreen(g);
    }

    /** Draws over the old picture without clearing it first, so nothing flickers. */
    public void update(Graphics g) {
        paint(g);
    }

    private static void onEventThread(Runnable r) {
        if (EventQueue.isDispatchThread()) {
            r.run();
            return;
        }
        try {
            EventQueue.invokeAndWait(r);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}
