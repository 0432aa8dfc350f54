// Stand-in for the oracle.ewt toolkit's ImageUtils (not available): loads an image resource named
// relative to a class and waits until it is loaded, so its size is known; null when missing.
package oracle.ewt.graphics;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

public class ImageUtils
{
    private static final Component observer = new Component() { };

    public static Image getImageResource(Class base, String name)
    {
        URL url = base.getResource(name);
        if (url == null)
            return null;
        Image image = Toolkit.getDefaultToolkit().createImage(url);
        MediaTracker tracker = new MediaTracker(observer);
        tracker.addImage(image, 0);
        try
        {
            tracker.waitForID(0);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
        return tracker.isErrorID(0) ? null : image;
    }
}
