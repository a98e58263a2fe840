package daltevex.objava3;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;

/**
 * Stand-in for the framework's TextDecoration: plain text at its reference point, placed by the
 * same align bits as SimMetaTeXBlock.
 */
public class TextDecoration extends SimObject {
    private final String text;
    private final int align;
    private final Font font;
    private final Color color;

    public TextDecoration(SimWindow parent, Point p, String text, int align, Font font, Color color) {
        super(parent, p);
        this.text = text;
        this.align = align;
        this.font = font;
        this.color = color;
    }

    public TextDecoration(SimWindow parent, Point p, String text, int align, Color color) {
        this(parent, p, text, align, SimConfig.CONTROL_FONT, color);
    }

    protected void draw(Graphics g) {
        Point p = getRefPoint();
        SimMetaTeXBlock.drawText(g, text, font, color, p.x, p.y, align);
    }
}
