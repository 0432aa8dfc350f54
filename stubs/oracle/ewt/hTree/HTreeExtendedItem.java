// Stand-in for the oracle.ewt toolkit's HTreeExtendedItem (not available): an HTreeItem made
// with a label and an icon; the last two constructor arguments are not used by this stand-in.
package oracle.ewt.hTree;

import java.awt.Image;

public class HTreeExtendedItem extends HTreeItem
{
    public HTreeExtendedItem(String label, Image image, Object data, int style)
    {
        super(label, image);
    }
}
