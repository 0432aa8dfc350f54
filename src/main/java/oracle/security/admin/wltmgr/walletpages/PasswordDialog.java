package oracle.security.admin.wltmgr.walletpages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZWallet;
import oracle.security.wallet.WalletRegistry;

/**
 * The PasswordDialog class implements the user interface to get
 * the key name from the user, either picked from the registry keys
 * listed or typed in.
 */

public class PasswordDialog extends BaseDialog implements ItemListener {

  private MultiLineLabel descriptionLabel;
  private LWLabel        keyLabel;
  private LWList         keyList;
  private LWTextField    keyField;
  private BufferedFrame  parentFrame;
  /**
   * When true, validateKey asks for confirmation on a key name the registry does not hold instead
   * of only rejecting it.
   */
  private boolean        allowCreate = false;

  public PasswordDialog (BufferedFrame theParent, String theTitle) {
      super(theParent, theTitle);
      parentFrame = theParent;
  }

  public void setConfirmRequired (boolean value)
  {
        this.allowCreate = value;
  }
  protected EwtContainer createContent() {

    setSize(500, 230);

    // create a new composite to hold all GUI elements
    EwtContainer result = new EwtContainer();
    result.setLayout( new GridBagLayout() );
    // One constraints object is reused for every cell. setConstraints stores a copy, so later
    // changes do not affect components already added.
    GridBagConstraints c = new GridBagConstraints();

    // put the descriptive text at the top
    messageText = messages.getMessage("1802", false);
    descriptionLabel = new MultiLineLabel( messageText);
    c.weightx = 1.0;
    c.fill = GridBagConstraints.BOTH;

    c.gridwidth = GridBagConstraints.REMAINDER;
    c.anchor = GridBagConstraints.NORTHWEST;

    ((GridBagLayout)result.getLayout()).setConstraints(descriptionLabel, c);
    result.add(descriptionLabel);


    // Next add the existing wallets list from the registry.
    WalletRegistry reg = new WalletRegistry();

    // A null result leaves the list empty and keyArray null, which makes the default WRL the
    // initial key text.
    Vector keysVector = reg.listKeys();

    int     numKeys   = 0;
    String[] keyArray = null;
    if ( keysVector != null ) {
        numKeys=keysVector.size();
        keyArray = new String[numKeys];
        keysVector.copyInto(keyArray);
    }

    // The list is sized to show one row per key.
    keyList = new LWList(numKeys);

    for (int i=0; i<numKeys ; i++) {
        // loop thru' the keys listing them
        keyList.addItem(keyArray[i]);
    }

    // Both action and item events from the list copy the selection into keyField.
    keyList.addActionListener(this);
    keyList.addItemListener(this);

    c.gridwidth = GridBagConstraints.REMAINDER;  // last cell
    c.weightx = 1.0;
    c.weighty = 1.0;

    ((GridBagLayout)result.getLayout()).setConstraints(keyList, c);
    result.add(keyList);

    // key Name textfield
    messageText = messages.getMessage("1801", false);
    keyLabel = new LWLabel( messageText);

    c.weightx = 1.0;
    c.weighty = 0.0;
    c.fill = GridBagConstraints.BOTH;
    // RELATIVE makes the label next to last in its row, so keyField, with REMAINDER, shares that
    // row.
    c.gridwidth = GridBagConstraints.RELATIVE;
    ((GridBagLayout)result.getLayout()).setConstraints(keyLabel, c);
    result.add(keyLabel);

    // next add the currently selected key information.
    String defaultKey = null;
    try {
        defaultKey = NZWallet.getDefaultWindowsRegistryWRL();
        // A registry WRL loses its first four characters, so "reg:MYKEY" becomes "MYKEY". It is
        // then uppercased and trimmed like every key name in this dialog.
        if (defaultKey.startsWith("reg")) {
            defaultKey = defaultKey.substring(4);
            defaultKey = defaultKey.toUpperCase().trim();
        }
    }
    catch (NZException e) {
        // Without a default WRL, and with no registry list, the field starts with null text.
        defaultKey=null;
    }

    keyField = new LWTextField();
    keyField.setName ("SelectedKey");

    // if the registry contained some values then
    // set the first value as the default.
    if (keyArray != null) {
        // Registry keys take priority over the default WRL as the initial selection.
        keyList.select(0);
        keyField.setText(keyArray[0]);
    }
    else
        keyField.setText( defaultKey );

    c.weightx   = 1.0;
    c.weighty   = 0.0;

    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill      = GridBagConstraints.HORIZONTAL;
    ((GridBagLayout)result.getLayout()).setConstraints(keyField, c);
    result.add(keyField);

    // associate the textfield with the label
    keyLabel.setLabelFor( keyField );

    return result;
  }

