package oracle.security.admin.wltmgr.walletpages;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.TextEvent;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.util.ClipboardProxy;

/**
 * Multi-line text edit control with a filter to ignore unusual content
 * on the clipboard.  
 */

public class PasteFilterTextArea extends LWTextArea {

    //
    // Constructors ================================================
    //

    public PasteFilterTextArea() {
        super();
   }

    public PasteFilterTextArea(String s) {
        super(s);
    }

    public PasteFilterTextArea(String s, int rows, int cols) {
        super(s, rows, cols);
    }

    /**
     * A NullPointerException from the base check is taken as permission to paste.
     */
    public boolean isOKToPaste(Transferable contents) {
        try {
           return super.isOKToPaste(contents);
        } catch (NullPointerException ex) {
           return true;
        }
    }

    public void paste() {

        // Get the contents of the clipboard
        Transferable contents = 
            ClipboardProxy.getSystemClipboard().getContents(this);

        // Proceed only if there's something there AND the paste operation
        // can be performed
        if (contents != null && isOKToPaste(contents)) {
            // If the clipboard cannot deliver text, the paste does nothing and both exceptions are
            // ignored.
            try {
                // Retrieve the text and paste it into this TextArea
                synchronized (this) {
                    // With no selection, start equals end, so the clipboard text is inserted
                    // rather than replacing anything.
                    int start = getSelectionStart();
                    int end   = getSelectionEnd();
                    replaceRange(getClipboardText(contents), start, end);
                }
                repaint();
                // Fires TEXT_VALUE_CHANGED so that text listeners see the pasted change.
                processEvent(new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED));

            } catch (UnsupportedFlavorException ex) {
            } catch (IOException ex) {
            }
        }
    }

    /**
     * Prefers the string flavour and decodes the plain-text stream in that flavour's charset. Any
     * other content throws UnsupportedFlavorException.
     */
    private String getClipboardText(Transferable contents)
                              throws UnsupportedFlavorException, IOException {
        String result = null;
        boolean stringFound = true;
        try {
          stringFound = contents.isDataFlavorSupported(DataFlavor.stringFlavor);
        }
        catch (NullPointerException ex) {
          // If the flavour check itself fails with a null pointer, the string flavour is tried
          // anyway.
          stringFound = true;
        }

        if(stringFound) {
          result= (String)contents.getTransferData(DataFlavor.stringFlavor);
        } else if (
                   contents.isDataFlavorSupported(DataFlavor.plainTextFlavor)) {
          byte[] clipBuf =
            ((InputStream)contents.getTransferData(DataFlavor.plainTextFlavor)).readAllBytes();
          try {
            result = new String(clipBuf, 0, clipBuf.length,
                                DataFlavor.plainTextFlavor.getParameter("charset"));
          }
          catch (UnsupportedEncodingException ex) {
            // Returns null if the charset name is not supported.
            result = null;
          }
        } else {
          throw new UnsupportedFlavorException(DataFlavor.stringFlavor);
        }
        return result;
    }
}
