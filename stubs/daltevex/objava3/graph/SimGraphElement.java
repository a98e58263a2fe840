package daltevex.objava3.graph;

import java.awt.Graphics;
import java.awt.Point;

import daltevex.graphLib2.GraphElement;
import daltevex.objava3.SimObject;
import daltevex.objava3.SimWindow;

/**
 * Stand-in for the framework's SimGraphElement: places a scale, grid or marker in a window. Its
 * SimGraphContainer draws it, at its reference point (pixels) and while it is visible.
 */
public class SimGraphElement extends SimObject {
    final GraphElement element;

    public SimGraphElement(SimWindow window, GraphElement element) {
        super(window, new Point(0, 0));
        this.element = element;
    }

    /** Drawn by its container, so that scales lie under the other elements. */
    protected void draw(Graphics g) {
    }
}
