/*
 * Presents a wallet as a property object with exactly one page. That page is a WalletPropertyPage
 * built lazily on first request and reused afterwards. It shares the wallet client, the command
 * component and the localized display name, which also names this object.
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

public class WalletPropertyPageSet extends GuiObject
{
  protected static MessageBundle messages=new MessageBundle("Owm");

  private OwmoClient wallet;
  private String displayName;

  private PropertySheet propertySheet;

  private PropertyPage page = null;

  private WalletComponent commandSet = null;

  public WalletPropertyPageSet(OwmoClient wallet, WalletComponent commandComponent)
  {
    super(wallet);
    this.wallet = wallet;

    messages.setPackage("oracle.security.resources");

    displayName = messages.getMessage("1818");

    commandSet = commandComponent;
  }

  public int getNumPages()
  {
    return 1;
  }  
  
  protected boolean arePagesResizable()
  {
    return true;
  }
  
  public PropertyPage createPageAt(int index)
  {
    // The page is created once; every later call returns the same instance, whatever the index.
    if (page == null)
    {
      page = new WalletPropertyPage(displayName, wallet, commandSet);
    }
    return page;
  }
  
  public Dimension getPreferredPageSize()
  {
    // The suggested size is 350 by 400 pixels; arePagesResizable lets it change.
    return new Dimension(350, 400);
  }

  public PropertySheet createPropertySheet(ImageLoader loader)
  {
    WalletPropertySheet propertySheet = new WalletPropertySheet(loader);
    // Stores the new sheet through setPropertySheet before returning it.
    setPropertySheet(propertySheet);
    return propertySheet;
  }

  /////////
  //
  // GuiObject
  //
  public String getDisplayName()
  {
    return displayName;
  }

  protected boolean isModifiable()
  {
    return true;
  }

}
