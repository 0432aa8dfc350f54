/*
 * Collects a new wallet's password, its confirmation and a wallet type in a modal dialog built on
 * BaseDialog. createContent lays the inputs out on a grid and is called from the BaseDialog
 * constructor, before this class's field initializers run. OK and Cancel are handled by the base
 * class, while the browse button's events go to onBrowse. After the dialog closes, callers read
 * the trimmed passwords and the chosen type through the getters; the two passwords are not
 * compared here.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;

/**
 * A dialog page for wallet creation.
 */
public class NewWalletDialog extends BaseDialog {

    private static int layoutVersion = 1;
    private MultiLineLabel messageLabel;
    private LWTextField userField;
    private LWPasswordField passwordField;
    private LWPasswordField confirmField;
    private PushButton browseButton;
    private LWLabel walletTypeLabel;
    private LWChoice walletTypeChoice;
    
    /**
     * These initializers run after createContent has already been called by the BaseDialog
     * constructor.
     */
    private String initialUser = null;
    private String initialPassword = null; 

    public NewWalletDialog(BufferedFrame owner, String title) {
        super(owner, title);        
    }

    /*
     * Builds the instructions, password, confirmation and wallet type
     * inputs. The user label, user field and browse button get
     * constraints but are not added to the panel.
     */
    protected EwtContainer createContent() {
        // Replaces the 400 by 125 size that BaseDialog's default createContent would set, since
        // this override does not call it.
        this.setSize(490, 250);
        EwtContainer panel = new EwtContainer();
        panel.setLayout(new GridBagLayout());

        // create the user label
        messageText = messages.getMessage
                    ("1015", false);
        LWLabel userLabel = new LWLabel(messageText, 1);
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.NONE;
        // The 20-pixel left inset is shared by all labels here, so every label column starts at
        // the same margin.
        c.insets = new Insets(5, 20, 5, 5);
        ((GridBagLayout)panel.getLayout()).setConstraints(userLabel, c);

        // userField is created even though it is not added to the panel, because setUser writes
        // to it and getUser reads from it.
        userField = new LWTextField();
        userField.setName("UserField");
        c = new GridBagConstraints();
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(5, 0, 5, 0);
        ((GridBagLayout)panel.getLayout()).setConstraints(userField, c);
        
        userLabel.setLabelFor(userField);

        browseButton = createBrowseButton();
        browseButton.addActionListener(this);
        c = new GridBagConstraints();
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.insets = new Insets(2, 5, 5, 20);
        ((GridBagLayout)panel.getLayout()).setConstraints(browseButton, c);

        messageText = messages.getMessage
                          ("1016", false);
        // Message 1016 is also written to the status item on every activation.
        messageLabel = new MultiLineLabel(messageText);
        c = new GridBagConstraints();
        // REMAINDER makes the instructions fill a whole row of their own above the password
        // inputs.
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(10, 20, 10, 20);
        ((GridBagLayout)panel.getLayout()).setConstraints(messageLabel, c);
        panel.add(messageLabel);

        // create the password label
        messageText = messages.getMessage
                    ("1017", false);
        LWLabel passwordLabel = new LWLabel(messageText, 1);
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.NONE;
        // The label has no gridwidth, so it opens a row and the password field that follows closes
        // it.
        c.insets = new Insets(5, 20, 5, 5);
        ((GridBagLayout)panel.getLayout()).setConstraints(passwordLabel, c);
        panel.add(passwordLabel);

        // create password field
        passwordField = new LWPasswordField();
        passwordField.setName("Password");
        c = new GridBagConstraints();
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.NORTHEAST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(5, 5, 5, 20);
        // REMAINDER ends the row after the field, so the rows run: instructions, password,
        // confirmation, then wallet type.
        c.gridwidth = GridBagConstraints.REMAINDER;
        ((GridBagLayout)panel.getLayout()).setConstraints(passwordField, c);
        panel.add(passwordField);
        passwordLabel.setLabelFor(passwordField);

        // create the confirm password label
        messageText = messages.getMessage
                    ("1018", false);
        LWLabel confirmLabel = new LWLabel(messageText, 1);
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(5, 20, 5, 5);
        ((GridBagLayout)panel.getLayout()).setConstraints(confirmLabel, c);
        panel.add(confirmLabel);

        // create confirmation field
        confirmField = new LWPasswordField();
        confirmField.setName("ConfirmPassword");
        // Same constraints as the password field, so both fields line up and stretch together when
        // the dialog is resized.
        c = new GridBagConstraints();
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.NORTHEAST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.insets = new Insets(5, 5, 5, 20);
        ((GridBagLayout)panel.getLayout()).setConstraints(confirmField, c);
        panel.add(confirmField);
        confirmLabel.setLabelFor(confirmField);

        // create the wallet type label
        messageText = messages.getMessage
                    ("1816", false);
        walletTypeLabel = new LWLabel(messageText);
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.NONE;
        // Zero top and bottom insets keep the wallet type row tighter than the password rows.
        c.insets = new Insets(0, 20, 0, 0);
        ((GridBagLayout)panel.getLayout()).setConstraints(walletTypeLabel, c);
        panel.add(walletTypeLabel);

        walletTypeChoice = new LWChoice();
        walletTypeChoice.setName("WalletType");
        // add the allowed wallet types
        messageText = messages.getMessage
                    ("1817", false);
        walletTypeChoice.addItem(messageText);
        messageText = messages.getMessage
                    ("1818", false);
        walletTypeChoice.addItem(messageText);
        // The first listed type is preselected, so it is the answer unless the user picks another.
        walletTypeChoice.select(0);
        c = new GridBagConstraints();
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(0, 5, 0, 5);
        ((GridBagLayout)panel.getLayout()).setConstraints(walletTypeChoice, c);
        panel.add(walletTypeChoice);
        walletTypeLabel.setLabelFor(walletTypeChoice);

        return panel;
    }

    /**
     * The browse button's events go to onBrowse; OK and Cancel events fall through to BaseDialog,
     * which sets the cancelled flag and hides the dialog.
     */
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == browseButton) {
            onBrowse();
        } else {
            super.actionPerformed(ae);
        }
    }

    public void onBrowse() {
    }

    public void resetFields() {
    }
    
    /**
     * userField is not on the panel, so this text is stored but not shown.
     */
    public void setUser (String msg) {
        userField.setText(msg);
    }

    /**
     * Returns whatever setUser stored, with surrounding whitespace trimmed.
     */
    public String getUser() {
        return userField.getText().trim();
    }
    
    /**
     * Both password getters trim, so " pw " and "pw" come back equal.
     */
    public String getPassword() {
        return passwordField.getText().trim();
    }

    public String getConfirmPassword() {
        return confirmField.getText().trim();
    }

    /* Window-listener implementations */

    public void windowOpened(WindowEvent we) {
        passwordField.requestFocus();
    }

    /**
     * Sets the status item text on each activation; BaseDialog creates the status bar hidden, and
     * no shown code in this class makes it visible.
     */
    public void windowActivated(WindowEvent we) {
        setStatus(messages.getMessage
                    ("1016", false));
    }

    /**
     * Returns the display text of the chosen entry, message 1817 or 1818, not an index, so any
     * comparison must use the same bundle text.
     */
    public String getSelectedOption() {
        return walletTypeChoice.getSelectedItem();
    }
}
