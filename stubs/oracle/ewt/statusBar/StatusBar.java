// Stand-in for the oracle.ewt toolkit's StatusBar (not available): a lightweight row in which each
// text item shows.
package oracle.ewt.statusBar;

import java.awt.Container;
import java.awt.GridLayout;

public class StatusBar extends Container
{
    public StatusBar()
    {
        setLayout(new GridLayout(1, 0));
    }

    public void addItem(StatusBarTextItem item)
    {
        add(item);
    }
}
