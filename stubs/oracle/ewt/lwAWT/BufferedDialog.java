// Stand-in for the oracle.ewt toolkit's BufferedDialog (not available): a java.awt.Dialog, modal
// when asked, so show() blocks until it is closed.
package oracle.ewt.lwAWT;

import java.awt.Dialog;
import java.awt.Frame;

public class BufferedDialog extends Dialog
{
    public BufferedDialog(Frame owner, String title, boolean modal)
    {
        super(owner, title, modal);
    }

    /** Lays the dialog out; callable from any thread. */
    protected void validateTree()
    {
        synchronized (getTreeLock())
        {
            super.validateTree();
        }
    }
}
