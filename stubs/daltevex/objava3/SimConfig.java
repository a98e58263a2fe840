package daltevex.objava3;

import java.awt.Color;
import java.awt.Font;

/**
 * Stand-in for the framework's SimConfig: the panels' background colour and the fonts of scale
 * numbers and controls.
 */
public class SimConfig {
    public static final Color hostBkgColor = new Color(212, 208, 200);
    public static final Font SCALE_FONT = new Font("SansSerif", Font.PLAIN, 10);
    public static final Font CONTROL_FONT = new Font("Dialog", Font.PLAIN, 10);
}
