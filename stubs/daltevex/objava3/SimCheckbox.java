package daltevex.objava3;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

/**
 * Stand-in for the framework's SimCheckbox: a radio box with a MetaTeX item label. A click on an
 * enabled, unselected box selects it and publishes its event, then its group's, both with the box
 * as param; setState only sets the state. A disabled box is greyed.
 */
public class SimCheckbox extends SimWindow {
    private boolean state;
    private String itemLabel;
    private final String evt;
    private final SimCheckboxGroup group;

    public SimCheckbox(SimWindow parent, Point p, Dimension d, boolean state, String label, String evt,
            SimCheckboxGroup group) {
        super(parent, p, d);
        this.itemLabel = label;
        this.evt = evt;
        this.group = group;
        if (group != null) group.boxes.add(this);
        this.state = state;
    }

    public void setItemLabel(String label) {
        itemLabel = label;
        refresh();
    }

    public void setState(boolean state) {
        if (state && group != null) group.setSelectedCheckbox(this);
        else mark(state);
    }

    void mark(boolean state) {
        if (state == this.state) return;
        this.state = state;
        refresh();
    }

    public void paint(Graphics g) {
        super.paint(g);
        int top = getSize().height / 2 - 6;
        Color ink = isEnabled() ? Color.black : Color.gray;
        g.setColor(isEnabled() ? Color.white : getBkgColor());
        g.fillOval(2, top, 12, 12);
        g.setColor(ink);
        g.drawOval(2, top, 12, 12);
        if (state) g.fillOval(5, top + 3, 7, 7);
        SimMetaTeXBlock.draw(g, SimMetaTeXBlock.parse(itemLabel, SimConfig.CONTROL_FONT, Color.black,
                isEnabled() ? null : ink), 20, getSize().height / 2, 1 | 32);
    }

    boolean takesInput() {
        return true;
    }

    void mousePressed(int x, int y) {
        if (state) return;
        setState(true);
        publishEvent(evt, this);
        if (group != null) publishEvent(group.evt, this);
    }
}
