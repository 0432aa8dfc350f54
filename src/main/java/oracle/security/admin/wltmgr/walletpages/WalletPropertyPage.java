/*
 * Property page that shows the client's PKCS#11 library and token in read-only fields and offers
 * an editable token password field prefilled with a mask. Edits to the path or password recompute
 * the page's modified flag by comparing against the client's current library and the mask. save
 * asks for the password again when it has changed, writes the path into the client and calls the
 * controller's detail component to save, restoring the previous library if that fails.
 * initializePage reloads all three fields from the client after saving.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.File;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.security.admin.util.ImageResourceBundle;
import oracle.security.admin.wltmgr.owma.WalletComponent;
import oracle.security.admin.wltmgr.owmo.OwmoClient;

public class WalletPropertyPage extends PropertyPage implements ActionListener, TextListener
{
  /**
   * Scratch holder for each label's message text, overwritten as every label is built.
   */
  protected String text;
  
  private ImageResourceBundle imageLoader;
  /**
   * Shared by all pages, so the package set in each constructor applies to every instance.
   */
  protected static MessageBundle messages = new MessageBundle("Owm");
  
  OwmoClient client = null;
  
  ///////////////////////////////////////////////////////////////////////////
  // Controls on this PAGE
  ///////////////////////////////////////////////////////////////////////////
  private LWLabel pathLabel;
  private LWTextField pathField;
  private LWLabel typeLabel;
  private LWTextField typeField;
  private LWLabel passwordLabel;
  private LWPasswordField passwordField;
  private PushButton browseButton;
  
  private WalletComponent controller = null;
  
  /**
   * A password field still equal to this mask means no new password was typed; updateModified and
   * save both rely on that.
   */
  final static private String PASSWORD_MASK = "***********";
  
  public WalletPropertyPage(String title, OwmoClient client, WalletComponent controller)
  {
    super(title);
    imageLoader = new ImageResourceBundle("Owm");
    messages.setPackage("oracle.security.resources");
    this.client = client;
    this.controller = controller;
  }
  
  /**
   * Fields must already exist, which is why createFieldsPanel calls this only after creating all
   * three.
   */
  protected void initializePage()
  {
    pathField.setText(client.getPkcs11Library());
    typeField.setText(client.getPkcs11Token());
    passwordField.setText(PASSWORD_MASK);
  }
  
  protected Image loadImage(String id)
  {
    return imageLoader.getImage(id);
  }
  
  protected Image getDefaultImage() { return null; }
  
  /**
   * Adds the image named by set as its own grid row; the 22-pixel internal padding enlarges it,
   * and weighty 0.8 lets it take most spare height.
   */
  protected void addImageCanvas(EwtContainer container, String set)
  {
    GridBagLayout gb = (GridBagLayout) container.getLayout();
    
    Image image = imageLoader.getImage(set);
    ImageCanvas canvas  = new ImageCanvas(image);
    
    GridBagConstraints images = new GridBagConstraints();
    images.anchor = GridBagConstraints.NORTHWEST;
    images.fill = GridBagConstraints.NONE;
    images.insets = new Insets(20,20,0,5);
    images.ipadx = 22;
    images.ipady = 22;
    images.weightx = 0.0;
    images.weighty = 0.8;
    images.gridwidth = GridBagConstraints.REMAINDER;
    
    ((GridBagLayout)container.getLayout()).setConstraints( canvas, images );
    container.add(canvas);
  }
  
  /**
   * The fields panel is stretched across the top with weighty 0, and the empty descContainer with
   * weighty 1.0 and BOTH fill takes the remaining space, keeping the fields pinned to the top.
   */
  protected void onCreatePage()
  {
    setLayout(new GridBagLayout());
    EwtContainer container = createFieldsPanel();
    
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.insets = new Insets( 10, 5, 5, 5);
    ((GridBagLayout)getLayout()).setConstraints(container, gbc);
    add(container);
    
    EwtContainer descContainer = new EwtContainer();
    
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)getLayout()).setConstraints(descContainer, gbc);
    add(descContainer);
  }
  
  public void setEnabled(boolean enable)
  {
    super.setEnabled(enable);
    
    // Only direct children are visited, which are the fields panel and the empty filler container.
    for(int i=0; i < getComponentCount(); i++)
    {
      getComponent(i).setEnabled(enable);
    }
  }
  
  protected EwtContainer createFieldsPanel()
  {
    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());
    
    Image image = loadImage("1038");
    ImageCanvas canvas  = new ImageCanvas(image);
    
    GridBagConstraints images = new GridBagConstraints();
    images.anchor = GridBagConstraints.NORTHWEST;
    images.fill = GridBagConstraints.NONE;
    images.insets = new Insets(0,20,0,5);
    images.weightx = 0.0;
    images.weighty = 0.8;
    images.gridwidth = GridBagConstraints.REMAINDER;
    
    ((GridBagLayout)container.getLayout()).setConstraints( canvas, images );
    container.add(canvas);
    
    text = messages.getMessage("1829", false);
    typeLabel = new LWLabel(text, 1);
    
    GridBagConstraints cons = new GridBagConstraints();
    cons.anchor = GridBagConstraints.NORTHWEST;
    cons.fill = GridBagConstraints.NONE;
    cons.insets = new Insets(5,20,0,5);
    ((GridBagLayout)container.getLayout()).setConstraints( typeLabel, cons );
    container.add(typeLabel);
    
    typeField = new LWTextField("");
    typeField.setEditable(false);
    GridBagConstraints fieldConstraints = new GridBagConstraints();
    fieldConstraints.weightx = 1.0;
    fieldConstraints.anchor = GridBagConstraints.NORTHEAST;
    fieldConstraints.fill = GridBagConstraints.HORIZONTAL;
    fieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
    fieldConstraints.insets = new Insets(5, 20,0,15);
    ((GridBagLayout)container.getLayout()).setConstraints(typeField, fieldConstraints);
    container.add(typeField);
    typeLabel.setLabelFor(typeField);
 
    text = messages.getMessage("1819", false);
    pathLabel = new LWLabel(text, 1);
    
    cons = new GridBagConstraints();        // Library path
    cons.anchor = GridBagConstraints.NORTHWEST;
    cons.fill = GridBagConstraints.NONE;
    cons.insets = new Insets(5,20,0,5);
    ((GridBagLayout)container.getLayout()).setConstraints( pathLabel, cons );
    container.add(pathLabel);
    
    pathField = new LWTextField("");
    // The path cannot be typed into, yet its listener still lets a path set by browseFile
    // recompute the modified flag.
    pathField.setEditable(false);
    pathField.addTextListener(this);
    fieldConstraints = new GridBagConstraints();
    fieldConstraints.weightx = 1.0;
    fieldConstraints.anchor = GridBagConstraints.NORTHWEST;
    fieldConstraints.fill = GridBagConstraints.HORIZONTAL;
    fieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
    fieldConstraints.insets = new Insets(5, 20,0,15);
    ((GridBagLayout)container.getLayout()).setConstraints(pathField, fieldConstraints);
    container.add(pathField);
    pathLabel.setLabelFor(pathField);
 
    text = messages.getMessage("1820", false);
    passwordLabel = new LWLabel(text, 1);
    
    cons = new GridBagConstraints();        // Token password
    cons.anchor = GridBagConstraints.NORTHWEST;
    cons.fill = GridBagConstraints.NONE;
    cons.insets = new Insets(5,20,0,5);
    ((GridBagLayout)container.getLayout()).setConstraints( passwordLabel, cons );
    container.add(passwordLabel);
        
    passwordField = new LWPasswordField("");
    passwordField.setEditable(true);
    passwordField.addTextListener(this);
    fieldConstraints = new GridBagConstraints();
    fieldConstraints.weightx = 1.0;
    fieldConstraints.anchor = GridBagConstraints.NORTHEAST;
    fieldConstraints.fill = GridBagConstraints.HORIZONTAL;
    fieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
    fieldConstraints.insets = new Insets(5, 20,0,15);
    ((GridBagLayout)container.getLayout()).setConstraints(passwordField, fieldConstraints);
    container.add(passwordField);
    passwordLabel.setLabelFor(passwordField);
    
    initializePage();
    
    return container;
  }
  
  public void textValueChanged( TextEvent te )
  {
    updateModified();
  }
  
  /**
   * Events from any other source are ignored.
   */
  public void actionPerformed(ActionEvent ae)
  {
    if(ae.getSource() == browseButton)
    {
      browseFile();
    }
  }
  
  
  public void browseFile()
  {
    FileDialog getFile = new FileDialog(controller.getFrame(), messages.getMessage("1821", false), FileDialog.LOAD);
    
    // Starting folder: an existing directory opens as is; otherwise its parent is used, e.g.
    // "/opt/lib/p11.so" opens in "/opt/lib".
    File selectedFile = new File(getPath());
    
    if(selectedFile.exists() && selectedFile.isDirectory())
    {
      getFile.setDirectory(selectedFile.getPath());
    }
    else
    {
      getFile.setDirectory(selectedFile.getParent());
    }
    
    getFile.show();
    
    String directory = getFile.getDirectory();
    String file = getFile.getFile();
    
    // A cancelled dialog returns a null file, so the path stays unchanged; otherwise directory and
    // file are joined directly, e.g. "/opt/lib/" and "p11.so" give "/opt/lib/p11.so".
    if(directory != null && directory.length() > 0 && file != null && file.length() > 0)
    {
      setPath(directory+file);
      updateModified();
    }
  }
  
  private void updateModified()
  {
    // Unmodified only when both the path equals the client's library and the password is still the
    // mask; typing any password makes the page modified even with the path unchanged.
    if(getPath().equals(client.getPkcs11Library()) && getPassword().equals(PASSWORD_MASK))
    {
      setModified(false);
    }
    else
    {
      setModified(true);
    }
  }
  
  public void setPath(String filePath)
  {
    pathField.setText(filePath);
  }
  
  public String getPath()
  {
    return pathField.getText().trim();
  }
  
  public String getPassword()
  {
    return passwordField.getText().trim();
  }
  
  public void save()
  {
    // Captured before any change so it can be restored if saving fails.
    String previousLibrary = client.getPkcs11Library();
    
    // Confirmation is needed only when a new password was typed; an untouched mask skips straight
    // to applying the library.
    if(!getPassword().equals(PASSWORD_MASK))
    {
      // ask for the password again and compare it with the entered one
      LoginDialog2 login = new LoginDialog2(controller.getFrame(), messages.getMessage("1830", false));
      login.setPasswordPrompt(messages.getMessage("1018", false));
      login.show();
      
      if(login.isCancelled())
      {
        //just return, if cancelled, it isn't modified
        return;
      }
      else if(!login.getPassword().equals(this.getPassword()))
      {
        // the passwords do not match
        controller.getDetailComponent().showErrorMessage(messages.getMessage("1597", false));
        // On a mismatch the client's library is left untouched and the fields keep their edited
        // values.
        return;
      }
    }
    
    // apply the new library, restore the previous one if saving fails
    client.setPkcs11Library(getPath());
    
    // saveChanges returning false rolls the client back to the captured library, so the client
    // does not keep a library that was never saved.
    if(controller.getDetailComponent().saveChanges() == false)
    {
      client.setPkcs11Library(previousLibrary);
    }
    // Reloads the fields from the client, putting the mask back and showing the new or restored
    // library, which makes the page unmodified again.
    initializePage();
  }
  
}
