/*
 * Describes a wallet as a single-page property item. The constructor looks up the display name
 * under key "1835" and keeps the manager and options. createPageAt builds one
 * StandardWalletPropertyPage from these values and caches it. createPropertySheet makes a
 * StandardWalletPropertySheet and registers it through setPropertySheet. Pages are resizable and
 * prefer 350 by 400 pixels.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.Dimension;

import oracle.security.admin.wltmgr.owma.WalletComponent;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WalletPropertyItem extends GuiObject
{
  //-----------------------------
  //---------- Methods  ---------
  //-----------------------------

  public WalletPropertyItem(OwmoClient manager, 
                            WalletComponent options)
  {
    super( manager );

    this.walletManager = manager;
    // The package must be set before the lookup on the next line, which resolves the key against
    // it.
    messages.setPackage("oracle.security.resources");
    displayName = messages.getMessage( "1835" );
    walletOptions = options;
  }

  public int getNumPages()
  {
    // A single page, so createPageAt is only expected to see index 0.
    return 1;
  }

  protected boolean arePagesResizable()
  {
    return true;
  }

  /**
   * index is ignored because getNumPages returns 1, so every call returns the same
   * StandardWalletPropertyPage instance.
   */
  public PropertyPage createPageAt( int index )
  {
    // Lazy creation: the first call builds the page with the constructor's name, manager and
    // options, and later calls return that same object.
    if (page == null)
    {
      page = new StandardWalletPropertyPage(displayName, walletManager, walletOptions);
    }
    return page;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(350, 400);
  }

  public PropertySheet createPropertySheet(ImageLoader imageLoader)
  {
    StandardWalletPropertySheet sheet = new StandardWalletPropertySheet(imageLoader);
    // The new sheet is registered with the superclass before being returned, so every call
    // replaces the registered sheet.
    setPropertySheet(sheet);
    return sheet;
  }

  public String getDisplayName()
  {
    return displayName;
  }

  protected boolean isModifiable()
  {
    return true;
  }

  //-----------------------------
  //---------- Members  ---------
  //-----------------------------

  protected static MessageBundle     messages = new MessageBundle("Owm");

  private PropertySheet   propertySheet;
  private PropertyPage    page = null;
  private OwmoClient      walletManager;

  private WalletComponent walletOptions = null;

  private String          displayName;

}
