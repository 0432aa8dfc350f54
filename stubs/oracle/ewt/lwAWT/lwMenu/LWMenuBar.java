// Stand-in for the oracle.ewt toolkit's LWMenuBar (not available): a lightweight row of LWMenus;
// its content is the bar itself.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Container;
import java.awt.FlowLayout;

public class LWMenuBar extends Container
{
    public LWMenuBar()
    {
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    }

    public Container getContent()
    {
        return this;
    }
}
