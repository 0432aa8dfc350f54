// Stand-in for the oracle.ewt toolkit's Splitter (not available): two panes side by side with a
// divider between them that the mouse can drag; the size ratio is the left pane's share of the
// width. (The project only ever asks for side-by-side panes; the flag is kept, not used.)
package oracle.ewt.splitter;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.event.MouseEvent;

public class Splitter extends Container
{
    private static final int DIVIDER = 5;

    private Component first;
    private Component second;
    private double ratio = 0.5;

    public Splitter(Component first, Component second, boolean flag)
    {
        this.first = first;
        this.second = second;
        setLayout(new SplitLayout());
        add(first);
        add(second);
        setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
        enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    public void setSizeRatio(double ratio)
    {
        this.ratio = Math.max(0.0, Math.min(1.0, ratio));
        invalidate();
        validate();
        repaint();
    }

    /** Dragging on the divider moves it to the mouse. */
    protected void processMouseMotionEvent(MouseEvent e)
    {
        if (e.getID() == MouseEvent.MOUSE_DRAGGED && getWidth() > DIVIDER)
            setSizeRatio((double)(e.getX() - DIVIDER / 2) / (getWidth() - DIVIDER));
        super.processMouseMotionEvent(e);
    }

    public void paint(Graphics g)
    {
        g.setColor(Color.gray);
        g.fillRect(first.getWidth(), 0, DIVIDER, getHeight());
        super.paint(g);
    }

    private class SplitLayout implements LayoutManager
    {
        public void addLayoutComponent(String name, Component comp)
        {
        }

        public void removeLayoutComponent(Component comp)
        {
        }

        public Dimension preferredLayoutSize(Container parent)
        {
            Dimension a = first.getPreferredSize(), b = second.getPreferredSize();
            return new Dimension(a.width + DIVIDER + b.width, Math.max(a.height, b.height));
        }

        public Dimension minimumLayoutSize(Container parent)
        {
            return new Dimension(DIVIDER, 0);
        }

        public void layoutContainer(Container parent)
        {
            int room = Math.max(0, getWidth() - DIVIDER);
            int size = (int)(room * ratio);
            first.setBounds(0, 0, size, getHeight());
            second.setBounds(size + DIVIDER, 0, room - size, getHeight());
        }
    }
}
