// Stand-in for the oracle.ewt toolkit's border painter type (not available): gives a component
// its insets and paints what lies in them (frames, separator lines, margins).
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

public interface BorderPainter
{
    /** The space the border takes on each edge. */
    Insets getInsets();

    /** Paints the border around the rectangle x, y, width, height of the component. */
    void paint(Graphics g, Component c, int x, int y, int width, int height);
}
