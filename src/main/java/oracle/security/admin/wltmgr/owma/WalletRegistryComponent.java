package oracle.security.admin.wltmgr.owma;

import java.awt.Component;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.security.admin.wltmgr.walletpages.PasswordDialog;
import oracle.security.wallet.WalletRegistry;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;

public class WalletRegistryComponent extends WalletCommandHandler
{
 /**
  * This flag stays false until processUseWindowsRegistryCommand finds the registry checkbox
  * ticked with a wallet present. While it is false, every override defers to the superclass.
  */
 private boolean registryEnabled = false;
  
 public WalletRegistryComponent(WebApplication app, WalletComponent owner)
 {
  super(app, owner);
 }

 /**
  * Checks to see if a file exists in the target destination.
  *
  * @param path The full path including the filename.
  * @return true if the file exists, false otherwise.
  */
 public boolean fileExists(String path)
 {
  if (registryEnabled) {
    if (path == null)
      return false;
  
    return new WalletRegistry(path).keyExists();
  }
  else
   return super.fileExists(path);
 }

 /**
  * Creates a directory in the registry.
  *
  * @param path The target location.
  * @return true if the supplied directory is available after this function
  *              exits, false otherwise.
  */
 public boolean createDirectory(String path)
 {
  if (registryEnabled) {
    if (path == null)
      return false;

    try {
      // The key is created, and success is then judged by whether it exists afterwards. Any
      // exception is reported as false.
      new WalletRegistry(path).createKey();
      return fileExists(path);
    }
    catch (Exception e) {
      return false;
    }
  }
  else
   return super.createDirectory(path);

 }

 /**
  * Extends the message key so it can be used to retrieve dialog text.
  *
  * @param key The substring.
  * @return The constructed string.
  */
 protected String messageKey(String key)
 {
  if (registryEnabled) {
    // In registry mode, "R" is appended to the message key. For example, "1665" becomes "1665R".
    return (key + "R");
  }
  else
   return super.messageKey(key);
 }

 public String chooseDirectory(String path,
                               boolean inCreationMode)
 {
  if (registryEnabled) {
    try {
      // The constructor is called only for its exceptions. Any failure returns null, the same as
      // cancelling.
      new WalletRegistry(path);
      String title = messages.getMessage("1665R", false);
      PasswordDialog pd = new PasswordDialog(frame, title);
      // Confirmation of the password is required only in creation mode.
      pd.setConfirmRequired(inCreationMode);
      
      pd.show();
      
      if (pd.isCancelled())
        return null;
   
      return pd.getPassword();
    }
    catch (Exception fnf) {
      return null;
    }
  }
  else
   return super.chooseDirectory(path, inCreationMode);

 }

 /**
  * Deletes the SSO file from the target destination.
  *
  * @param target The target destination.
  * @return true if file is successfully deleted, false otherwise.
  */
 public boolean deleteSsoFile(String target)
 {
  try {
   if (registryEnabled) {
      WalletRegistry registry = new WalletRegistry(target);

      if (registry.fileExists("cwallet.sso"))
        return registry.deleteFile("cwallet.sso");
      else
        return true;
    }
    else
      return super.deleteSsoFile(target);
  }
  catch (Exception e) {
    return false;
  }
 }

 /**
  * Checks if there exists a wallet file in the supplied location.
  * 
  * @param location The location in the registry.
  * @return true if the supplied location contains a PKCS#12 or DER
  *              wallet file, false otherwise.
  */
 public boolean hasWalletFiles(String location)
 {
  if (registryEnabled) {
    boolean found = false;

    if (location == null)
      return false;
  
    WalletRegistry registry = new WalletRegistry(location);

    // found is always false here. The ".p12" file is checked first, then ".der".
    if (!found)
      found = registry.fileExists("ewallet.p12");

    if (!found)
      return registry.fileExists("ewallet.der");

    return found;
  }
  else
    return super.hasWalletFiles(location);
 }

 /**
  * Checks if there exists an SSO file in the supplied location.
  * 
  * @param location The location in the registry.
  * @return true if the supplied location contains a CWALLET.SSO
  *              file, false otherwise.
  */
 public boolean hasSsoFile(String location)
 {
  if (registryEnabled) {
    if (location == null)
      return false;
  
    WalletRegistry registry = new WalletRegistry(location);
    return registry.fileExists("cwallet.sso");
  }
  else
   return super.hasSsoFile(location);
 }

 /**
  * Checks if there exists a wallet file in the supplied location.
  * 
  * @param location The location.
  * @return true if the supplied location contains a wallet
  *              file, false otherwise.
  */
 public boolean hasAnyWalletFile(String location)
 {
  
  if (registryEnabled) {
    // In registry mode, only the PKCS#12 and DER files count. The SSO file is not checked.
    return (hasWalletFiles(location));
  }
  else
   return super.hasAnyWalletFile(location);

 }

 public String[] openMenuItems()
 {
  return super.openMenuItems();
 }

 public String[] openUploadMenuItems()
 {
  return super.openUploadMenuItems();
 }

 protected void dispatchCommand(String command)
 {
  if (command.equals("WALLET_USE_WINDOWS_REGISTRY")) {
    processUseWindowsRegistryCommand();
  }
  else
    super.dispatchCommand(command);
 }

  public boolean processUseWindowsRegistryCommand()
  {
    LWMenuBar menuBar = ((OwmaApp)webApp).getMenuBar();
    // This assumes the registry checkbox is in the menu at position 0 of the bar.
    LWMenu menu = (LWMenu) menuBar.getContent().getComponent(0);
    LWPopupMenu subMenu = menu.getSubMenu();

    if (subMenu == null) {
      logDebug("Popup menu is null");
    }
      
    // A null submenu is only logged, and then this line throws NullPointerException.
    int count = subMenu.getContent().getComponentCount();  

    for (int f=0; f < count; f++) {
      
      Component item = subMenu.getContent().getComponent(f);

      if (item instanceof CheckboxMenuCommandItem) {

        CheckboxMenuCommandItem checkbox  = (CheckboxMenuCommandItem) item;
        logDebug("menu item get command: " + checkbox.getCommand());
        if (checkbox.getCommand().equals("WALLET_USE_WINDOWS_REGISTRY")) {
          boolean state = checkbox.getState();
          // The flag and storage type change only when a wallet exists. The status message is set
          // in either case.
          if (state) {
            if (wallet != null) {
              registryEnabled = true;
              // Switches the wallet storage to the Windows registry.
              wallet.setRioType(24); 
            }
            setStatus(messages.getMessage("1805", false));
            logDebug("processUseWindowsRegistryCommand status TRUE");
          }
          else {
            if (wallet != null) {
              registryEnabled = false;
              // Switches the wallet storage back to files.
              wallet.setRioType(21); 
            }
            setStatus(messages.getMessage("1806", false));
            logDebug("processUseWindowsRegistryCommand status FALSE");
          }
          
          // This returns the checkbox state, not whether the switch took place. If no matching
          // checkbox is found, the result is false.
          return state;
        }
        else {
          logDebug("Unable to find Use Windows Registry menu item");              
        }
      }
    } 

    return false;
  }

}
