/*
 * Collects the parts of a certificate subject name (common name, unit, organization, locality,
 * state, country) and a key size, and keeps an X500Name in step with every edit. Each text field
 * and the country list report changes to the listeners below, and they call setAttribute.
 * setAttribute replaces or inserts the matching RDN so the components stay in CN, OU, O, L, ST, C
 * order, then rewrites the read-only DN field from getDistinguishedName. Callers read the result
 * through the getters, getDn and getKeySize, and can preset the key list with selectKeySize or
 * shrink it with setDomesticVersion.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.crypto.cert.X500Name;
import oracle.security.crypto.cert.X500RDN;
import oracle.security.crypto.util.OIDManager;
import oracle.security.resources.CountryResourceBundle;

/**
 * The dialog listens to its own widgets: text edits arrive in textValueChanged and country changes
 * arrive in itemStateChanged.
 */
public class CertRequestDialog extends BaseDialog
    implements TextListener, ItemListener
{
  /**
   * Shared by every instance; it supplies the country display names, the default country and the
   * mapping between names and country codes.
   */
  private static CountryResourceBundle countryBundle = 
                                       (CountryResourceBundle)ResourceBundle.getBundle("oracle.security.resources.CountryList");

  /**
   * The constructors read these widgets right after super returns, so the widgets must be assigned
   * by then. Java runs field initializers after super, so giving these fields an initializer would
   * overwrite anything assigned during the superclass constructor.
   */
  private EwtContainer panel;
  private BufferedFrame frame;
  private MultiLineLabel messageLabel;
  private LWLabel cnLabel;
  private LWTextField cnField;
  private LWLabel ouLabel;
  private LWTextField ouField;
  private LWLabel orgLabel;
  private LWTextField orgField;
  private LWLabel localityLabel;
  private LWTextField localityField;
  private LWLabel stateLabel;
  private LWTextField stateField;
  private LWLabel countryLabel;
  private LWChoice countryChoice;
  private LWLabel dnLabel;
  private LWTextField dnField;
  private LWLabel keyLabel;
  private LWChoice keyChoice;
  private LWLabel buttonLabel;
  private PushButton advancedButton;
  /**
   * Set to true by accept (the Advanced button) and reported by isCustomDnSelected;
   * setCustomDnEnabled can overwrite it.
   */
  private boolean accepted;

  private String cnValue = new String();
  private String ouValue = new String();
  private String orgValue = new String();
  private String localityValue = new String();
  private String stateValue = new String();
  private String countryValue = new String();
  /**
   * The subject being edited; setAttribute changes its component Vector in place, and that
   * Vector's order is the order of the DN text.
   */
  private X500Name subjectName;

  public CertRequestDialog(BufferedFrame f,String title)
  {
    super(f,title);
    this.frame = f;
    accepted = false;
    subjectName = new X500Name();
    // Starting from an empty name, C is added first and each later call adds the attribute just
    // above the previous one. Each new RDN is therefore inserted before the one placed last: C
    // gives [C], ST gives [ST, C], and so on up to [CN, OU, O, L, ST, C]. Attributes with empty
    // values are stored but left out of the DN text.
    setAttribute("C",getCountryCode());
    setAttribute("ST",stateField.getText().trim());
    setAttribute("L",localityField.getText().trim());
    setAttribute("O",orgField.getText().trim());
    setAttribute("OU",ouField.getText().trim());
    setAttribute("CN",cnField.getText().trim());
  }

  public CertRequestDialog(BufferedFrame f,String title, String dn)
  {
    super(f,title);
    this.frame = f;
    accepted = false;
    // The given DN is parsed first, and the widgets are then filled from it.
    subjectName = new X500Name(dn);
    try {
      // Selects the country named by the DN's C code. If the lookup or the selection throws, the
      // exception is dropped and the default country chosen in createContent stays selected.
      countryChoice.select(countryBundle.getCountry(getAttributeValue("C")));
    } catch (Exception e) {
    }
    // getAttributeValue gives "" for any attribute missing from dn, so the fields for those
    // attributes end up empty.
    cnField.setText(getAttributeValue("CN"));
    ouField.setText(getAttributeValue("OU"));
    orgField.setText(getAttributeValue("O"));
    localityField.setText(getAttributeValue("L"));
    stateField.setText(getAttributeValue("ST"));
    // Replaces the parsed C with the code of the country now selected. A code that could not be
    // shown is therefore replaced by the default's code, and the DN field is refreshed.
    setAttribute("C",getCountryCode());
  }

  protected EwtContainer createContent()
  {
    setSize(540,330);
    EwtContainer p = new EwtContainer();
    p.setLayout(new GridBagLayout());

    messageText = messages.getMessage("1041", false);
    messageLabel = new MultiLineLabel(messageText);
    // Each row is a label followed by a component whose gridwidth REMAINDER ends the row; the
    // label keeps its natural width and the component stretches through weightx.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER; 
    gbc.weightx = 1.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5,20,5,25);
    ((GridBagLayout)p.getLayout()).setConstraints(messageLabel,gbc);
    p.add(messageLabel);

    messageText = messages.getMessage("1042", false);
    cnLabel = new LWLabel(messageText);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(0,20,0,0);
    ((GridBagLayout)p.getLayout()).setConstraints(cnLabel,gbc);
    p.add(cnLabel);

    cnField = new LWTextField();
    cnField.setName("CNField"); 
    cnField.addTextListener(this);
    gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5,5,5,20);
    ((GridBagLayout)p.getLayout()).setConstraints(cnField,gbc);
    p.add(cnField);
    cnLabel.setLabelFor(cnField);

    messageText = messages.getMessage("1043", false);
    ouLabel = new LWLabel(messageText);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.insets = new Insets(0,20,0,0);
    ((GridBagLayout)p.getLayout()).setConstraints(ouLabel,gbc);
    p.add(ouLabel);

    ouField = new LWTextField();
    ouField.setName("OrgUnitField");
    ouField.addTextListener(this);
    gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0,5,5,20);
    ((GridBagLayout)p.getLayout()).setConstraints(ouField,gbc);
    p.add(ouField);
    ouLabel.setLabelFor(ouField);

    messageText = messages.getMessage("1686", false);
    orgLabel = new LWLabel(messageText);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(0,20,0,0);
    ((GridBagLayout)p.getLayout()).setConstraints(orgLabel,gbc);
    p.add(orgLabel);

    orgField = new LWTextField();
    orgField.setName("OrgField");
    orgField.addTextListener(this);
    gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0,5,5,20);
    ((GridBagLayout)p.getLayout()).setConstraints(orgField,gbc);
    p.add(orgField);
    orgLabel.setLabelFor(orgField);

    messageText = messages.getMessage("1687", false);
    localityLabel = new LWLabel(messageText);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(0,20,0,0);
    ((GridBagLayout)p.getLayout()).setConstraints(localityLabel,gbc);
    p.add(localityLabel);

    localityField = new LWTextField();
    localityField.setName("LocalityField");
    localityField.addTextListener(this);
    gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0,5,5,20);
    ((GridBagLayout)p.getLayout()).setConstraints(localityField,gbc);
    p.add(localityField);
    localityLabel.setLabelFor(localityField);

    messageText = messages.getMessage("1044", false);
    stateLabel = new LWLabel(messageText);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(0,20,0,0);
    ((GridBagLayout)p.getLayout()).setConstraints(stateLabel,gbc);
    p.add(stateLabel);
    
    stateField = new LWTextField();
    stateField.setName("StateField");
    stateField.addTextListener(this);
    gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0,5,5,20);
    ((GridBagLayout)p.getLayout()).setConstraints(stateField,gbc);
    p.add(stateField);
    stateLabel.setLabelFor(stateField);

    messageText = messages.getMessage("1045", false);
    countryLabel = new LWLabel(messageText);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(2,20,0,0);
    ((GridBagLayout)p.getLayout()).setConstraints(countryLabel,gbc);
    p.add(countryLabel);

    countryChoice = new LWChoice();
    countryChoice.setName("CountryChoice");
    countryChoice.addItemListener(this);
    // Items are the bundle's display names in the bundle's order; getCountryCode later maps the
    // selected name back to a code.
    String[] countryNames=countryBundle.getCountryNames();
    for(int i=0;i<countryNames.length;i++) {
      countryChoice.addItem(countryNames[i]);
    }
    try {
      // If the default cannot be selected, a warning is logged and the list keeps its own initial
      // selection.
      countryChoice.select(countryBundle.getDefaultCountry());
    } catch (IllegalArgumentException ex) {
      logWarning("Wrong Choice Index");
    }
    // There is no REMAINDER here, so the key label and key list that follow share the country's
    // row.
    gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0,5,5,0);
    ((GridBagLayout)p.getLayout()).setConstraints(countryChoice,gbc);
    p.add(countryChoice);
    countryLabel.setLabelFor(countryChoice);

    messageText = messages.getMessage("1046", false);
    keyLabel = new LWLabel(messageText);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(2,10,0,10);
    ((GridBagLayout)p.getLayout()).setConstraints(keyLabel,gbc);
    p.add(keyLabel);

    // Item order matters: selectKeySize selects by index 0 to 5, and getKeySize parses the
    // selected item's text as an integer.
    keyChoice = new LWChoice();
    keyChoice.setName("KeyChoice");
    messageText = messages.getMessage("1047", false);
    keyChoice.addItem(messageText);
    messageText = messages.getMessage("1048", false);
    keyChoice.addItem(messageText);
    messageText = messages.getMessage("1049", false);
    keyChoice.addItem(messageText);
    messageText = messages.getMessage("1050K", false);
    keyChoice.addItem(messageText);
    messageText = messages.getMessage("1051K", false);
    keyChoice.addItem(messageText);
    messageText = messages.getMessage("1052K", false);
    keyChoice.addItem(messageText);
    try {
      // Index 2 is the entry that selectKeySize uses for 1024.
      keyChoice.select(2);
    } catch (IllegalArgumentException ex) {
      logWarning("Worng Choice Index");
    }
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(0,5,5,20);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)p.getLayout()).setConstraints(keyChoice,gbc);
    p.add(keyChoice);
    keyLabel.setLabelFor(keyChoice);

    messageText = messages.getMessage("1082", false);
    dnLabel = new LWLabel(messageText);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.insets = new Insets(2,20,0,0);
    ((GridBagLayout)p.getLayout()).setConstraints(dnLabel,gbc);
    p.add(dnLabel);

    // Read-only; only setAttribute writes it, each time with the current DN text.
    dnField = new LWTextField();
    dnField.setName("DNField");
    dnField.setEditable(false);
    gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    // Spans two cells so that the Advanced button placed after it ends the same row.
    gbc.gridwidth = 2;
    gbc.insets = new Insets(2,5,0,0);
    ((GridBagLayout)p.getLayout()).setConstraints(dnField,gbc);
    p.add(dnField);
    dnLabel.setLabelFor(dnField);

    messageText = messages.getMessage("1040", false);
    advancedButton = new PushButton(messageText);
    advancedButton.setRightmost(true);
    // The dialog itself handles the press in actionPerformed.
    advancedButton.addActionListener(this);
    advancedButton.setName("ADVANCED");
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(0,5,0,20);
    ((GridBagLayout)p.getLayout()).setConstraints(advancedButton,gbc);
    p.add(advancedButton);

    return p;
  }

  public void actionPerformed(ActionEvent evt) 
  {
    // The Advanced button marks the dialog accepted and hides it; every other action goes to
    // BaseDialog's handling.
    if(evt.getSource() == advancedButton)
    {
      this.accept();
    }
    else
    {
      super.actionPerformed(evt);
    }
  }

  // returns the index of attribute in the Vector
  // -1 is returned to indicate not present
  private int indexOfAttribute(String attrName)
  {
    // Matches by identity, so the position found is that of the exact RDN object getAttribute
    // returned. When the attribute is absent, the null result matches no element and the loop ends
    // with -1.
    X500RDN attr = subjectName.getAttribute(attrName);
    // look for the same instance
    Vector attrVector = subjectName.getComponents();
    for(int i=0;i<attrVector.size();i++)
    {
      if(attrVector.elementAt(i)==attr)
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * Keeps the RDN order CN, OU, O, L, ST, C. An existing attribute is replaced at its own
   * position. A new one walks down that order: at each step it is inserted before the next lower
   * attribute if that is present; otherwise attrName moves to that lower name and the next if
   * runs. Example: with [O, C], adding CN finds no OU, moves on to OU, finds O at 0 and inserts
   * there, giving [CN, O, C].
   */
  private void setAttribute(String attrName, String attrValue)
  {
    X500RDN x500rdn=null;
    X500RDN newx500rdn = new X500RDN(OIDManager.getOIDManager().getAttributeType(attrName),
                                     attrValue);

    int index = indexOfAttribute(attrName);
    Vector components = subjectName.getComponents();
    if(index!=-1)
    {
      components.removeElementAt(index);
      components.insertElementAt(newx500rdn,index);
    }
    else
    {
      if(attrName.equals("CN"))
      {
        index = indexOfAttribute("OU");
        if(index!=-1)
        {
          components.insertElementAt(newx500rdn,index);
        }
        else
        {
          // attrName serves as the cursor for this cascade. After an insert it keeps its value, so
          // no later if matches and the RDN is never inserted twice.
          attrName = "OU";
        }
      }
      if(attrName.equals("OU"))
      {
        index = indexOfAttribute("O");
        if(index!=-1)
        {
          components.insertElementAt(newx500rdn,index);
        }
        else
        {
          attrName = "O";
        }
      }
      if(attrName.equals("O"))
      {
        index = indexOfAttribute("L");
        if(index!=-1)
        {
          components.insertElementAt(newx500rdn,index);
        }
        else
        {
          attrName = "L";
        }
      }
      if(attrName.equals("L"))
      {
        index = indexOfAttribute("ST");
        if(index!=-1)
        {
          components.insertElementAt(newx500rdn,index);
        }
        else
        {
          attrName = "ST";
        }
      }
      if(attrName.equals("ST"))
      {
        index = indexOfAttribute("C");
        if(index!=-1)
        {
          components.insertElementAt(newx500rdn,index);
        }
        else
        {
          attrName = "C";
        }
      }
      if(attrName.equals("C"))
      {
        // Reaching C means no lower attribute is present, so the new RDN goes at the end.
        components.addElement(newx500rdn);
      }
    }
    // Every change, including one to an empty value, refreshes the read-only DN field.
    dnField.setText(getDistinguishedName());
  }


  /**
   * Returns the text after the first '=' of the RDN's string form. It returns "" when the
   * attribute is absent, has no '=', or has nothing after the '='.
   */
  private String getAttributeValue(String attrName)
  {
    X500RDN attribute = subjectName.getAttribute(attrName);
    if(attribute!=null)
    {
      String attr = attribute.toString();
      int index = attr.indexOf('=');
      if(-1 < index && index < (attr.length() - 1))
      {
        return attr.substring(index + 1);
      }
    }
    return "";
  }

  /**
   * Joins the components with ", " in Vector order and skips any whose text has no '=' or ends at
   * it, such as an empty CN. Example: CN=, OU=Sales, C=US gives "OU=Sales, C=US".
   */
  public String getDistinguishedName() {
    StringBuffer dnBuf = new StringBuffer();
    Vector dnComponents = subjectName.getComponents();

    for (int i = 0; i < dnComponents.size() - 1; ++i) {
      X500RDN rdn = (X500RDN)dnComponents.elementAt(i);
      String rdnStr = rdn.toString();
      if (-1 >= rdnStr.indexOf('=')
          || rdnStr.indexOf('=') >= (rdnStr.length() - 1)) {
        continue;
      }
      dnBuf.append(rdn.toString());
      dnBuf.append(", ");
    }

    // The last component is handled on its own so that no separator follows it. Because it reads
    // elementAt(size - 1), the name must hold at least one component.
    X500RDN rdn = (X500RDN)dnComponents.elementAt(dnComponents.size() - 1);
    String rdnStr = rdn.toString();
    if (rdnStr.indexOf('=') != rdnStr.length() - 1) {
      dnBuf.append(rdn.toString());
    }

    return dnBuf.toString();
  }

  public String getDn() { return getDistinguishedName(); }

  public void textValueChanged(TextEvent evt) 
  {
   // Only the five text fields are routed here. Each edit stores the trimmed text, so leading and
   // trailing spaces never reach the name.
   Object source = evt.getSource();
   if(source == cnField)
   {
     setAttribute("CN",cnField.getText().trim());
   }
   else if (source == ouField)
   {
     setAttribute("OU",ouField.getText().trim());
   }
   else if (source == orgField)
   {
     setAttribute("O",orgField.getText().trim());
   }
   else if (source == localityField)
   {
     setAttribute("L",localityField.getText().trim());
   }
   else if (source == stateField)
   {
     setAttribute("ST",stateField.getText().trim());
   }
  }

  public void itemStateChanged(ItemEvent evt)
  {
   Object source = evt.getSource();
   if(source == countryChoice)
   {
     // A new country choice replaces C with the selected entry's code.
     setAttribute("C",getCountryCode());
   }
  }

  public void accept()
  {
    // The flag is set before hiding, so a caller waiting for the dialog to close sees
    // isCustomDnSelected as true.
    accepted = true;
    this.setVisible(false);
  }

  public boolean isCustomDnSelected()
  {
    return accepted;
  }

  public void setCustomDnEnabled(boolean value)
  {
    // Lets a caller set or clear the flag that isCustomDnSelected reports.
    accepted = value;
  }

  public void selectKeySize(int keySize)
  {
    try
    {
      // Maps 768, 1024, 2048, 3072 and 4096 to list indexes 1 to 5; any other size selects index
      // 0. A failed selection is logged instead of thrown.
      switch(keySize)
      {
        case 768:
          keyChoice.select(1);
          break;
        case 1024:
          keyChoice.select(2);
          break;
        case 2048:
          keyChoice.select(3);
          break;
        case 3072:
          keyChoice.select(4);
          break;
        case 4096:
          keyChoice.select(5);
          break;
        default:
          keyChoice.select(0);
          break;
      }
    }
    catch (IllegalArgumentException ex)
    {
      logWarning("Wrong key size entered");
    }
  }

  public void setDomesticVersion(boolean nfips)
  {
    // When nfips is false, five removals at index 1 delete indexes 1 to 5 one at a time as later
    // items shift down. Of the six items added in createContent, only the first remains.
    if(!nfips)
    {
      keyChoice.remove(1);
      keyChoice.remove(1);
      keyChoice.remove(1);
      keyChoice.remove(1);
      keyChoice.remove(1);
    }
  }

  public String getCommonName()
  {
    return cnField.getText().trim();
  }

  public String getOrgUnit()
  {
    return ouField.getText().trim();
  }

  public String getOrganization()
  {
    return orgField.getText().trim();
  }

  public String getLocality()
  {
    return localityField.getText().trim();
  }

  public String getState()
  {
    return stateField.getText().trim();
  }

  public String getCountryCode()
  {
    // The trimmed display name of the selected entry is looked up in the country bundle to get its
    // code.
    String country = countryChoice.getSelectedItem().trim();
    return countryBundle.getCountryCode(country);
  }

  public int getKeySize()
  {
    // The selected entry's text must be a plain integer, or parseInt throws NumberFormatException.
    String keyStr = keyChoice.getSelectedItem().trim();
    if(keyStr != null) {
      return Integer.parseInt(keyStr);
    }
    return 512;
  }

  public void windowOpened(WindowEvent evt)
  {
    // Focus starts in the common name field when the window opens.
    cnField.requestFocus();
  }

  /**
   * OVERRIDE
   */
  public void windowActivated(WindowEvent evt)
  {
     // Shows the same message as the dialog's top label each time the window is activated.
     showMessage(messages.getMessage("1041", false));
  }

  private void logWarning(String message)
  {
    // Warnings go to the trace output with this dialog's prefix.
    oracle.security.admin.util.Trace.trace("CreateCertReqDialog: "+message);
  }

}
