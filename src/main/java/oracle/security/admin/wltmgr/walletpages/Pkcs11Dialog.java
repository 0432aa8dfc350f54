/*
 * Collects a PKCS11 library location and a smart card password in a modal dialog built on
 * BaseDialog. The source choice drives the location field: selecting an entry replaces the path
 * with that entry's default text from the message bundle. The browse button opens a file dialog
 * that starts near the current path and writes the chosen file back. After the dialog closes,
 * callers read getPath and getPassword; setRetryMode fills the password field with a mask that
 * getPassword reports as null.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.io.File;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * A dialog for choosing the PKCS11 hardware vendor and library and
 * entering the smart card password.
 */
public class Pkcs11Dialog extends BaseDialog
                             implements ItemListener {

    private static int layoutVersion = 1;
    /**
     * setRetryMode puts this text in the password field, and getPassword treats it as no password.
     * A password typed as exactly these nine asterisks also yields null.
     */
    private static String maskedPassword = "*********";
    private LWTextField pathField;
    private LWPasswordField passwordField;
    private PushButton browseButton;
    private LWChoice sourceChoice;

    public Pkcs11Dialog(BufferedFrame owner, String title) {
        super(owner, title);        
    }

    /*
     * Builds the source selector, the location field with its browse
     * button and the password field.
     */
    protected EwtContainer createContent() {

        // Replaces the 400 by 125 size that BaseDialog's default createContent would set.
        this.setSize(490, 250);
        EwtContainer panel = new EwtContainer();
        panel.setLayout(new GridBagLayout());

        // create the source field selector label
        messageText = messages.getMessage
                    ("1828", false);
        LWLabel sourceLabel = new LWLabel(messageText, 1);
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(5, 20, 5, 5);
        ((GridBagLayout)panel.getLayout()).setConstraints(sourceLabel, c);        
        panel.add(sourceLabel);

        sourceChoice = new LWChoice();
        sourceChoice.addItemListener(this);
        messageText = messages.getMessage
                    ("1826", false);
        sourceChoice.addItem(messageText);
        messageText = messages.getMessage
                    ("1831", false);
        sourceChoice.addItem(messageText);
        // The first entry starts selected, and the path below starts as message 1827, the same
        // default itemStateChanged writes for that entry, so the choice and the path begin in
        // step.
        sourceChoice.select(0);
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(5, 0, 5, 5);
        ((GridBagLayout)panel.getLayout()).setConstraints(sourceChoice, c);
        panel.add(sourceChoice);

        // create the directory field
        messageText = messages.getMessage
                            ("1819", false);
        LWLabel directoryLabel = new LWLabel(messageText, 1);
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(5, 20, 5, 5);
        ((GridBagLayout)panel.getLayout()).setConstraints(directoryLabel, c);
        
        panel.add(directoryLabel);

        pathField = new LWTextField();
        // This goes through setPath, so it must come after pathField is created.
        setPath(messages.getMessage
                            ("1827", false));
        c = new GridBagConstraints();
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(5, 0, 5, 0);
        ((GridBagLayout)panel.getLayout()).setConstraints(pathField, c);        
        panel.add(pathField);
        directoryLabel.setLabelFor(pathField);

        browseButton = createBrowseButton();
        browseButton.addActionListener(this);
        c = new GridBagConstraints();
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        // REMAINDER puts the browse button at the end of the location row, after the stretching
        // path field.
        c.insets = new Insets(5, 5, 5, 20);
        ((GridBagLayout)panel.getLayout()).setConstraints(browseButton, c);        
        panel.add(browseButton);

        // create the password label
        messageText = messages.getMessage
                   ("1820", false);
        LWLabel passwordLabel = new LWLabel(messageText, 1);
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(5, 20, 5, 5);
        ((GridBagLayout)panel.getLayout()).setConstraints(passwordLabel, c);        
        panel.add(passwordLabel);

        // create password field
        passwordField = new LWPasswordField();
        // Starts empty, so getPassword gives an empty string rather than null until setRetryMode
        // writes the mask.
        passwordField.setText("");
        c = new GridBagConstraints();
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(5, 0, 5, 0);
        c.gridwidth = GridBagConstraints.REMAINDER;
        ((GridBagLayout)panel.getLayout()).setConstraints(passwordField, c);        
        panel.add(passwordField);
        passwordLabel.setLabelFor(passwordField);

        return panel;
    }

    /**
     * Browse clicks are handled here; OK and Cancel fall through to BaseDialog.
     */
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == browseButton) {
            browseForFile();
        } else {
            super.actionPerformed(ae);
        }
    }

    /**
     * Only SELECTED events act; the deselection of the previous entry is ignored. The selected
     * item is matched by its display text: the 1826 entry restores the 1827 path, and any other
     * entry gets 1832. A path the user typed or browsed is overwritten either way.
     */
    public void itemStateChanged(ItemEvent ie) {
        int state = ie.getStateChange();
        if (state == ItemEvent.SELECTED) {
            Object item = ie.getItem();
            if (item.equals(messages.getMessage
                            ("1826", false))) {
                    setPath(messages.getMessage
                                ("1827", false));
            } else {
                setPath(messages.getMessage
                                ("1832", false));
                
            }
        }
    }

    public void browseForFile() {
        FileDialog fd;
        String dir;

        fd = new FileDialog(owner, messages.getMessage
                                ("1821", false),
                            FileDialog.LOAD);
        // Example: if the path /opt/lib/p11.so is a file or does not exist, the dialog opens in
        // /opt/lib; if /opt/lib is an existing directory, it opens there. A bare name with no
        // separator has no parent, so the starting directory is null.
        File file = new File(this.getPath());
        if ((!file.exists()) || (!file.isDirectory())) {
            dir = file.getParent();
        } else {
            dir = file.getPath();
        }
        fd.setDirectory(dir);
        fd.show();

        dir = fd.getDirectory();
        String fileName = fd.getFile();
        fd.dispose();
        // Both parts must be non-empty, so a cancelled dialog leaves the path unchanged. The new
        // path is the plain concatenation of the two parts, e.g. /opt/lib/ and p11.so give
        // /opt/lib/p11.so.
        if ((dir != null) && (dir.length() > 0) &&
            (fileName != null) && (fileName.length() > 0)) {
            setPath(dir + fileName);
        }
    }
    
    public void setPath (String msg) {
        pathField.setText(msg);
    }

    /**
     * Trimmed, so both browseForFile and callers see the path without surrounding spaces.
     */
    public String getPath() {
        return pathField.getText().trim();
    }

    public String getLibraryPath() { return getPath(); }
    
    /**
     * Unlike getPath, the text is returned untrimmed.
     */
    public String getPassword() {
        if (passwordField.getText().equals(maskedPassword)) {
            return null;
        }
        return passwordField.getText();
    }
    
    /* Window-listener implementations */

    public void windowOpened(WindowEvent we) {
        // Overrides BaseDialog's empty handler so typing starts in the location field, not in the
        // password field.
        pathField.requestFocus();
    }

    /**
     * Sets the status item text on each activation; the status bar stays hidden unless code
     * outside this class shows it.
     */
    public void windowActivated(WindowEvent we) {
        setStatus(messages.getMessage
                    ("1016", false));
    }

    /**
     * If the user leaves the mask unchanged, getPassword returns null instead of the mask text.
     */
    public void setRetryMode() {
       passwordField.setText(maskedPassword);
    }
}
