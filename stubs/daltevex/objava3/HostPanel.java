package daltevex.objava3;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

/**
 * Stand-in for the framework's HostPanel: the root window at (0, 0). It owns the event publisher
 * and the picture shown on its container's component, and passes the component's mouse and key
 * events to the controls.
 */
public class HostPanel extends SimWindow {
    final HostContainer container;
    int painting;
    boolean created;
    private final EventPublisher publisher = new EventPublisher();
    private final BufferedImage screen;
    private final Input input = new Input();
    private SimWindow pressed;
    SimWindow focused;

    public HostPanel(HostContainer container, Dimension size) {
        super(null, new Point(0, 0), size);
        this.container = container;
        screen = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
        Component c = container.getHostComponent();
        c.addMouseListener(input);
        c.addMouseMotionListener(input);
        c.addKeyListener(input);
    }

    public EventPublisher getEventPublisher() {
        return publisher;
    }

    /** Runs the tree's onCreate(); the screen shows nothing before it. */
    public void onCreate() {
        created = true;
        super.onCreate();
    }

    public void destroy() {
        Component c = container.getHostComponent();
        c.removeMouseListener(input);
        c.removeMouseMotionListener(input);
        c.removeKeyListener(input);
    }

    /** Composes the visible windows into the screen picture and shows it. */
    void showScreen() {
        if (!created) return;
        Graphics g = screen.createGraphics();
        draw(g);
        g.dispose();
        Graphics c = container.getHostComponent().getGraphics();
        if (c != null) {
            drawScreen(c);
            c.dispose();
            Toolkit.getDefaultToolkit().sync();
        }
    }

    void drawScreen(Graphics g) {
        g.drawImage(screen, 0, 0, null);
    }

    private class Input extends MouseAdapter implements KeyListener {
        public void mousePressed(MouseEvent e) {
            container.getHostComponent().requestFocus();
            SimWindow old = focused;
            pressed = focused = findTarget(e.getX(), e.getY());
            if (old != null && old != focused) old.refresh();
            if (pressed != null) pass(e, false);
        }

        public void mouseDragged(MouseEvent e) {
            if (pressed != null && pressed.isEnabled() && pressed.isShowing()) pass(e, true);
        }

        public void mouseReleased(MouseEvent e) {
            pressed = null;
        }

        private void pass(MouseEvent e, boolean drag) {
            Point p = pressed.getHostLocation();
            if (drag) pressed.mouseDragged(e.getX() - p.x, e.getY() - p.y);
            else pressed.mousePressed(e.getX() - p.x, e.getY() - p.y);
        }

        public void keyTyped(KeyEvent e) {
            if (focused != null && focused.isEnabled() && focused.isShowing()) focused.keyTyped(e);
        }

        public void keyPressed(KeyEvent e) {
        }

        public void keyReleased(KeyEvent e) {
        }
    }
}
