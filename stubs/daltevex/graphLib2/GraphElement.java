package daltevex.graphLib2;

import java.awt.Graphics;
import java.awt.Point;

/**
 * Stand-in for the graph library's base of what a graph shows (scales, grids, markers): draws
 * itself through a context; p is the element's reference point in pixels.
 */
public abstract class GraphElement {
    public abstract void draw(Graphics g, GraphContextBase context, Point p);
}
