// Stand-in for the oracle.ewt toolkit's ImagePainter (not available): paints an image, the fixed
// one given or else the value itself when that is an Image.
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class ImagePainter implements Painter
{
    private Image image;

    public ImagePainter(Image image, int flags)
    {
        this.image = image;
    }

    private Image imageFor(Object value)
    {
        if (image != null)
            return image;
        return (value instanceof Image) ? (Image)value : null;
    }

    public Dimension getPreferredSize(Component c, Object value)
    {
        Image img = imageFor(value);
        if (img == null)
            return new Dimension(0, 0);
        return new Dimension(Math.max(0, img.getWidth(c)), Math.max(0, img.getHeight(c)));
    }

    public void paint(Graphics g, Component c, Object value, int x, int y, int width, int height)
    {
        Image img = imageFor(value);
        if (img != null)
            g.drawImage(img, x, y, c);
    }
}
