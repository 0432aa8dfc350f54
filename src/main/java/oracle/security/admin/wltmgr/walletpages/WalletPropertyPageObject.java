package oracle.security.admin.wltmgr.walletpages;

import java.awt.Dimension;

import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * GuiObject that supplies the wallet property page.
 */
public class WalletPropertyPageObject extends GuiObject 
{
   /**
    * The custom page to be displayed.
    */
    private int              pageKind;
    private String           displayName = null;
    private OwmoClient       walletInfo;
    protected String         pageTitle;
    // wrapper for resource messages
    protected static MessageBundle messages = new MessageBundle("Owm");


   /**
    * The constructor, 
    *
    * @param client wallet information linked with this page
    */
   public WalletPropertyPageObject(OwmoClient client , String name, int pageKind)
   {
     // The same client is also kept as walletInfo, which is used to build the pages.
     super(client);
     this.pageKind = pageKind;
     this.walletInfo = client;
     this.displayName = name;
     // messages is static, so every construction sets the package on the one shared bundle.
     messages.setPackage("oracle.security.resources");
   }


   /**
     * Get the displayName
     */
   public String getDisplayName() {
        return displayName;
   }

   /**
    * Get the number of Pages
    */
   public int getNumPages()                { return 1; }

   /**
    * Get the page, will be called only in each category, as each category
    * has only one page all the time.
    */
   public PropertyPage createPageAt(int index)
   {
      int state;

      // index is ignored because only one page exists. A wallet with no key pairs gets the intro
      // page whatever pageKind is, and getState is not consulted.
      if (walletInfo.getKeyPairCount() == 0)
      {
	 // pageTitle is overwritten on every call and holds the title of the last page built.
	 pageTitle = messages.getMessage("1111", false);
         return new IntroPage ( pageTitle );
      }

      // State 0 gives the intro page and 1 the wallet details. States 2 and 4 both give
      // certificate details, with different titles, and any other value returns null.
      state = walletInfo.getState(pageKind);

      if (state ==  0)
      {
        pageTitle = messages.getMessage("1111", false);
        return new IntroPage ( pageTitle );
      }

      else if (state == 1)
      {
        pageTitle = messages.getMessage("1112", false);
         return new WalletDetailPage( walletInfo, pageTitle,pageKind);
      }

      else if (state ==  2)
      {
        pageTitle = messages.getMessage("1113", false);
         return new CertificateDetailsPage (walletInfo,pageTitle, pageKind);
      }

      else if (state == 4)
      {
        pageTitle = messages.getMessage("1114", false);
         return new CertificateDetailsPage (walletInfo,pageTitle, pageKind);
      }

      // Something must have gone wrong
      return null;
   }


   /**
    * If we return @em TRUE, all pages will be resizable together when
    * the PropertySheet is resized.
    */
   protected boolean arePagesResizable()  { return true;     }

   /**
    * If we return a nonzero @code Dimension object, this size will be used
    * as the initial size of the pages of this object.
    */
   public Dimension getPreferredPageSize() {
        return new Dimension(350,400);
    }

   /**
    * Create the PropertySheet display object.
    */
   public PropertySheet createPropertySheet(ImageLoader images)
            { return new CertificatePropertySheet(images); }
}
