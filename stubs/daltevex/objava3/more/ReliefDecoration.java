package daltevex.objava3.more;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import daltevex.objava3.SimObject;
import daltevex.objava3.SimWindow;

/**
 * Stand-in for the framework's ReliefDecoration: a relief frame along the window's edge.
 */
public class ReliefDecoration extends SimObject {
    private final SimWindow window;

    public ReliefDecoration(SimWindow window) {
        super(window, new Point(0, 0));
        this.window = window;
    }

    protected void draw(Graphics g) {
        Dimension d = window.getSize();
        g.setColor(Color.lightGray);
        g.draw3DRect(0, 0, d.width - 1, d.height - 1, true);
        g.draw3DRect(1, 1, d.width - 3, d.height - 3, false);
    }
}
