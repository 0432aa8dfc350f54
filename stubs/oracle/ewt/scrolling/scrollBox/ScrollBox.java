// Stand-in for the oracle.ewt toolkit's ScrollBox (not available): shows one component with
// scroll bars as needed (a java.awt.ScrollPane, except for a text area, which scrolls itself)
// inside a border.
package oracle.ewt.scrolling.scrollBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.ScrollPane;
import java.awt.TextArea;

import oracle.ewt.painter.BorderPainter;

public class ScrollBox extends java.awt.Container
{
    private BorderPainter border;

    public ScrollBox(Component content, int horizontalPolicy, int verticalPolicy)
    {
        setLayout(new BorderLayout());
        if (content instanceof TextArea)
        {
            add(content, BorderLayout.CENTER);
        }
        else
        {
            ScrollPane pane = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
            pane.add(content);
            add(pane, BorderLayout.CENTER);
        }
    }

    public void setBorder(BorderPainter border)
    {
        this.border = border;
        invalidate();
        repaint();
    }

    public Insets getInsets()
    {
        return (border == null) ? new Insets(0, 0, 0, 0) : border.getInsets();
    }

    public void paint(Graphics g)
    {
        if (border != null)
            border.paint(g, this, 0, 0, getWidth(), getHeight());
        super.paint(g);
    }
}
