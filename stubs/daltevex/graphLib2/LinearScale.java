package daltevex.graphLib2;

import java.awt.Graphics;
import java.awt.Point;

/**
 * Stand-in for the graph library's LinearScale: an axis from one data point to another, with a
 * tick every step / ticks and a number every step / numbers. updateDrawer() hands the current
 * range and ticks to its drawer.
 */
public class LinearScale extends GraphElement {
    final LinearScaleDrawer drawer;
    private DoublePoint from, to;
    private double step = 1;
    private int ticks = 1, numbers = 1;

    public LinearScale(LinearScaleDrawer drawer, DoublePoint from, DoublePoint to) {
        this.drawer = drawer;
        setRange(from, to);
        updateDrawer();
    }

    public void setManualMode(double step, int ticks, int numbers) {
        this.step = step;
        this.ticks = ticks;
        this.numbers = numbers;
        updateDrawer();
    }

    public void setRange(DoublePoint from, DoublePoint to) {
        this.from = from;
        this.to = to;
    }

    public void updateDrawer() {
        boolean horizontal = from.y == to.y;
        double a = horizontal ? from.x : from.y, b = horizontal ? to.x : to.y;
        double tick = step / ticks, first = Math.ceil(Math.min(a, b) / tick - 1e-9) * tick;
        int n = (int) Math.floor((Math.max(a, b) - first) / tick + 1e-9) + 1;
        double[] values = new double[Math.max(n, 0)];
        for (int i = 0; i < values.length; i++) values[i] = first + i * tick;
        drawer.set(from, to, horizontal, values, step / numbers);
    }

    public void draw(Graphics g, GraphContextBase context, Point p) {
        drawer.draw(g, context);
    }
}
