/*
 * Builds a property page of wallet preferences. onCreatePage lays out a main panel plus an empty
 * filler that soaks up spare height. The main panel holds a location group and a key-size group:
 * the location group has a directory field, a browse button and wrapped help text, and the
 * key-size group has three mutually exclusive checkboxes starting on 512. A read-only ETCADN group
 * is also built and exposed through setEtcadnText and getEtcadnText. The browse button reaches
 * actionPerformed, which opens a file dialog and copies the chosen directory into the location
 * field. All instances share one static message bundle, and the message field is reused for every
 * lookup.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.security.admin.util.ComponentUtils;
import oracle.security.admin.util.Trace;
import oracle.security.admin.wltmgr.owmb.WalletTreeComponent;

public class WalletPreferencesPage extends PropertyPage 
    implements ActionListener, ItemListener
{
  private static final int KEY_SIZE_512  = 512;
  private static final int KEY_SIZE_768  = 768;
  private static final int KEY_SIZE_1024 = 1024;

  // Common
  protected String       message;

  // Constructors
  public WalletPreferencesPage(String title, WalletTreeComponent model)
  {
    super(title);

    // Initiate the message bundle.
    messages.setPackage("oracle.security.resources");

    this.walletModel = model;
  }

  //-----------------------------
  //---------- Methods  ---------
  //-----------------------------

  protected void initializePage()
  {
  }

  /**
   * Adds the main panel first and the filler second; the filler's vertical weight is what keeps
   * the groups pinned to the top of the page.
   */
  protected void onCreatePage()
  {
    setLayout( new GridBagLayout() );

    // Create the main container
    EwtContainer mainPanel = createMainPanel();
    
    // Main Container
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor  = GridBagConstraints.NORTHWEST;
    constraints.fill    = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.weightx = 1.0;
    // weighty 0 keeps the main panel at its preferred height and leaves spare vertical space to
    // the filler.
    constraints.weighty = 0.0;
    constraints.insets   = new Insets(5,15,15,15);
    ((GridBagLayout)getLayout()).setConstraints(mainPanel, constraints);
    add( mainPanel );

    // Filler panel
    EwtContainer fillerPanel = new EwtContainer();
    constraints = new GridBagConstraints();
    constraints.anchor  = GridBagConstraints.NORTHWEST;
    constraints.fill    = GridBagConstraints.BOTH;
    constraints.weightx = 1.0;
    // With the only vertical weight, the filler takes all leftover height, and fill BOTH lets it
    // grow in both directions.
    constraints.weighty = 1.0;
    constraints.insets   = new Insets(15,15,15,15);
    ((GridBagLayout)getLayout()).setConstraints(fillerPanel, constraints);
    add( fillerPanel );
  }

  private EwtContainer createLocationPanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout( new GridBagLayout() );

    // Local Dir field
    localDirField = new LWTextField();
    localDirField.setName( "LocField" );

    GridBagConstraints constraints = new GridBagConstraints();
    // The directory field takes all spare width, while the browse button keeps its natural size at
    // the row's right end.
    constraints.weightx     = 1.0;
    constraints.fill        = GridBagConstraints.HORIZONTAL;
    constraints.anchor      = GridBagConstraints.NORTHWEST;
    constraints.insets      = new Insets(5, 10, 0, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints(localDirField, constraints);
    panel.add( localDirField );

    // Browse button
    browseButton = new PushButton();
    browseButton.setLeftmost( true );
    browseButton.setRightmost( true );
    browseButton.setName("BUTTON_BROWSE");
    message = messages.getMessage( "1003", false );
    browseButton.setLabel( message );
    browseButton.addActionListener( this );

    constraints = new GridBagConstraints();
    constraints.fill        = GridBagConstraints.NONE;
    constraints.anchor      = GridBagConstraints.NORTHEAST;
    // REMAINDER closes the field-and-button row, so the help text starts on its own row beneath
    // them.
    constraints.gridwidth   = GridBagConstraints.REMAINDER;
    constraints.insets      = new Insets(3, 5, 5, 10);
    ((GridBagLayout)panel.getLayout()).setConstraints(browseButton, constraints);
    panel.add( browseButton );

    // Help Text
    message = messages.getMessage( "1106", false );
    // The word wrapper breaks the help text to fit the panel width instead of widening the page.
    helpLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), message);

    constraints = new GridBagConstraints();
    constraints.weightx     = 1.0;
    constraints.anchor      = GridBagConstraints.NORTHWEST;
    constraints.fill        = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth   = GridBagConstraints.REMAINDER;
    constraints.insets      = new Insets(5, 10, 5, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints(helpLabel, constraints);
    panel.add( helpLabel );

    // Border
    MarginBorder margin = new MarginBorder( 5, 5, 5, 5 );
    message = messages.getMessage( "1014", false );
    panel.setBorder( new GroupBoxBorder( message, InsetFramePainter.getFramePainter(), 2, margin ) );

    return panel;
  }

  private EwtContainer createEtcadnPanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout( new GridBagLayout() );

    // ETCADN field
    etcadnField = new LWTextField();
    etcadnField.setName( "ETCADNField" );
    // Not editable, so its content changes only through setEtcadnText.
    etcadnField.setEditable( false );

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.weightx     = 1.0;
    constraints.anchor      = GridBagConstraints.NORTHWEST;
    constraints.fill        = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth   = GridBagConstraints.REMAINDER;
    constraints.insets      = new Insets(5, 10, 10, 10);
    ((GridBagLayout)panel.getLayout()).setConstraints(etcadnField, constraints);
    panel.add( etcadnField );

    // Border
    MarginBorder margin = new MarginBorder( 5, 5, 5, 5 );
    message = messages.getMessage( "1107", false );
    panel.setBorder( new GroupBoxBorder( message, InsetFramePainter.getFramePainter(), 2, margin ) );

    return panel;
  }

  protected EwtContainer createKeySizePanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout( new GridBagLayout() );

    message = messages.getMessage( "1108", false );
    keySizeHeading = new MultiLineLabel(WordWrapper.getTextWrapper(), message );

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.weightx     = 1.0;
    constraints.anchor      = GridBagConstraints.NORTHWEST;
    constraints.fill        = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth   = GridBagConstraints.REMAINDER;
    constraints.insets      = new Insets(5, 10, 5, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints( keySizeHeading, constraints );
    panel.add( keySizeHeading );

    // 512 bits
    keySizeGroup = new LWCheckboxGroup();
    message = messages.getMessage( "1047", false );
    // Checkboxes that share keySizeGroup act as radio buttons: selecting one clears the others,
    // and 512 is the initial choice.
    key512Box = new LWCheckbox( message, keySizeGroup, true );
    // Selection changes are delivered to itemStateChanged on this page.
    key512Box.addItemListener(this);
    key512Box.setName( "KEY512" );

    constraints = new GridBagConstraints();
    constraints.anchor      = GridBagConstraints.NORTHWEST;
    constraints.fill        = GridBagConstraints.NONE;
    constraints.gridwidth   = GridBagConstraints.REMAINDER;
    constraints.insets      = new Insets(0, 10, 0, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints( key512Box, constraints );
    panel.add( key512Box );

    // 768 bits
    message = messages.getMessage( "1048", false );
    key768Box = new LWCheckbox( message, keySizeGroup, false );
    key768Box.setName( "KEY768" );
    key768Box.addItemListener(this);

    constraints = new GridBagConstraints();
    constraints.anchor      = GridBagConstraints.NORTHWEST;
    constraints.fill        = GridBagConstraints.NONE;
    constraints.gridwidth   = GridBagConstraints.REMAINDER;
    constraints.insets      = new Insets(0, 10, 0, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints( key768Box, constraints );
    panel.add( key768Box );

    // 1024 bits
    message = messages.getMessage( "1049", false );
    key1024Box = new LWCheckbox( message, keySizeGroup, false );
    key1024Box.setName( "KEY1024" );
    key1024Box.addItemListener(this);
    constraints = new GridBagConstraints();
    constraints.anchor      = GridBagConstraints.NORTHWEST;
    constraints.fill        = GridBagConstraints.NONE;
    constraints.insets      = new Insets(0, 10, 0, 0);
    constraints.gridwidth   = GridBagConstraints.REMAINDER;
    ((GridBagLayout)panel.getLayout()).setConstraints( key1024Box, constraints );
    panel.add( key1024Box );

    // Border
    MarginBorder margin = new MarginBorder( 5, 5, 5, 5 );
    message = messages.getMessage( "1109", false );
    panel.setBorder( new GroupBoxBorder( message, InsetFramePainter.getFramePainter(), 2, margin ) );

    return panel;
  }

  protected EwtContainer createMainPanel()
  {
    EwtContainer component = new EwtContainer();
    component.setLayout( new GridBagLayout() );

    // Location panel
    EwtContainer locationPanel = createLocationPanel();
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor      = GridBagConstraints.NORTHWEST;
    constraints.weightx     = 1.0;
    constraints.fill        = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth   = GridBagConstraints.REMAINDER;
    // The 10-pixel bottom inset separates the location group from the key-size group below it.
    constraints.insets      = new Insets(0, 5, 10, 5);
    ((GridBagLayout)component.getLayout()).setConstraints( locationPanel, constraints );
    component.add( locationPanel );

    // ETCADN panel: constraints are set, but the panel is not added
    EwtContainer etcadnPanel = createEtcadnPanel();
    constraints = new GridBagConstraints();
    constraints.anchor      = GridBagConstraints.NORTHWEST;
    constraints.weightx     = 1.0;
    constraints.fill        = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth   = GridBagConstraints.REMAINDER;
    constraints.insets      = new Insets(3, 3, 3, 3);
    ((GridBagLayout)component.getLayout()).setConstraints( etcadnPanel, constraints );

    // Key size panel
    EwtContainer keySizePanel = createKeySizePanel();
    constraints = new GridBagConstraints();
    constraints.anchor      = GridBagConstraints.NORTHWEST;
    constraints.weightx     = 1.0;
    constraints.fill        = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth   = GridBagConstraints.REMAINDER;
    constraints.insets      = new Insets(5, 3, 3, 3);
    ((GridBagLayout)component.getLayout()).setConstraints( keySizePanel, constraints );
    component.add( keySizePanel );

    return component;
  }

  public void actionPerformed(ActionEvent e)
  {
    // The source is compared by reference, and only browseButton registers this page as an action
    // listener, so other sources do nothing.
    Object    cmd     = e.getSource();

    if (cmd == browseButton)
    {
      browseForDirectory();
    }
  }

  private void browseForDirectory()
  {
    FileDialog browseDialog;
    String     newDir;

    // Show a browse dialog
    browseDialog = new FileDialog( ComponentUtils.getFrame(this),
                                   messages.getMessage("1566", false),
                                   FileDialog.LOAD);
    // An AWT FileDialog is modal, so show blocks until the user picks a file or cancels.
    browseDialog.show();

    // getDirectory is null on cancel, which the check below treats as no change.
    newDir = browseDialog.getDirectory();

    if ( (newDir != null) && (newDir.length() > 0) )
    {
      // Drop the trailing separator
      newDir = newDir.substring(0,newDir.length()-1);
      logPreference("Wallet Directory: "+newDir);
      this.localDirField.setText( newDir );
    }

    // Hiding and then disposing releases the dialog's native resources once the directory has been
    // read.
    browseDialog.setVisible(false);
    browseDialog.dispose();
  }

  public void itemStateChanged(ItemEvent event)
  {
  }

  public void setEtcadnText(String text)
  {
      etcadnField.setText(text);
  }

  public String getEtcadnText()
  {
    // Returns the field text without surrounding whitespace.
    return etcadnField.getText().trim();
  }

  private void logPreference(String log)
  {
    // The prefix marks these trace lines as coming from this page.
    Trace.trace("Pref Page: "+log);
  }

  //-----------------------------
  //---------- Members  ---------
  //-----------------------------

  protected static MessageBundle     messages = new MessageBundle("Owm");

  /**
   * Gives other classes in this package access to the same bundle, including whatever package the
   * last constructor set.
   */
  static String getMessage(String key, boolean flag) { return messages.getMessage(key, flag); }
 
  private LWTextField  textField;
  private LWLabel      label;
  private MultiLineLabel   keySizeHeading;
  private MultiLineLabel   helpLabel;
  private LWTextField  localDirField;

  private LWTextField  etcadnField;

  private PushButton   browseButton;

  private LWCheckboxGroup keySizeGroup;

  private LWCheckbox       key512Box;
  private LWCheckbox       key768Box;
  private LWCheckbox       key1024Box;


  private WalletTreeComponent walletModel;

}
