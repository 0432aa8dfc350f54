// Stand-in for the oracle.ewt toolkit's BufferedFrame (not available): a top-level java.awt.Frame.
package oracle.ewt.lwAWT;

import java.awt.Frame;

public class BufferedFrame extends Frame
{
    public BufferedFrame(String title)
    {
        super(title);
    }
}
