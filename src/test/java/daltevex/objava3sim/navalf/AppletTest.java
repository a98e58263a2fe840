package daltevex.objava3sim.navalf;

import java.awt.EventQueue;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Before;

import daltevex.objava3.HostPanel;
import daltevex.objava3.SimObject;

/**
 * Runs the real HostApplet, whose init() builds the host as javaws does, and drives it through the
 * game's own events on the AWT event thread, stepping time as its timer does.
 */
public abstract class AppletTest {
    /** Ticks from Fire to the next ship: 52 of flight, one to judge it, four of the effect. */
    static final int SHOT = 57;
    /** Colours of the placeholder pictures in a shot slot. */
    static final int SHIP = 0x1f3f8f, HIT = 0xd02020, MISS = 0x40b0e0, TIME = 0xf0a000;

    /**
     * The Host that init() builds through createHost(); it stays null until init() has run.
     */
    HostApplet applet;
    Host host;

    interface Steps {
        void run() throws Exception;
    }

    @Before
    public void init() {
        // This subclass only captures the host so that the tests can reach its panels; the cast
        // holds only while createHost() builds a Host.
        applet = new HostApplet() {
            public HostPanel createHost() {
                return host = (Host) super.createHost();
            }
        };
        applet.init();
    }

    @After
    public void destroy() {
        applet.destroy();
    }

    /** Runs the steps on the event thread, with no tick of the real timer in between. */
    void play(Steps steps) throws Throwable {
        // A lambda can only capture effectively final locals, so the failure goes out through this
        // one-slot array. Rethrowing it below lets JUnit report the assertion itself. Runnable
        // cannot throw the checked exceptions that Steps allows.
        Throwable[] failure = {null};
        EventQueue.invokeAndWait(() -> {
            try {
                steps.run();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        if (failure[0] != null) throw failure[0];
    }

    void publish(String evt, Object param) {
        host.publishEvent(evt, param);
    }

    void tick(int n) {
        // Each evtTimer event is one tick, so n ticks pass with no real time elapsing.
        for (int i = 0; i < n; i++) publish("evtTimer", null);
    }

    /** A player's click on a start panel box, or on the place that far below it. */
    void choose(SimObject box, int below) {
        Point p = box.getRefPoint(), q = host.m_stpanel.getRefPoint();
        // The box's point is relative to the start panel, so the panel's point is added to it. The
        // extra 5 and 10 put the click inside the box rather than on its corner.
        int x = q.x + p.x + 5, y = q.y + p.y + 10 + below;
        // A press and then a release make one click. They are dispatched straight to the applet,
        // so its listeners run at once on this thread.
        for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED})
            applet.dispatchEvent(new MouseEvent(applet, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
    }

    /** Game mode at the level of the box, started. */
    void startGame(SimObject level) {
        // The level boxes start disabled; this click below the demo box is the one that enables
        // them (see JobsTest).
        choose(host.m_stpanel.m_demoBox, 23);
        choose(level, 0);
        publish("onStart", null);
    }

    /** Types x and y into the fields, fires and waits for the next ship. */
    void shoot(int x, int y) {
        publish("onChangeX", String.valueOf(x));
        publish("onChangeY", String.valueOf(y));
        publish("onFire", null);
        tick(SHOT);
    }

    /** The colour at (x, y) of what the applet shows. */
    int pixel(int x, int y) {
        // Any x outside 0..599 or y outside 0..449 makes getRGB throw.
        BufferedImage screen = new BufferedImage(600, 450, BufferedImage.TYPE_INT_RGB);
        applet.paint(screen.getGraphics());
        // The mask drops the alpha byte so the result compares with the 24-bit colour constants.
        return screen.getRGB(x, y) & 0xffffff;
    }
}
