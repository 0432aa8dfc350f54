// Stand-in for the oracle.ewt toolkit's EwtContainer (not available): the lightweight panel that
// holds the toolkit's widgets; its border gives its insets and is painted around the content.
package oracle.ewt;

import oracle.ewt.painter.BorderPainter;

public class EwtContainer extends EwtComponent
{
    public EwtContainer()
    {
    }

    public void setBorder(BorderPainter border)
    {
        setBorderPainter(border);
    }
}
