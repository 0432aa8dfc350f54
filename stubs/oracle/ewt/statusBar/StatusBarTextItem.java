// Stand-in for the oracle.ewt toolkit's StatusBarTextItem (not available): a text item of a status
// bar, shown as a java.awt.Label.
package oracle.ewt.statusBar;

import java.awt.Label;

public class StatusBarTextItem extends Label
{
    public StatusBarTextItem(String text)
    {
        super(text);
    }
}
