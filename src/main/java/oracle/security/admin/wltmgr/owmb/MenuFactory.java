package oracle.security.admin.wltmgr.owmb;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * A Factory for the creation of menu constructs.
 *
 */
public class MenuFactory 
{
	protected String name;
    /**
     * Static bundle shared by all factories; each constructor resets its package.
     */
    protected static MessageBundle messages = new MessageBundle("Owm"); 

	/** Constructor.*/
	public MenuFactory()
  {
    messages.setPackage("oracle.security.resources");
  }  
 
	/**
	 * This implementation creates and returns an empty <I>LWMenu</I> labelled
	 * with the message for the key <I>name</I> and an empty <I>LWPopupMenu</I>.
	 * 
	 * @param name The message key of the menu's label.
	 * @return The newly constructed <I>LWMenu</I>.
	 */
	public LWMenu createMenu(String name)
	{
		// The name is a message key, not display text; the label shown is the looked-up message.
		return new LWMenu((messages.getMessage(name, false)), new LWPopupMenu());
	}

	/**
	 * This implementation creates and returns a new <I>MenuCommandItem</I> having
	 * the command <I>command</I> and the label looked up by the key <I>name</I>.
	 * 
	 * @param command The command the item will issue when clicked.
	 * @param name The message key of the label the item should display in a menu.
	 * @return The newly constructed <I>MenuCommandItem</I>.
	 */
	public MenuCommandItem createMenuItem(String command, String name)
	{
		// The command string is what dispatchCommand later matches, so it must equal one of those
		// names exactly.
		return new MenuCommandItem(command, messages.getMessage(name, false));
	}

	/**
	 * This implementation creates and returns a new <i>CheckBoxMenuCommandItem</i>
	 * with the command identifier <I>command</I> and the label looked up by the key <I>name</I>.
	 * 
	 * @param command The command the item will issue when clicked upon.
	 * @param name The message key of the label the item should display on a menu.
	 * @return The newly constructed <I>CheckboxMenuCommandItem</I>.
	 */
	public CheckboxMenuCommandItem createCheckboxMenuItem(String command,String name)
    {
		// Same key lookup as createMenuItem; the command string must match a dispatched name to
		// have an effect.
		return new CheckboxMenuCommandItem(command, messages.getMessage(name, false));
	}	
	
}
