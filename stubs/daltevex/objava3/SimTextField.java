package daltevex.objava3;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.KeyEvent;

/**
 * Stand-in for the framework's SimTextField: a one-line field. A click focuses it, typed
 * characters and Backspace edit it, and each change publishes its event with the whole text;
 * setStringValue does the same from code, setText only sets the text. A disabled field is grey
 * and takes no input.
 */
public class SimTextField extends SimWindow {
    private String text;
    private final String evt;

    public SimTextField(SimWindow parent, Point p, Dimension d, String text, String evt) {
        super(parent, p, d);
        this.text = text;
        this.evt = evt;
    }

    public void setText(String text) {
        this.text = text;
        refresh();
    }

    public void setStringValue(String text) {
        setText(text);
        publishEvent(evt, text);
    }

    public void paint(Graphics g) {
        Dimension d = getSize();
        g.setColor(isEnabled() ? Color.white : getBkgColor());
        g.fillRect(0, 0, d.width, d.height);
        g.setColor(Color.gray);
        g.drawRect(0, 0, d.width - 1, d.height - 1);
        SimMetaTeXBlock.drawText(g, text, SimConfig.CONTROL_FONT, isEnabled() ? Color.black : Color.gray,
                4, d.height / 2, 1 | 32);
        if (isEnabled() && host.focused == this) {
            int x = 5 + g.getFontMetrics().stringWidth(text);
            g.drawLine(x, 4, x, d.height - 5);
        }
    }

    boolean takesInput() {
        return true;
    }

    void mousePressed(int x, int y) {
        refresh();
    }

    void keyTyped(KeyEvent e) {
        char c = e.getKeyChar();
        if (c == '\b' && !text.isEmpty()) setStringValue(text.substring(0, text.length() - 1));
        else if (!Character.isISOControl(c) && c != KeyEvent.CHAR_UNDEFINED) setStringValue(text + c);
    }
}
