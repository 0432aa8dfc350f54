// Stand-in for the oracle.ewt toolkit's MultiLineLabel (not available): a lightweight container
// that paints text over several lines, split at its line breaks and word-wrapped to its width
// (by the toolkit's word wrapper when none is given); alignment 3 centres the lines, others put
// them at the left.
package oracle.ewt.multiLineLabel;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.textWrapper.WordWrapper;

public class MultiLineLabel extends Container
{
    /** The width wrapped text is given before the label has been laid out. */
    private static final int DEFAULT_WIDTH = 350;

    private WordWrapper wrapper;
    private String text;
    private int alignment;

    public MultiLineLabel(String text)
    {
        this(WordWrapper.getTextWrapper(), text);
    }

    public MultiLineLabel(WordWrapper wrapper, String text)
    {
        this.wrapper = wrapper;
        this.text = (text == null) ? "" : text;
    }

    public void setAlignment(int alignment)
    {
        this.alignment = alignment;
        repaint();
    }

    private String[] lines(FontMetrics fm, int width)
    {
        return wrapper.wrap(text, fm, width);
    }

    public Dimension getPreferredSize()
    {
        Font font = getFont();
        FontMetrics fm = getFontMetrics((font != null) ? font : new Font("Dialog", Font.PLAIN, 12));
        String[] lines = lines(fm, (getWidth() > 0) ? getWidth() : DEFAULT_WIDTH);
        int width = 0;
        for (int i = 0; i < lines.length; i++)
            width = Math.max(width, fm.stringWidth(lines[i]));
        return new Dimension(width, lines.length * fm.getHeight());
    }

    /** As small as all its lines, so a layout short of room does not squeeze them away. */
    public Dimension getMinimumSize()
    {
        return getPreferredSize();
    }

    public void paint(Graphics g)
    {
        g.setColor(getForeground());
        g.setFont(getFont());
        FontMetrics fm = g.getFontMetrics();
        String[] lines = lines(fm, getWidth());
        int y = fm.getAscent();
        for (int i = 0; i < lines.length; i++, y += fm.getHeight())
        {
            int x = (alignment == 3) ? (getWidth() - fm.stringWidth(lines[i])) / 2 : 0;
            g.drawString(lines[i], x, y);
        }
        super.paint(g);
    }
}
