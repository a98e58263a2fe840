package daltevex.graphLib2;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Stand-in for the graph library's CircleMarkerDrawer: a circle of the given diameter, filled
 * unless it is hollow.
 */
public class CircleMarkerDrawer {
    private final Color border, fill;
    private final boolean hollow;
    private final int diameter;

    public CircleMarkerDrawer(Color border, Color fill, boolean hollow, int diameter) {
        this.border = border;
        this.fill = fill;
        this.hollow = hollow;
        this.diameter = diameter;
    }

    void draw(Graphics g, int x, int y) {
        int r = diameter / 2;
        if (!hollow) {
            g.setColor(fill);
            g.fillOval(x - r, y - r, diameter, diameter);
        }
        g.setColor(border);
        g.drawOval(x - r, y - r, diameter, diameter);
    }
}
