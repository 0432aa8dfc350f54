/*
 * Presents a wallet client as a one-page, resizable admin object. Its page is an EtclPropertyPage
 * built from the client and the display name, with a preferred size of 350 by 400, inside a
 * CertificatePropertySheet.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.Dimension;

import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class TreeRootPage extends GuiObject
{
  private int index;
  private OwmoClient certificate;
  private String displayName;

  public TreeRootPage(OwmoClient client, String displayName, int index)
  {
    super(client);
    this.displayName = "";

    this.index = index;
    this.certificate = client;
    this.displayName = displayName;
  }

  public String getDisplayName() {
    return this.displayName;
  }

  public int getNumPages() {
    return 1;
  }

  /**
   * pageIndex is ignored because only one page is reported. Each call builds a new
   * EtclPropertyPage.
   */
  public PropertyPage createPageAt(int pageIndex)
  {
    return new EtclPropertyPage(this.certificate, this.displayName);
  }

  protected boolean arePagesResizable() {
    return true;
  }

  public Dimension getPreferredPageSize() {
    return new Dimension(350, 400);
  }

  public PropertySheet createPropertySheet(ImageLoader imageLoader) {
    return new CertificatePropertySheet(imageLoader);
  }
}
