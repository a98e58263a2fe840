package daltevex.objava3;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Stand-in for the framework's SimWindow: a lightweight window drawn onto its host's component.
 * paintAll() renders the window into its own buffer (paint, then its visible children in creation
 * order), getGraphics() draws on that rendering, and flushBuffer() puts the whole tree of visible
 * windows on the screen. Nothing that a hidden window draws reaches the screen.
 */
public class SimWindow extends SimObject implements ImageObserver {
    final HostPanel host;
    final List<SimObject> children = new ArrayList<>();
    private final Dimension size;
    private Color bkgColor = SimConfig.hostBkgColor;
    private boolean enabled = true;
    private BufferedImage buffer;

    public SimWindow(SimWindow parent, Point p, Dimension d) {
        super(parent, p);
        size = new Dimension(d);
        host = parent == null ? (HostPanel) this : parent.host;
    }

    /** Runs once over the whole window tree after the host is built. */
    public void onCreate() {
        for (SimObject o : children) if (o instanceof SimWindow) ((SimWindow) o).onCreate();
    }

    /** Draws the window's own content: the background. */
    public void paint(Graphics g) {
        g.setColor(bkgColor);
        g.fillRect(0, 0, size.width, size.height);
    }

    public void paintAll() {
        Graphics g = getGraphics();
        host.painting++;
        try {
            paint(g);
            for (SimObject o : children) {
                if (!o.isVisible()) continue;
                if (o instanceof SimWindow) ((SimWindow) o).paintAll();
                else o.draw(g);
            }
        } finally {
            host.painting--;
            g.dispose();
        }
    }

    public Graphics getGraphics() {
        if (buffer == null) buffer = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
        Graphics g = buffer.createGraphics();
        g.setFont(SimConfig.CONTROL_FONT);
        return g;
    }

    public void flushBuffer() {
        if (host.painting == 0 && isShowing()) host.showScreen();
    }

    /** Puts the last rendering of the window and of its visible child windows on g. */
    protected void draw(Graphics g) {
        Point p = getRefPoint();
        Graphics c = g.create(p.x, p.y, size.width, size.height);
        if (buffer == null) paintAll();
        c.drawImage(buffer, 0, 0, null);
        for (SimObject o : children) if (o instanceof SimWindow && o.isVisible()) o.draw(c);
        c.dispose();
    }

    /** Renders the window again and shows it, unless a paint is under way. */
    void refresh() {
        if (host.painting > 0) return;
        paintAll();
        flushBuffer();
    }

    boolean isShowing() {
        return isVisible() && (parent == null || parent.isShowing());
    }

    public void setVisible(boolean visible) {
        if (visible == isVisible()) return;
        super.setVisible(visible);
        if (visible) refresh();
        else if (parent != null) parent.flushBuffer();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (enabled == this.enabled) return;
        this.enabled = enabled;
        refresh();
    }

    public Dimension getSize() {
        return new Dimension(size);
    }

    Color getBkgColor() {
        return bkgColor;
    }

    public void setBkgColor(Color color) {
        bkgColor = color;
    }

    public Component getComponent() {
        return host.container.getHostComponent();
    }

    /** Loads a picture from the class loader, fully, before it returns; null when it is missing. */
    public Image getImage(String name, ImageObserver observer) {
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(name)) {
            return in == null ? null : new ImageIcon(in.readAllBytes()).getImage();
        } catch (IOException e) {
            return null;
        }
    }

    public boolean imageUpdate(Image img, int flags, int x, int y, int width, int height) {
        return (flags & (ALLBITS | ABORT)) == 0;
    }

    public void subscribe(String name, EventSubscriber subscriber) {
        host.getEventPublisher().subscribe(name, subscriber);
    }

    public void publishEvent(String name, Object param) {
        host.getEventPublisher().publishEvent(name, param);
    }

    /** The window's position on the host. */
    Point getHostLocation() {
        Point p = getRefPoint();
        if (parent != null) {
            Point q = parent.getHostLocation();
            p.translate(q.x, q.y);
        }
        return p;
    }

    /** The topmost visible, enabled control under (x, y), in this window's coordinates. */
    SimWindow findTarget(int x, int y) {
        if (!isVisible() || x < 0 || y < 0 || x >= size.width || y >= size.height) return null;
        for (int i = children.size() - 1; i >= 0; i--) {
            if (!(children.get(i) instanceof SimWindow)) continue;
            SimWindow w = (SimWindow) children.get(i);
            Point p = w.getRefPoint();
            SimWindow t = w.findTarget(x - p.x, y - p.y);
            if (t != null) return t;
        }
        return takesInput() && enabled ? this : null;
    }

    // Input from the host, in window coordinates; the controls override these.
    boolean takesInput() {
        return false;
    }

    void mousePressed(int x, int y) {
    }

    void mouseDragged(int x, int y) {
    }

    void keyTyped(KeyEvent e) {
    }
}
