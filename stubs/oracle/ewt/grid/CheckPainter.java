// Stand-in for the oracle.ewt toolkit's CheckPainter (not available): paints a Boolean value as
// a check box, ticked when the value is true.
package oracle.ewt.grid;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.Painter;

public class CheckPainter implements Painter
{
    private static final int SIZE = 13;
    private static final CheckPainter PAINTER = new CheckPainter();

    private CheckPainter()
    {
    }

    public static Painter getPainter()
    {
        return PAINTER;
    }

    public Dimension getPreferredSize(Component c, Object value)
    {
        return new Dimension(SIZE, SIZE);
    }

    public void paint(Graphics g, Component c, Object value, int x, int y, int width, int height)
    {
        int s = Math.min(SIZE, Math.min(width, height));
        g.setColor(Color.white);
        g.fillRect(x, y, s - 1, s - 1);
        g.setColor(Color.darkGray);
        g.drawRect(x, y, s - 1, s - 1);
        if (Boolean.TRUE.equals(value))
        {
            g.setColor(Color.black);
            for (int i = 0; i < 2; i++)
            {
                g.drawLine(x + 3, y + s / 2 + i - 1, x + s / 2 - 1, y + s - 4 + i);
                g.drawLine(x + s / 2 - 1, y + s - 4 + i, x + s - 3, y + 3 + i);
            }
        }
    }
}
