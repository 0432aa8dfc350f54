// Stand-in for the oracle.ewt toolkit's LoweredFramePainter (not available): a 2-pixel lowered
// bevel, used as a border painter.
package oracle.ewt.graphics.frame;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.painter.BorderPainter;

public class LoweredFramePainter implements BorderPainter
{
    private static LoweredFramePainter painter = new LoweredFramePainter();

    public static BorderPainter getFramePainter()
    {
        return painter;
    }

    public Insets getInsets()
    {
        return new Insets(2, 2, 2, 2);
    }

    public void paint(Graphics g, Component c, int x, int y, int width, int height)
    {
        Color bg = (c.getBackground() == null) ? Color.lightGray : c.getBackground();
        int r = x + width - 1, b = y + height - 1;
        g.setColor(bg.darker());
        g.drawLine(x, y, r, y);
        g.drawLine(x, y, x, b);
        g.setColor(Color.darkGray);
        g.drawLine(x + 1, y + 1, r - 1, y + 1);
        g.drawLine(x + 1, y + 1, x + 1, b - 1);
        g.setColor(bg.brighter());
        g.drawLine(x, b, r, b);
        g.drawLine(r, y, r, b);
    }
}
