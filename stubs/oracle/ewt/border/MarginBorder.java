// Stand-in for the oracle.ewt toolkit's MarginBorder (not available): an empty margin, given as
// top, left, bottom, right.
package oracle.ewt.border;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.painter.BorderPainter;

public class MarginBorder implements BorderPainter
{
    private Insets insets;

    public MarginBorder(int top, int left, int bottom, int right)
    {
        insets = new Insets(top, left, bottom, right);
    }

    public Insets getInsets()
    {
        return (Insets)insets.clone();
    }

    public void paint(Graphics g, Component c, int x, int y, int width, int height)
    {
    }
}
