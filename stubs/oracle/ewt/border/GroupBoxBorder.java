// Stand-in for the oracle.ewt toolkit's GroupBoxBorder (not available): a titled frame drawn by a
// frame painter, with an inner border inside it.
package oracle.ewt.border;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.painter.BorderPainter;

public class GroupBoxBorder implements BorderPainter
{
    private static final Font TITLE_FONT = new Font("Dialog", Font.PLAIN, 12);

    private String title;
    private BorderPainter frame;
    private int width;
    private BorderPainter inner;

    public GroupBoxBorder(String title, BorderPainter frame, int width, BorderPainter inner)
    {
        this.title = title;
        this.frame = frame;
        this.width = width;
        this.inner = inner;
    }

    private boolean hasTitle()
    {
        return title != null && title.length() > 0;
    }

    private int titleHeight()
    {
        return hasTitle() ? 16 : 0;
    }

    public Insets getInsets()
    {
        Insets in = (inner == null) ? new Insets(0, 0, 0, 0) : inner.getInsets();
        in.top += Math.max(width, titleHeight());
        in.left += width;
        in.bottom += width;
        in.right += width;
        return in;
    }

    public void paint(Graphics g, Component c, int x, int y, int w, int h)
    {
        int top = titleHeight() / 2;
        frame.paint(g, c, x, y + top, w, h - top);
        if (hasTitle())
        {
            g.setFont(TITLE_FONT);
            FontMetrics fm = g.getFontMetrics();
            Color bg = (c.getBackground() == null) ? Color.lightGray : c.getBackground();
            g.setColor(bg);
            g.fillRect(x + 6, y, fm.stringWidth(title) + 6, titleHeight());
            g.setColor((c.getForeground() == null) ? Color.black : c.getForeground());
            g.drawString(title, x + 9, y + (titleHeight() + fm.getAscent() - fm.getDescent()) / 2);
        }
    }
}
