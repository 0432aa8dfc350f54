// Stand-in for the oracle.ewt toolkit's FixedBorderPainter (not available): fixed empty insets,
// given as top, left, bottom, right; the component's background shows in them.
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

public class FixedBorderPainter implements BorderPainter
{
    private Insets insets;

    public FixedBorderPainter(int top, int left, int bottom, int right)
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
