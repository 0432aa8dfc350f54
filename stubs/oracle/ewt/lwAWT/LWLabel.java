// Stand-in for the oracle.ewt toolkit's LWLabel (not available): a java.awt.Label; alignment 3
// is centre, others left. The component it labels has no effect here.
package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Label;

public class LWLabel extends Label
{
    public LWLabel(String text)
    {
        super(text);
    }

    public LWLabel(String text, int alignment)
    {
        super(text, toLabelAlignment(alignment));
    }

    static int toLabelAlignment(int alignment)
    {
        return (alignment == 3) ? Label.CENTER : Label.LEFT;
    }

    public void setLabelFor(Component c)
    {
    }
}
