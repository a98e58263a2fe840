package daltevex.objava3;

import java.awt.Graphics;
import java.awt.Point;

/**
 * Stand-in for the framework's SimObject: a thing placed in a window at a reference point (window
 * coordinates). It joins its parent's children, which are drawn in creation order; a hidden thing
 * is not drawn.
 */
public abstract class SimObject {
    final SimWindow parent;
    private final Point ref;
    private boolean visible = true;

    protected SimObject(SimWindow parent, Point p) {
        this.parent = parent;
        ref = new Point(p);
        if (parent != null) parent.children.add(this);
    }

    /** Draws the thing on its parent's rendering, in the parent's coordinates. */
    protected abstract void draw(Graphics g);

    public Point getRefPoint() {
        return new Point(ref);
    }

    public void setRefPoint(int x, int y) {
        ref.setLocation(x, y);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
