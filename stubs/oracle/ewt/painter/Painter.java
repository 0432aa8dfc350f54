// Stand-in for the oracle.ewt toolkit's cell painter type (not available): paints one value,
// such as a grid cell, in a given rectangle.
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

public interface Painter
{
    /** The size the value wants when painted on the given component. */
    Dimension getPreferredSize(Component c, Object value);

    /** Paints the value into the rectangle x, y, width, height. */
    void paint(Graphics g, Component c, Object value, int x, int y, int width, int height);
}
