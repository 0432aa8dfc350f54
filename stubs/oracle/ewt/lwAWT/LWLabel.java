// Stand-in for the oracle.ewt toolkit's LWLabel (not available): a java.awt.Label that knows the
// component it labels; alignment 3 is centre, others left.
package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Label;

public class LWLabel extends Label
{
    private Component labelFor;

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
        labelFor = c;
    }
}
