// Stand-in for the oracle.ewt toolkit's InsetSeparatorPainter (not available): paints an etched
// separator line across a rectangle, dark above or left and light below or right.
package oracle.ewt.graphics.separator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

public class InsetSeparatorPainter
{
    private static InsetSeparatorPainter painter = new InsetSeparatorPainter();

    public static InsetSeparatorPainter getSeparatorPainter()
    {
        return painter;
    }

    /** Paints the line; horizontal when the rectangle is wider than high. */
    public void paint(Graphics g, Component c, int x, int y, int width, int height)
    {
        Color bg = (c.getBackground() == null) ? Color.lightGray : c.getBackground();
        boolean horizontal = width >= height;
        int half = Math.max(1, (horizontal ? height : width) / 2);
        g.setColor(bg.darker());
        if (horizontal)
            g.fillRect(x, y, width, half);
        else
            g.fillRect(x, y, half, height);
        g.setColor(bg.brighter());
        if (horizontal)
            g.fillRect(x, y + half, width, height - half);
        else
            g.fillRect(x + half, y, width - half, height);
    }
}
