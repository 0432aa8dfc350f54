// Stand-in for the oracle.ewt toolkit's SeparatorBorder (not available): a separator line of the
// given thickness on one edge (0 top, 1 left, 2 bottom, 3 right), outside an inner border.
package oracle.ewt.border;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.graphics.separator.InsetSeparatorPainter;
import oracle.ewt.painter.BorderPainter;

public class SeparatorBorder implements BorderPainter
{
    private int thickness;
    private InsetSeparatorPainter painter;
    private int edge;
    private BorderPainter inner;

    public SeparatorBorder(int thickness, InsetSeparatorPainter painter, int edge,
                           BorderPainter inner)
    {
        this.thickness = thickness;
        this.painter = painter;
        this.edge = edge;
        this.inner = inner;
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
        switch (edge)
        {
            case 1:  painter.paint(g, c, x, y, thickness, height); break;
            case 2:  painter.paint(g, c, x, y + height - thickness, width, thickness); break;
            case 3:  painter.paint(g, c, x + width - thickness, y, thickness, height); break;
            default: painter.paint(g, c, x, y, width, thickness); break;
        }
    }
}
