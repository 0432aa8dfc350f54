// Stand-in for the oracle.ewt toolkit's SeparatorBorderPainter (not available): a separator line
// of the given thickness on one edge (0 top, 1 left, 2 bottom, 3 right), etched in when asked,
// outside an optional inner border painter.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

public class SeparatorBorderPainter implements BorderPainter
{
    private BorderPainter inner;
    private int thickness;
    private boolean etched;
    private int edge;

    public SeparatorBorderPainter(int thickness, boolean etched, int edge)
    {
        this(null, thickness, etched, edge);
    }

    public SeparatorBorderPainter(BorderPainter inner, int thickness, boolean etched, int edge)
    {
        this.inner = inner;
        this.thickness = thickness;
        this.etched = etched;
        this.edge = edge;
    }

    public Insets getInsets()
    {
        Insets in = (inner == null) ? new Insets(0, 0, 0, 0) : inner.getInsets();
        switch (edge)
        {
            case 1:  in.left += thickness;   break;
            case 2:  in.bottom += thickness; break;
            case 3:  in.right += thickness;  break;
            default: in.top += thickness;    break;
        }
        return in;
    }

    public void paint(Graphics g, Component c, int x, int y, int width, int height)
    {
        Color bg = c.getBackground();
        if (bg == null)
            bg = Color.lightGray;
        Color dark = etched ? bg.darker() : Color.black;
        Color light = etched ? bg.brighter() : Color.black;
        for (int i = 0; i < thickness; i++)
        {
            g.setColor((i < (thickness + 1) / 2) ? dark : light);
            switch (edge)
            {
                case 1:  g.drawLine(x + i, y, x + i, y + height - 1); break;
                case 2:  g.drawLine(x, y + height - 1 - i, x + width - 1, y + height - 1 - i); break;
                case 3:  g.drawLine(x + width - 1 - i, y, x + width - 1 - i, y + height - 1); break;
                default: g.drawLine(x, y + i, x + width - 1, y + i); break;
            }
        }
        if (inner != null)
        {
            Insets in = getInsets();
            Insets own = inner.getInsets();
            inner.paint(g, c, x + in.left - own.left, y + in.top - own.top,
                        width - (in.left - own.left) - (in.right - own.right),
                        height - (in.top - own.top) - (in.bottom - own.bottom));
        }
    }
}
