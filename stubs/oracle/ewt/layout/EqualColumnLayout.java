// Stand-in for the oracle.ewt toolkit's EqualColumnLayout (not available): lays its children out
// in one row of equally wide columns that fill the container.
package oracle.ewt.layout;

import java.awt.GridLayout;

public class EqualColumnLayout extends GridLayout
{
    public EqualColumnLayout()
    {
        super(1, 0);
    }
}