  /**
   * Shows the question and returns true only when runAlert reports button 1.
   */
  protected boolean askConfirm(String question)
  {
      Alert alert = new Alert(this.parentFrame, // AWT Frame
                              question,         // Message
                              0,
                              3);
      alert.setTitle(null);

      int btnNo = alert.runAlert();
      if (btnNo == 1)
          return true;
      else
          return false;
  }


  protected void showError(String errStr)
  {
      Alert alert = new Alert(this.parentFrame, // AWT Frame
                              errStr,           // Message
                              0,
                              1);
      alert.setTitle(null);

      alert.runAlert();
      return ;
  }

  /**
   * Normalizes the field to uppercase without surrounding spaces first, so the registry lookup and
   * getPassword see the same name. An existing key passes. A missing key is rejected with
   * messages 1807 and 1811 unless allowCreate is set, in which case declining the 1807/1808 prompt
   * returns false.
   */
  protected boolean validateKey()
  {
        String keyName = "";
        keyField.setText(keyField.getText().toUpperCase().trim());
        this.show();
        keyName = keyField.getText();

        WalletRegistry registry = new WalletRegistry(keyName);

        if (! registry.keyExists())
        {
            if (allowCreate)
            {
                if (!askConfirm( messages.getMessage("1807", false) + keyName +
                               messages.getMessage("1808", false)))
                        return false;
                else
                {
                    if (!registry.createKey())
                    {
                        this.showError(
                               messages.getMessage("1809", false) +
                               keyName + messages.getMessage("1810", false)
                            );
                        return false;
                    }
                }
            }
            else
            {
              this.showError(
                   messages.getMessage("1807", false) + keyName +
                   messages.getMessage("1811", false));
              return false;
            }
        }

        // everything OK !!
        return true ;
  }

  protected void selectKeyFromList() {
      // User clicked on the list, or selected from it,
      // so update the keyField with the selected key.
      keyField.setText(keyList.getSelectedItem().toUpperCase().trim());
      this.show();
  }

  /*
   * To handle ok button pressed and validate the entered key name.
   */
  public void actionPerformed ( ActionEvent event ) {

      if(event.getSource() == keyList ) {
        // User clicked on the list, or selected from it,
        // so update the keyField with the selected key.
          selectKeyFromList();
      } else if (event.getSource() == okButton) {
          // A failed validation keeps the dialog open for another try; only a valid key reaches
          // onOk.
          if ( validateKey() ) {
              super.onOk();
          }
          else
          {
              this.show();
          }
      }
      else
          super.actionPerformed(event);
  }

  /**
   * Interface method implementation for item action events
   */
  public void itemStateChanged(java.awt.event.ItemEvent evt ) {
    if(evt.getSource() == keyList ) {
      // User clicked on the list, or selected from it,
      // so update the keyField with the selected key.
        selectKeyFromList();
    }
  }


  /**
   * Returns the selected key or key name entered by the user in
   * the keyField.
   */
  public String getPassword() {
        // Uses the same normalization as validateKey, so the returned name matches the one that
        // was checked.
        return keyField.getText().toUpperCase().trim();
  }

  public void windowOpened(WindowEvent evt) {
    keyField.requestFocus();
  }

  public void windowActivated(WindowEvent evt) {

    setStatus(messages.getMessage("1802", false));

  }

}
