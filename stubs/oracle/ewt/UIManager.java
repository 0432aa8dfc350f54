// Stand-in for the oracle.ewt toolkit's UIManager (not available): the look's colours by key and
// the titled group-box border painter.
package oracle.ewt;

import java.awt.Color;

import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.painter.BorderPainter;

public class UIManager
{
    public static BorderPainter createGroupBoxPainter(String title)
    {
        return new GroupBoxBorder(title, InsetFramePainter.getFramePainter(), 2, null);
    }

    public static Color getColor(String key)
    {
        if (LookAndFeel.DARK_LOOK.equals(key))
            return Color.darkGray;
        if (LookAndFeel.LIGHT_LOOK.equals(key))
            return Color.lightGray;
        return null;
    }
}
