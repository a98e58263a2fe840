package daltevex.objava3.graph;

import java.awt.Graphics;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import daltevex.graphLib2.GraphContainerBase;
import daltevex.graphLib2.GraphContextBase;
import daltevex.objava3.SimObject;
import daltevex.objava3.SimWindow;

/**
 * Stand-in for the framework's SimGraphContainer: draws its scales, then its other elements, in
 * its window, once per paint, through its context.
 */
public class SimGraphContainer extends GraphContainerBase {
    private final List<SimGraphElement> items = new ArrayList<>();
    private final List<SimGraphElement> scales = new ArrayList<>();

    public SimGraphContainer(GraphContextBase context, SimWindow window) {
        super(context);
        new SimObject(window, new Point(0, 0)) {
            protected void draw(Graphics g) {
                for (SimGraphElement e : items) if (e.isVisible()) e.element.draw(g, getContext(), e.getRefPoint());
            }
        };
    }

    public void addScale(SimGraphElement e) {
        scales.add(e);
        items.add(e);
    }

    public void addElement(SimGraphElement e) {
        items.add(e);
    }

    /** Puts the scales before the other elements. */
    public void resort() {
        items.sort(Comparator.comparing(e -> !scales.contains(e)));
    }
}
