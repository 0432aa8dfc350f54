// Stand-in for the oracle.ewt toolkit's EwtComponent (not available): a lightweight container
// that fills its background when one is set and whose border painter gives its insets and paints
// around its content.
package oracle.ewt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.painter.BorderPainter;

public class EwtComponent extends Container
{
    private BorderPainter borderPainter;

    public EwtComponent()
    {
    }

    public void setBorderPainter(BorderPainter painter)
    {
        borderPainter = painter;
        invalidate();
        repaint();
    }

    public Insets getInsets()
    {
        return (borderPainter == null) ? new Insets(0, 0, 0, 0) : borderPainter.getInsets();
    }

    public void paint(Graphics g)
    {
        Dimension size = getSize();
        if (isBackgroundSet())
        {
            g.setColor(getBackground());
            g.fillRect(0, 0, size.width, size.height);
        }
        if (borderPainter != null)
            borderPainter.paint(g, this, 0, 0, size.width, size.height);
        super.paint(g);
    }
}
