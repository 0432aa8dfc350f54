// Stand-in for the oracle.ewt toolkit's LWTextField (not available): a java.awt.TextField, which
// holds its text and fires TextEvents with itself as the source; alignment and border painter
// have no effect here.
package oracle.ewt.lwAWT.lwText;

import java.awt.TextField;

import oracle.ewt.painter.BorderPainter;

public class LWTextField extends TextField
{
    public LWTextField()
    {
        super();
    }

    public LWTextField(String text)
    {
        super(text);
    }

    public void setAlignment(int alignment)
    {
    }

    public void setBorderPainter(BorderPainter painter)
    {
    }
}
