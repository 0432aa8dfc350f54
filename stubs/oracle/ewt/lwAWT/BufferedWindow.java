// Stand-in for the oracle.ewt toolkit's BufferedWindow (not available): a java.awt.Window that can
// paint part of itself at once, on the calling thread.
package oracle.ewt.lwAWT;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Window;

public class BufferedWindow extends Window
{
    public BufferedWindow(Frame owner)
    {
        super(owner);
    }

    /** Paints the rectangle x, y, width, height now instead of queueing a repaint. */
    public void paintImmediate(int x, int y, int width, int height)
    {
        Graphics g = getGraphics();
        if (g == null)
            return;
        try
        {
            g.clipRect(x, y, width, height);
            paint(g);
        }
        finally
        {
            g.dispose();
        }
    }
}
