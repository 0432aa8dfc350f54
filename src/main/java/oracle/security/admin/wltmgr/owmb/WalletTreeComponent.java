package oracle.security.admin.wltmgr.owmb;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * This class is the Application Component.
 *
 * @see TreeDetailAppComponent
 */
public class WalletTreeComponent extends TreeDetailAppComponent 
{
	/**
	 * Kept from the constructor and never changed here.
	 */
	protected WebApplication webApp = null;
	/**
	 * Never assigned here, so getClientObject returns null unless a subclass sets it.
	 */
	protected ClientObject clientObject = null;
	/** popup menus instance */
	protected PopupMenus menus;

	/**
	 * Constructs the component for the web application.
	 * 
	 * @param app The parent WebApplication
	 */
	public WalletTreeComponent(WebApplication app)
	{
		super(app);

		this.webApp = app;
	}

	/**
	 * Initialize the client by delegating to the superclass.
  */
	protected void initClient()
	{
		super.initClient();
	}

	/**
	 * The menus field is never assigned here; callers get null unless a subclass sets it.
	 */
	public PopupMenus getMenus()
	{
		return menus;
	}

	public ClientObject getClientObject()
	{
		return clientObject;
	}
}
