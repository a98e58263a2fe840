package daltevex.graphLib2;

/**
 * Stand-in for the graph library's DoublePoint: a point in data coordinates.
 */
public class DoublePoint {
    public final double x, y;

    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
