// Stand-in for the oracle.ewt toolkit's LWMenuSeparator (not available): an etched horizontal
// line between menu items.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

public class LWMenuSeparator extends Component
{
    public Dimension getPreferredSize()
    {
        return new Dimension(10, 6);
    }

    public void paint(Graphics g)
    {
        int y = getHeight() / 2 - 1;
        g.setColor(Color.gray);
        g.drawLine(2, y, getWidth() - 3, y);
        g.setColor(Color.white);
        g.drawLine(2, y + 1, getWidth() - 3, y + 1);
    }
}
