/*
 * Shows a modal login prompt with one visible row, a password field whose label text the caller
 * supplies, while OK, Cancel, Escape and cancel tracking come from BaseDialog. BaseDialog's
 * constructor calls createContent while building the layout, so every field here exists once the
 * constructor returns and the setters can then be used. Focus moves to the password field when the
 * window opens, and getPassword is read after the dialog closes.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * A dialog page for wallet login.
 */
public class LoginDialog2 extends BaseDialog {

    /**
     * The user label and field get grid constraints but are never added to the panel, so
     * setUserName stores text in a component that is not shown.
     */
    private LWLabel userLabel;
    private LWTextField userField;
    private LWLabel passwordLabel;
    private LWPasswordField passwordField;

    public LoginDialog2(BufferedFrame owner, String title) {
        super(owner, title);
    }

    protected EwtContainer createContent() {
        this.setSize(300,110);

        EwtContainer panel = new EwtContainer();

        panel.setLayout(new GridBagLayout());
        Insets ins = new Insets(5,5,5,5); // all insets=5

        // create the labels and inputs; only the password row is added

        // user label
        messageText = messages.getMessage
                      ("1015", false);
        userLabel = new LWLabel(messageText, 1);
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0; // col#0
        c.weightx = 0.0;
        // A vertical weight of 1.0 on every cell shares any spare height among the rows instead of
        // leaving it below them.
        c.weighty = 1.0;
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = ins;
        ((GridBagLayout)panel.getLayout()).setConstraints(userLabel, c);

        // user field
        userField = new LWTextField();
        userField.setName("UserField");
        // Read-only, so its text changes only through setUserName.
        userField.setEditable(false);
        c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.HORIZONTAL;
        // take up the rest of the row
        c.gridwidth = GridBagConstraints.REMAINDER; 
        c.insets = ins;
        ((GridBagLayout)panel.getLayout()).setConstraints(userField, c);
        userLabel.setLabelFor(userField);

        // password label
        passwordLabel = new LWLabel("", 1);
        c = new GridBagConstraints();
        c.gridx = 0; // col#0
        c.weightx = 0.0;
        c.weighty = 1.0;
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = ins;
        ((GridBagLayout)panel.getLayout()).setConstraints(passwordLabel, c);
        // The label starts with empty text; setPasswordPrompt or setPrompt supplies it after
        // construction.
        panel.add(passwordLabel);

        // password field
        passwordField = new LWPasswordField();
        passwordField.setName("PassField");
        c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = ins;
        ((GridBagLayout)panel.getLayout()).setConstraints(passwordField, c);
        // No gridwidth is set here, so the field follows its label in the same row, and its
        // horizontal weight of 1.0 lets it take the extra width.
        panel.add(passwordField);
        passwordLabel.setLabelFor(passwordField);
        
        return panel;
    }

    public void setPasswordPrompt (String msg) {
        passwordLabel.setText(msg);
    }

    public void setPrompt(String msg) { setPasswordPrompt(msg); }

    public void setUserName(String aUser) {
        userField.setText(aUser);
    }

    public void setPasswordText(String aPassword) {
        passwordField.setText(aPassword);
    }

    /**
     * Surrounding whitespace is trimmed, so " secret " comes back as "secret" and an entry of only
     * spaces comes back as an empty string.
     */
    public String getPassword () {
        return passwordField.getText().trim();
    }

    public String getDnText() { return getPassword(); }

    /**
     * Overrides BaseDialog's empty handler so typing starts in the password field.
     */
    public void windowOpened(WindowEvent we) {
        passwordField.requestFocus();
    }
}
