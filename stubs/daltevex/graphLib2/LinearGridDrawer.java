package daltevex.graphLib2;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Stand-in for the graph library's LinearGridDrawer: draws grid lines in its colour.
 */
public class LinearGridDrawer {
    private final Color color;

    public LinearGridDrawer(Color color) {
        this.color = color;
    }

    void line(Graphics g, int x1, int y1, int x2, int y2) {
        g.setColor(color);
        g.drawLine(x1, y1, x2, y2);
    }
}
