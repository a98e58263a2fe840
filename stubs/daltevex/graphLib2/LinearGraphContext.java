package daltevex.graphLib2;

import java.awt.Point;

/**
 * Stand-in for the graph library's LinearGraphContext: a context with the given zero point and
 * the scale 1, 1.
 */
public class LinearGraphContext extends GraphContextBase {
    public LinearGraphContext(int x0, int y0) {
        setZeroPoint(new Point(x0, y0));
    }
}
