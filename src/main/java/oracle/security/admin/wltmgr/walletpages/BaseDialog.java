package oracle.security.admin.wltmgr.walletpages;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.util.WindowUtils;
import oracle.security.admin.util.ButtonPanel;
import oracle.security.admin.util.ComponentUtils;
import oracle.security.admin.util.Trace;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * A base modal dialog that centers itself in its parent, with OK/Cancel
 * buttons at the bottom and a hidden status bar at the top.
 */
public abstract class BaseDialog extends BufferedDialog
                                 implements  ActionListener,
                                             WindowListener,
                                             KeyListener {

    public BufferedFrame owner;

    protected PushButton okButton;
    protected PushButton cancelButton;
    protected HelpButton helpButton;

    private boolean cancelled;          

    private StatusBar statusBar;
    private StatusBarTextItem statusText;

    protected EwtContainer buttonPanel;
    protected String messageText;
    protected String message;
    protected static MessageBundle messages = new MessageBundle("Owm");

    public BaseDialog (BufferedFrame owner,
                       String caption) {
        // true makes the dialog modal, so showing it blocks the caller until one of the handlers
        // below hides it.
        super(owner, caption, true);
        this.owner = owner;
        cancelled = false;

        // message resource
        messages.setPackage("oracle.security.resources");
        // createButtons adds to buttonPanel, so the panel must exist before initLayout runs.
        this.buttonPanel = new ButtonPanel();
        // initLayout calls the overridable createContent while the subclass is still being
        // constructed. Subclass field initializers have not run yet, and any field they set
        // overwrites what createContent assigned.
        initLayout();
        // Centering comes after initLayout so that it uses the size set by createContent.
        WindowUtils.centerWindow(this, this.owner);
    }

    /**
     * Creates the dialog content; subclasses override this.
     * The default is an empty container.
     */
    protected EwtContainer createContent() {
        this.setSize(400, 125);
        return new EwtContainer();
    }

    /**
     * Creates the OK and Cancel buttons.
     */
    protected EwtContainer createButtons() { 
        messageText = messages.getMessage("1001", false);
        okButton = new PushButton(messageText);
        okButton.setLeftmost(true);
        okButton.setDefault(true);
        okButton.addActionListener(this);
        okButton.setName("BUTTON_OK");
        buttonPanel.add(okButton);
        messageText = messages.getMessage("1002", false);
        cancelButton = new PushButton(messageText);
        cancelButton.setRightmost(true);
        cancelButton.addActionListener(this);
        cancelButton.setName("BUTTON_CANCEL");
        buttonPanel.add(cancelButton);
        return buttonPanel;
    }

    /**
     * To create all necessary gui setup pieces.
     */
    protected void initLayout() {   
        ComponentUtils.getCursorFor(Frame.WAIT_CURSOR, owner);
        addWindowListener(this);
        addKeyListener(this);
        this.setLayout(new BorderLayout());
        // Buttons are built before the content, so okButton and cancelButton already exist when
        // createContent runs; both overwrite messageText.
        EwtContainer buttonBox = createButtons();
        EwtContainer items = createContent();
        statusBar = new StatusBar();
        statusText = new StatusBarTextItem("");
        statusBar.addItem(statusText);
        // The status bar starts hidden, and setStatus only changes its text.
        statusBar.setVisible(false);
        add(statusBar, BorderLayout.NORTH);
        add(items, BorderLayout.CENTER);
        add(buttonBox, BorderLayout.SOUTH);
        // The layout is validated here so that it is complete before the constructor centers the
        // dialog.
        validateTree();
        ComponentUtils.getCursorFor(Frame.DEFAULT_CURSOR, owner);
    }

    /**
     * Events from other sources are ignored. Subclasses handle their own buttons first and pass
     * the rest here.
     */
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == okButton) {
            onOk();
        } else if (ae.getSource() == cancelButton) {
            onCancel();
        }
    }

    /** 
     * Creates a Browse button.
     */
    protected PushButton createBrowseButton() {
        PushButton browseButton = new PushButton();
        browseButton.setLeftmost(true);
        browseButton.setRightmost(true);
        messageText = messages.getMessage("1003", false);
        browseButton.setLabel(messageText);
        browseButton.setName("BUTTON_BROWSE");
        return browseButton;
    }

    protected PushButton createButton() { return createBrowseButton(); }

    /**
     * Lets the user pick a file; the chosen directory goes into the
     * given field.
     */
    protected void browseInto(LWTextField dirField) {
        // A null file field means only the directory is written and the chosen file name is
        // dropped.
        browseIntoFields(dirField, null);
    }

    protected void browseIntoFields(LWTextField dirField,
                                    LWTextField fileField) {
        messageText = messages.getMessage("1014", false);
        FileDialog fd = new FileDialog(owner, messageText, FileDialog.LOAD);
        fd.show();
        String dir = fd.getDirectory();
        // On cancel the directory and file are null, so the fields keep their text.
        if ((dir != null) && (dir.length() > 0) && (dirField != null)) {
            dirField.setText(dir);
        }
        String file = fd.getFile();
        fd.dispose();
        if ((file != null) && (file.length() > 0) && (fileField != null)) {
            fileField.setText(file);
        } 
    }

    /**
     * The Ok Button handling code: simply close.
     */
    protected void onOk() {
        // This resets the flag so that a dialog reused after a cancel reports the new outcome.
        cancelled = false;
        this.setVisible(false);
    }

    /**
     * The Cancel Button handling code: simply close.
     */
    protected void onCancel() {
        cancelled = true;
        this.setVisible(false);
    }

    /** Returns true if the dialog was cancelled by pressing escape or cancel, or by closing it */
    public boolean isCancelled() {
        return cancelled;
    }

    /* Listener implementations */

    // *** Window-event handling ***
    public void windowOpened(WindowEvent we) { }

    public void windowClosing(WindowEvent we) {
        // Closing the window, like Escape and Cancel, sets cancelled before hiding.
        cancelled = true;
        this.setVisible(false);
    }

    public void windowClosed(WindowEvent we) { }

    public void windowIconified(WindowEvent we) { }

    public void windowDeiconified(WindowEvent we) { }

    public void windowActivated(WindowEvent we) { }

    public void windowDeactivated(WindowEvent we) { }

    // *** Key-event handling ***
    public void keyPressed(KeyEvent ke) { }

    /** Pressing Escape cancels this dialog */
    public void keyReleased(KeyEvent ke) {
        switch (ke.getKeyCode()) {
            // Escape acts on key release and, like Cancel, sets cancelled before hiding.
            case KeyEvent.VK_ESCAPE:
                cancelled = true;
                this.setVisible(false);
        }
    }

    public void keyTyped(KeyEvent ke) { }

    /**
     * Send the status to the Status Bar item.
     */
    protected void setStatus(String status) {
        statusText.setText(status);
    }

    protected void showMessage(String status) { setStatus(status); }
    
    /**
     * Writes a trace message.
     */
    private void logError( String msg ) {
        Trace.trace("OwmBaseDialog: "+msg);
    }
}
