// Stand-in for the oracle.ewt toolkit's ImageStrip (not available): an image cut into cells of a
// fixed width laid side by side, one cell per state of a button.
package oracle.ewt.graphics;

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;

public class ImageStrip
{
    private Image image;
    private int cellWidth;

    public ImageStrip(Image image, int cellWidth)
    {
        this.image = image;
        this.cellWidth = cellWidth;
    }

    public int getCellWidth()
    {
        return cellWidth;
    }

    /** The number of whole cells in the image; 0 when there is no image. */
    public int getCellCount(Component observer)
    {
        if (image == null || image.getWidth(observer) <= 0)
            return 0;
        return image.getWidth(observer) / cellWidth;
    }

    /** Cell i of the strip, or null when the strip has no such cell. */
    public Image getCell(int i, Component observer)
    {
        if (i < 0 || i >= getCellCount(observer))
            return null;
        CropImageFilter crop = new CropImageFilter(i * cellWidth, 0, cellWidth,
                                                   image.getHeight(observer));
        return Toolkit.getDefaultToolkit().createImage(
            new FilteredImageSource(image.getSource(), crop));
    }
}
