package daltevex.objava3;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the framework's SimMetaTeXBlock: draws MetaTeX text at its reference point.
 * \plain{..} and \italic{..} set the style of their content, \color{name}{..} its colour, \: is a
 * space and literal spaces are dropped; a string without markup draws as it is. Align bits: 1 left
 * edge at x, 2 right edge at x, 4 centred on x, 32 centred on y; else y is the top.
 */
public class SimMetaTeXBlock extends SimObject {
    private String text;
    private final int align;

    public SimMetaTeXBlock(SimWindow parent, Point p, String text, int align) {
        super(parent, p);
        this.text = text;
        this.align = align;
    }

    public SimMetaTeXBlock(SimWindow parent, Point p, String text) {
        this(parent, p, text, 0);
    }

    public void setString(String text) {
        this.text = text;
    }

    protected void draw(Graphics g) {
        Point p = getRefPoint();
        draw(g, parse(text, SimConfig.CONTROL_FONT, Color.black, null), p.x, p.y, align);
    }

    /** A piece of text in one font and colour. */
    public static final class Run {
        final String text;
        final Font font;
        final Color color;

        Run(String text, Font font, Color color) {
            this.text = text;
            this.font = font;
            this.color = color;
        }
    }

    /** Splits MetaTeX into runs; a colour given as force overrides the markup's colours. */
    public static List<Run> parse(String text, Font font, Color color, Color force) {
        List<Run> runs = new ArrayList<>();
        if (text.indexOf('\\') < 0) runs.add(new Run(text, font, force != null ? force : color));
        else parse(text, new int[] {0}, font, force != null ? force : color, force, runs);
        return runs;
    }

    private static void parse(String s, int[] pos, Font font, Color color, Color force, List<Run> runs) {
        StringBuilder sb = new StringBuilder();
        while (pos[0] < s.length()) {
            char c = s.charAt(pos[0]++);
            if (c == '}') break;
            if (c == ' ') continue;
            if (c != '\\' && c != '{') {
                sb.append(c);
                continue;
            }
            if (c == '\\' && pos[0] < s.length() && s.charAt(pos[0]) == ':') {
                pos[0]++;
                sb.append(' ');
                continue;
            }
            String name = c == '{' ? "" : command(s, pos);
            Color inner = color;
            if (name.equals("color")) {
                Color named = colorNamed(group(s, pos), color);
                inner = force != null ? force : named;
            }
            flush(sb, font, color, runs);
            Font f = name.equals("italic") ? font.deriveFont(Font.ITALIC)
                    : name.equals("plain") ? font.deriveFont(Font.PLAIN) : font;
            if (c == '\\') skipTo(s, pos, '{');
            parse(s, pos, f, inner, force, runs);
        }
        flush(sb, font, color, runs);
    }

    private static String command(String s, int[] pos) {
        int start = pos[0];
        while (pos[0] < s.length() && Character.isLetter(s.charAt(pos[0]))) pos[0]++;
        return s.substring(start, pos[0]);
    }

    private static String group(String s, int[] pos) {
        skipTo(s, pos, '{');
        int end = s.indexOf('}', pos[0]);
        if (end < 0) end = s.length();
        String name = s.substring(pos[0], end).trim();
        pos[0] = Math.min(end + 1, s.length());
        return name;
    }

    private static void skipTo(String s, int[] pos, char c) {
        while (pos[0] < s.length() && s.charAt(pos[0]++) != c) ;
    }

    private static Color colorNamed(String name, Color otherwise) {
        return name.equals("black") ? Color.black : otherwise;
    }

    private static void flush(StringBuilder sb, Font font, Color color, List<Run> runs) {
        if (sb.length() > 0) runs.add(new Run(sb.toString(), font, color));
        sb.setLength(0);
    }

    /** Draws plain text in one font and colour, placed by the align bits. */
    public static void drawText(Graphics g, String text, Font font, Color color, int x, int y, int align) {
        draw(g, List.of(new Run(text, font, color)), x, y, align);
    }

    /** Draws the runs side by side, placed by the align bits. */
    public static void draw(Graphics g, List<Run> runs, int x, int y, int align) {
        int width = 0, ascent = 0, descent = 0;
        for (Run r : runs) {
            FontMetrics fm = g.getFontMetrics(r.font);
            width += fm.stringWidth(r.text);
            ascent = Math.max(ascent, fm.getAscent());
            descent = Math.max(descent, fm.getDescent());
        }
        if ((align & 2) != 0) x -= width;
        else if ((align & 4) != 0) x -= width / 2;
        int base = (align & 32) != 0 ? y + (ascent - descent) / 2 : y + ascent;
        for (Run r : runs) {
            g.setFont(r.font);
            g.setColor(r.color);
            g.drawString(r.text, x, base);
            x += g.getFontMetrics().stringWidth(r.text);
        }
    }
}
