// Stand-in for the oracle.ewt toolkit's FrameBorder (not available): a frame of the given width
// drawn by a frame painter.
package oracle.ewt.border;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.painter.BorderPainter;

public class FrameBorder implements BorderPainter
{
    private int width;
    private BorderPainter frame;

    public FrameBorder(int width, BorderPainter frame)
    {
        this.width = width;
        this.frame = frame;
    }

    public Insets getInsets()
    {
        return new Insets(width, width, width, width);
    }

    public void paint(Graphics g, Component c, int x, int y, int w, int h)
    {
        frame.paint(g, c, x, y, w, h);
    }
}
