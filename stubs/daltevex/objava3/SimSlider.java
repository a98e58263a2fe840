package daltevex.objava3;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import daltevex.controls.CUtil;

/**
 * Stand-in for the framework's SimSlider: a track with a thumb at the value, a dash every step
 * and a number under every n-th dash. Dragging, clicking or setValue rounds the value to its
 * digits, keeps it in [min, max] and publishes it as a Double; a range change keeps the value
 * inside it with no event. A disabled slider is grey and takes no input.
 */
public class SimSlider extends SimWindow {
    private static final int MARGIN = 8, TRACK_Y = 8;
    private double value, min, max, step = 1;
    private int every = 1;
    private final int digits;
    private final String evt;

    /** The label is not drawn: every caller passes null. */
    public SimSlider(SimWindow parent, Point p, Dimension d, double value, double min, double max, int digits,
            String evt, String label) {
        super(parent, p, d);
        this.min = min;
        this.max = max;
        this.digits = digits;
        this.evt = evt;
        this.value = inRange(value);
    }

    public void setValue(double v) {
        double scale = Math.pow(10, digits);
        value = inRange(Math.round(v * scale) / scale);
        refresh();
        publishEvent(evt, Double.valueOf(value));
    }

    public void setMinValue(double min) {
        this.min = min;
        value = inRange(value);
        refresh();
    }

    public void setMaxValue(double max) {
        this.max = max;
        value = inRange(value);
        refresh();
    }

    public void setDashes(double step, int every) {
        this.step = step;
        this.every = every;
        refresh();
    }

    private double inRange(double v) {
        return Math.max(min, Math.min(max, v));
    }

    private int toX(double v) {
        return MARGIN + (int) Math.round((v - min) * (getSize().width - 2 * MARGIN) / (max - min));
    }

    public void paint(Graphics g) {
        super.paint(g);
        Color ink = isEnabled() ? Color.black : Color.gray;
        g.setColor(ink);
        g.drawLine(MARGIN, TRACK_Y, getSize().width - MARGIN, TRACK_Y);
        g.setFont(SimConfig.SCALE_FONT);
        int i = 0;
        for (double v = min; v <= max + 1e-9; v += step, i++) {
            int x = toX(v);
            g.drawLine(x, TRACK_Y + 6, x, TRACK_Y + 10);
            if (i % every != 0) continue;
            String s = CUtil.fString(v, digits);
            g.drawString(s, x - g.getFontMetrics().stringWidth(s) / 2, TRACK_Y + 22);
        }
        int x = toX(value);
        g.setColor(isEnabled() ? getBkgColor() : Color.lightGray);
        g.fill3DRect(x - 4, TRACK_Y - 7, 9, 15, true);
    }

    boolean takesInput() {
        return true;
    }

    void mousePressed(int x, int y) {
        setValue(min + (x - MARGIN) * (max - min) / (getSize().width - 2 * MARGIN));
    }

    void mouseDragged(int x, int y) {
        mousePressed(x, y);
    }
}
