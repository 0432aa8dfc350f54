// Stand-in for the oracle.ewt toolkit's WindowUtils (not available): centres a window on another
// one when that is showing, else on the screen.
package oracle.ewt.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

public class WindowUtils
{
    public static void centerWindow(Window window, Component relativeTo)
    {
        Rectangle area;
        if (relativeTo != null && relativeTo.isShowing())
        {
            Point p = relativeTo.getLocationOnScreen();
            area = new Rectangle(p, relativeTo.getSize());
        }
        else
        {
            area = new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
        }
        Dimension size = window.getSize();
        window.setLocation(Math.max(0, area.x + (area.width - size.width) / 2),
                           Math.max(0, area.y + (area.height - size.height) / 2));
    }
}
