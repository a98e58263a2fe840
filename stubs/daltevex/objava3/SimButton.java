package daltevex.objava3;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

/**
 * Stand-in for the framework's SimButton: a raised button with its label. A click while it is
 * visible and enabled publishes its event (param null); a disabled button is greyed.
 */
public class SimButton extends SimWindow {
    private final String label;
    private final String evt;

    public SimButton(SimWindow parent, Point p, Dimension d, String label, String evt) {
        super(parent, p, d);
        this.label = label;
        this.evt = evt;
    }

    public void paint(Graphics g) {
        super.paint(g);
        Dimension d = getSize();
        g.setColor(getBkgColor());
        g.fill3DRect(0, 0, d.width, d.height, true);
        SimMetaTeXBlock.drawText(g, label, SimConfig.CONTROL_FONT, isEnabled() ? Color.black : Color.gray,
                d.width / 2, d.height / 2, 4 | 32);
    }

    boolean takesInput() {
        return true;
    }

    void mousePressed(int x, int y) {
        publishEvent(evt, null);
    }
}
