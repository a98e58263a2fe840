package daltevex.graphLib2;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Stand-in for the graph library's LinearScaleDrawer: draws the axis line, a tick at each value
 * that its scale handed over, the numbers (no "0" when showZero(false)) and a label at the far end.
 */
public abstract class LinearScaleDrawer {
    protected final Color color;
    private Font font;
    private boolean showZero = true;
    private DoublePoint from, to;
    boolean horizontal;
    double[] ticks = {};
    private double numberStep;

    protected LinearScaleDrawer(Color color) {
        this.color = color;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public void showZero(boolean show) {
        showZero = show;
    }

    void set(DoublePoint from, DoublePoint to, boolean horizontal, double[] ticks, double numberStep) {
        this.from = from;
        this.to = to;
        this.horizontal = horizontal;
        this.ticks = ticks;
        this.numberStep = numberStep;
    }

    void draw(Graphics g, GraphContextBase c) {
        g.setColor(color);
        if (font != null) g.setFont(font);
        FontMetrics fm = g.getFontMetrics();
        int x1 = c.toPixelX(from.x), y1 = c.toPixelY(from.y), x2 = c.toPixelX(to.x), y2 = c.toPixelY(to.y);
        g.drawLine(x1, y1, x2, y2);
        for (double v : ticks) {
            int x = horizontal ? c.toPixelX(v) : x1, y = horizontal ? y1 : c.toPixelY(v);
            if (horizontal) g.drawLine(x, y - 3, x, y + 3);
            else g.drawLine(x - 3, y, x + 3, y);
            double n = v / numberStep;
            if (Math.abs(n - Math.rint(n)) > 1e-6 || (!showZero && v == 0)) continue;
            String s = v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
            if (horizontal) g.drawString(s, x - fm.stringWidth(s) / 2, y + 4 + fm.getAscent());
            else g.drawString(s, x - 6 - fm.stringWidth(s), y + (fm.getAscent() - fm.getDescent()) / 2);
        }
        drawLabel(g, x2, y2);
    }

    /** Draws the axis' label at its far end, (x, y) in pixels. */
    protected abstract void drawLabel(Graphics g, int x, int y);
}
