// Stand-in for the oracle.ewt toolkit's Header (not available): a row of raised column titles, one
// per item of a data source, each at its own width. The user cannot move or resize the items, so
// the flags for that have nothing to change. (The project always passes true for the flag.)
package oracle.ewt.header;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Hashtable;

import oracle.ewt.dataSource.OneDDataSource;

public class Header extends Component
{
    private static final int DEFAULT_WIDTH = 100;

    private OneDDataSource source;
    private Hashtable sizes = new Hashtable();

    public Header(OneDDataSource source, boolean flag)
    {
        this.source = source;
    }

    public void setItemMovable(int index, boolean value)
    {
    }

    public void setItemResizable(int index, boolean value)
    {
    }

    public void setItemSize(int index, int width)
    {
        sizes.put(Integer.valueOf(index), Integer.valueOf(width));
        invalidate();
        repaint();
    }

    private int itemSize(int index)
    {
        Integer size = (Integer)sizes.get(Integer.valueOf(index));
        return (size == null) ? DEFAULT_WIDTH : size.intValue();
    }

    public Dimension getPreferredSize()
    {
        int width = 0;
        for (int i = 0; i < source.getItemCount(); i++)
            width += itemSize(i);
        return new Dimension(width, getFontMetrics(getFont()).getHeight() + 6);
    }

    public void paint(Graphics g)
    {
        FontMetrics fm = g.getFontMetrics();
        int x = 0;
        for (int i = 0; i < source.getItemCount(); i++)
        {
            int w = itemSize(i);
            g.setColor(Color.lightGray);
            g.fill3DRect(x, 0, w, getHeight(), true);
            Object label = source.getData(i);
            if (label != null)
            {
                g.setColor(Color.black);
                g.drawString(label.toString(), x + 4,
                             (getHeight() + fm.getAscent() - fm.getDescent()) / 2);
            }
            x += w;
        }
    }
}
