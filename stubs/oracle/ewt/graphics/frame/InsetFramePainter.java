// Stand-in for the oracle.ewt toolkit's InsetFramePainter (not available): a 2-pixel etched-in
// frame, used as a border painter.
package oracle.ewt.graphics.frame;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.painter.BorderPainter;

public class InsetFramePainter implements BorderPainter
{
    private static InsetFramePainter painter = new InsetFramePainter();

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
        g.setColor(bg.darker());
        g.drawRect(x, y, width - 2, height - 2);
        g.setColor(bg.brighter());
        g.drawRect(x + 1, y + 1, width - 2, height - 2);
    }
}
