// Stand-in for the oracle.ewt toolkit's LWPasswordField (not available): a text field that shows
// '*' for each character typed.
package oracle.ewt.lwAWT.lwText;

public class LWPasswordField extends LWTextField
{
    public LWPasswordField()
    {
        super();
        setEchoChar('*');
    }

    public LWPasswordField(String text)
    {
        super(text);
        setEchoChar('*');
    }
}
