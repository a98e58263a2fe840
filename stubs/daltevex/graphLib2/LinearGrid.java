package daltevex.graphLib2;

import java.awt.Graphics;
import java.awt.Point;

/**
 * Stand-in for the graph library's LinearGrid: a line through each tick of a scale, across the
 * other axis from one data value to another.
 */
public class LinearGrid extends GraphElement {
    private final LinearGridDrawer drawer;
    private final LinearScale scale;
    private final double from, to;

    public LinearGrid(LinearGridDrawer drawer, LinearScale scale, double from, double to) {
        this.drawer = drawer;
        this.scale = scale;
        this.from = from;
        this.to = to;
    }

    public void draw(Graphics g, GraphContextBase c, Point p) {
        for (double v : scale.drawer.ticks) {
            if (scale.drawer.horizontal) drawer.line(g, c.toPixelX(v), c.toPixelY(from), c.toPixelX(v), c.toPixelY(to));
            else drawer.line(g, c.toPixelX(from), c.toPixelY(v), c.toPixelX(to), c.toPixelY(v));
        }
    }
}
