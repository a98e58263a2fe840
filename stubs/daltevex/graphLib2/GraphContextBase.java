package daltevex.graphLib2;

import java.awt.Point;

/**
 * Stand-in for the graph library's GraphContextBase: maps data to pixels by a zero point (the
 * pixel position of the data origin) and a scale (pixels per unit); y grows upward.
 */
public class GraphContextBase {
    private Point zero = new Point(0, 0);
    private double sx = 1, sy = 1;

    public void setZeroPoint(Point p) {
        zero = new Point(p);
    }

    public void setScale(double h, double v) {
        sx = h;
        sy = v;
    }

    /** Multiplies the scale. */
    public void scale(double h, double v) {
        sx *= h;
        sy *= v;
    }

    public int toPixelX(double x) {
        return zero.x + (int) Math.round(x * sx);
    }

    public int toPixelY(double y) {
        return zero.y - (int) Math.round(y * sy);
    }
}
