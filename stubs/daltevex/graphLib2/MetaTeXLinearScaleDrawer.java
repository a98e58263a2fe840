package daltevex.graphLib2;

import java.awt.Color;
import java.awt.Graphics;

import daltevex.objava3.SimConfig;
import daltevex.objava3.SimMetaTeXBlock;

/**
 * Stand-in for the graph library's MetaTeXLinearScaleDrawer: a scale drawer whose label is
 * MetaTeX, drawn past the axis' far end.
 */
public class MetaTeXLinearScaleDrawer extends LinearScaleDrawer {
    private final String label;

    public MetaTeXLinearScaleDrawer(Color color, String label) {
        super(color);
        this.label = label;
    }

    protected void drawLabel(Graphics g, int x, int y) {
        if (horizontal) x += 8;
        else y -= 10;
        SimMetaTeXBlock.draw(g, SimMetaTeXBlock.parse(label, SimConfig.CONTROL_FONT, color, null), x, y,
                horizontal ? 1 | 32 : 4 | 32);
    }
}
