// Stand-in for the oracle.ewt toolkit's LWTextArea (not available): a java.awt.TextArea whose
// paste gesture (Ctrl+V, Shift+Insert) goes through paste(), which takes text from the system
// clipboard when isOKToPaste allows it.
package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEvent;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;

public class LWTextArea extends TextArea
{
    public LWTextArea()
    {
        super();
        enableEvents(AWTEvent.KEY_EVENT_MASK);
    }

    public LWTextArea(String text)
    {
        super(text);
        enableEvents(AWTEvent.KEY_EVENT_MASK);
    }

    public LWTextArea(String text, int rows, int columns)
    {
        super(text, rows, columns);
        enableEvents(AWTEvent.KEY_EVENT_MASK);
    }

    /** Whether the clipboard contents may be pasted: only text may. */
    public boolean isOKToPaste(Transferable contents)
    {
        return contents.isDataFlavorSupported(DataFlavor.stringFlavor)
            || contents.isDataFlavorSupported(DataFlavor.plainTextFlavor);
    }

    /** Replaces the selection with the text on the system clipboard. */
    public void paste()
    {
        Transferable contents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(this);
        if (contents == null || !isOKToPaste(contents))
            return;
        try
        {
            replaceRange((String)contents.getTransferData(DataFlavor.stringFlavor),
                         getSelectionStart(), getSelectionEnd());
            processEvent(new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED));
        }
        catch (Exception e)
        {
            // nothing usable on the clipboard: nothing is pasted
        }
    }

    protected void processKeyEvent(KeyEvent e)
    {
        if (e.getID() == KeyEvent.KEY_PRESSED
            && ((e.getKeyCode() == KeyEvent.VK_V && e.isControlDown())
                || (e.getKeyCode() == KeyEvent.VK_INSERT && e.isShiftDown())))
        {
            e.consume();
            paste();
            return;
        }
        super.processKeyEvent(e);
    }
}
