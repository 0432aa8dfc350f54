/*
 * Wraps a wallet client and an item index as a one-page admin object. Its single page is a
 * DefaultPage titled from the shared message bundle and shown in a CertificatePropertySheet.
 */
package oracle.security.admin.wltmgr.walletpages;

import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class ObjectPropertyPage extends GuiObject
{
  private int index;
  private OwmoClient certificate;
  private String displayName;
  protected String title;
  /**
   * Created once in the static initializer below, so it exists before any constructor calls
   * setPackage on it. Every instance shares and reconfigures this same bundle.
   */
  protected static MessageBundle messageBundle;

  public ObjectPropertyPage(OwmoClient client, String displayName, int index)
  {
    super(client);
    this.displayName = "";

    this.index = index;
    this.certificate = client;
    this.displayName = displayName;
    messageBundle.setPackage("oracle.security.resources");
  }

  public String getDisplayName() {
    return this.displayName;
  }

  public int getNumPages() {
    return 1;
  }

  public PropertyPage createPageAt(int pageIndex)
  {
    // pageIndex is ignored because getNumPages reports one page. Each call looks up the title
    // again and leaves it in the title field.
    this.title = messageBundle.getMessage("1113", false);

    return new DefaultPage(this.certificate, this.title, this.index);
  }

  public PropertySheet createPropertySheet(ImageLoader imageLoader) {
    return new CertificatePropertySheet(imageLoader);
  }
  static {
    messageBundle = new MessageBundle("Owm");
  }
}
