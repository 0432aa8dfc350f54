// Stand-in for the oracle.ewt toolkit's ToolBar (not available): a lightweight row of toolbar
// items, in the order added.
package oracle.ewt.toolBar;

import java.awt.Container;
import java.awt.FlowLayout;

public class ToolBar extends Container
{
    public ToolBar()
    {
        setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));
    }

    public void addItem(ToolBarItem item)
    {
        add(item);
    }

    public int getItemCount()
    {
        return getComponentCount();
    }

    public ToolBarItem getItem(int index)
    {
        return (ToolBarItem)getComponent(index);
    }
}
