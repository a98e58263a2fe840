package daltevex.graphLib2;

import java.awt.Graphics;
import java.awt.Point;

/**
 * Stand-in for the graph library's PointMarker: a marker drawn at its reference point.
 */
public class PointMarker extends GraphElement {
    private final CircleMarkerDrawer drawer;

    public PointMarker(CircleMarkerDrawer drawer) {
        this.drawer = drawer;
    }

    public void draw(Graphics g, GraphContextBase context, Point p) {
        drawer.draw(g, p.x, p.y);
    }
}
