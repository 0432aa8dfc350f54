// Stand-in for the oracle.ewt toolkit's ImageCanvas (not available): a lightweight component that
// shows an image at its own size, or scaled to the component's bounds in scaling mode 1.
package oracle.ewt.imageCanvas;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

public class ImageCanvas extends Component
{
    private Image image;
    private int scalingMode;

    public ImageCanvas(Image image)
    {
        this.image = image;
        if (image != null)
        {
            MediaTracker tracker = new MediaTracker(this);
            tracker.addImage(image, 0);
            try
            {
                tracker.waitForID(0);
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void setScalingMode(int mode)
    {
        scalingMode = mode;
        repaint();
    }

    public Dimension getPreferredSize()
    {
        if (image == null)
            return new Dimension(0, 0);
        return new Dimension(Math.max(0, image.getWidth(this)), Math.max(0, image.getHeight(this)));
    }

    public Dimension getMinimumSize()
    {
        return getPreferredSize();
    }

    public void paint(Graphics g)
    {
        if (image == null)
            return;
        if (scalingMode == 1)
            g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
        else
            g.drawImage(image, 0, 0, this);
    }
}
