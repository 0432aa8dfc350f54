// Stand-in for the oracle.ewt toolkit's LWPopupMenu (not available): a lightweight column of menu
// item components, in the order added; its content is the menu itself.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class LWPopupMenu extends Container
{
    public LWPopupMenu()
    {
        setLayout(new GridBagLayout());
    }

    public Container getContent()
    {
        return this;
    }

    protected void addImpl(Component comp, Object constraints, int index)
    {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        super.addImpl(comp, c, index);
    }

    public Insets getInsets()
    {
        return new Insets(2, 2, 2, 2);
    }

    public void paint(Graphics g)
    {
        g.setColor(Color.lightGray);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.draw3DRect(0, 0, getWidth() - 1, getHeight() - 1, true);
        super.paint(g);
    }
}
