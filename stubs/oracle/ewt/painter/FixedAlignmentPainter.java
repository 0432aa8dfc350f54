// Stand-in for the oracle.ewt toolkit's FixedAlignmentPainter (not available): paints an inner
// painter at its preferred size, centred in the rectangle it is given.
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

public class FixedAlignmentPainter implements Painter
{
    private Painter inner;

    public FixedAlignmentPainter(Painter inner)
    {
        this.inner = inner;
    }

    public Dimension getPreferredSize(Component c, Object value)
    {
        return inner.getPreferredSize(c, value);
    }

    public void paint(Graphics g, Component c, Object value, int x, int y, int width, int height)
    {
        Dimension d = inner.getPreferredSize(c, value);
        int w = Math.min(d.width, width);
        int h = Math.min(d.height, height);
        inner.paint(g, c, value, x + (width - w) / 2, y + (height - h) / 2, w, h);
    }
}
