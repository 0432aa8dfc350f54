/*
 * Shows a dialog with a label and a scrollable monospaced text area where a certificate's text is
 * entered, and getText returns that area's contents. The area is a PasteFilterTextArea.
 * pasteFromClipboard appends the system clipboard's text to it. Actions from pasteButton are
 * routed to pasteFromClipboard, and all others go to BaseDialog.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class PasteCertDialog extends BaseDialog implements ClipboardOwner
{
  private EwtContainer panel;
  private BufferedFrame frame;
  private LWLabel label;
  private LWTextArea certText;
  private ScrollBox scrollBox;
  private PushButton pasteButton;
  /**
   * Taken from the toolkit when the dialog is constructed.
   */
  private Clipboard clipboard = getToolkit().getSystemClipboard();

  public PasteCertDialog(BufferedFrame f, String title)
  {
    super(f,title);
    frame = f;
  }

  protected EwtContainer createButtons()
  {
    // Keeps BaseDialog's button panel unchanged.
    return super.createButtons();
  }

  protected EwtContainer createContent()
  {
    setSize(400,300);
    EwtContainer p = new EwtContainer();
    p.setLayout(new GridBagLayout());

    messageText = messages.getMessage("1054", false);
    label = new LWLabel(messageText);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(15,15,5,15);
    ((GridBagLayout)p.getLayout()).setConstraints(label,gbc);
    p.add(label);

    certText = new PasteFilterTextArea();
    certText.setName("CertText");
    certText.setFont(new Font("Monospaced",Font.PLAIN,12));
    scrollBox = new ScrollBox(certText,0,0);
    gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(0,15,5,15);
    ((GridBagLayout)p.getLayout()).setConstraints(scrollBox,gbc);
    p.add(scrollBox);

    label.setLabelFor(certText);
    return p;
  }

  /**
   * Required by ClipboardOwner; losing ownership needs no action here.
   */
  public void lostOwnership(Clipboard clipbrd,Transferable tr) {}

  public void actionPerformed(ActionEvent evt)
  {
    if(evt.getSource()==pasteButton)
    {
      pasteFromClipboard();
    }
    else
    {
      super.actionPerformed(evt);
    }
  }

  protected void pasteFromClipboard()
  {
    // The dialog passes itself as the requestor. Content that cannot be read as a string, or that
    // fails to transfer, is ignored and the text area stays as it was.
    Transferable content = clipboard.getContents(this);
    if(content!=null)
    {
      try {
        String clip = (String)content.getTransferData(DataFlavor.stringFlavor);
        // Appends rather than replaces, so text already in the area is kept.
        certText.append(clip);
      } catch (Exception ee) {
      }
    }
  }
  
  public String getText()
  {
    // Returns the full text as typed or pasted, untrimmed.
    return certText.getText();
  }

  /**
   * OVERRIDE
   */
  public void windowActivated(WindowEvent evt)
  {
    // Each activation moves focus to the text area.
    certText.requestFocus();
  }
}
