package oracle.security.admin.wltmgr.owma;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.Locale;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.security.admin.util.ImageResourceBundle;
import oracle.security.admin.util.Trace;
import oracle.security.admin.wltmgr.owmb.MenuFactory;
import oracle.security.admin.wltmgr.owmb.PopupMenus;
import oracle.security.admin.wltmgr.owmb.WalletTreeComponent;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.admin.wltmgr.walletpages.AboutDialog;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Tree component of the wallet manager application.
 * It builds the wallet and operations menus and the toolbar, and
 * holds the wallet tree and the client object shown in it.
 */
public class WalletComponent extends WalletTreeComponent
{

 /**
  * The command handler, linked to this component.
  *
  */
 private WalletCommandHandler detailComponent = null;

 /**
  * The client object that gets manipulated in the user interface.
  *
  */
 private OwmoClient walletClient;

 /**
  * The tree root.
  *
  */
 private WalletTreeRoot treeRoot = null;

 /**
  * MenuFactory, a helper class to create menu items off resource bundles.
  *
  */
 protected MenuFactory menuFactory; 

 /**
  * MessageBundle containing the user interface texts.
  *
  */
 protected static MessageBundle messages = new MessageBundle("Owm");

 /**
  * ImageResourceBundle for loading the images.
  *
  */
 private ImageResourceBundle imageLoader;

 /**
  * The toolbar.
  *
  */
 private ToolBar toolBar;

 /**
  * The tree visualizing the wallet contents.
  *
  */
 private DTree dTree;


 //////////////////////////////////////////////////////////////////////////////
 // Class methods
 //////////////////////////////////////////////////////////////////////////////

 /**
  * Centers a window on the screen.
  *
  * @param window The window to be centered.
  */
 public static void centerWindow(Window window)
 {
  // Half the window size is subtracted from the screen centre, so the window must already have its
  // final size before this call. For example, a 400x300 window on a 1280x1024 screen lands at x
  // 440, y 362.
  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      
  window.setBounds((screenSize.width/2)-(window.getSize().width/2),
                   (screenSize.height/2)-(window.getSize().height/2),
                   window.getSize().width,
                   window.getSize().height); 
 }

 //////////////////////////////////////////////////////////////////////////////
 // Constructors
 //////////////////////////////////////////////////////////////////////////////

 /**
  * Constructor.
  *
  * @param app The web application.
  */
 public WalletComponent(WebApplication app)
 {
  super(app);
  // The bundle is static, so this sets the package for every user of it. It must run before the
  // first getMessage call.
  messages.setPackage("oracle.security.resources");

  imageLoader = new ImageResourceBundle("Owm");
  menuFactory = new MenuFactory(); 
  // The popup menus are replaced here, before initClient runs, because initClient hands the
  // disabled command types to this object.
  menus = new PopupMenus();
 }

 //////////////////////////////////////////////////////////////////////////////
 // Instance methods
 //////////////////////////////////////////////////////////////////////////////

 /**
  * Initializes the client.
  *
  */
 protected void initClient()
 {
  super.initClient();
  // The tree takes 0.3 of the splitter width and the detail side takes the rest.
  this.getSplitter().setSizeRatio(0.3);

  // Sets the help book.
  //
  // The helps are located in help\_xx directories, where xx means the language.
  // Defaults to "en", and this code tries to load the help matching the current locale. If this one doesn't exist
  // tries to load the one matching the first 2 chars of locale. If this also one doesn't exist, defaults to "en"
  
  String helpbook;
  String language  = null;

  // Locale.toString gives strings such as "fr_CA" or "en". It can give an empty string but never
  // null, so the null check below never fires.
  language = Locale.getDefault().toString();
  logError("Locale: " + language);
  
  if (language == null) {
    language = "en";
  }


  // First try the full locale. For "fr_CA" this looks for help/_fr_CA/owm.hs, then
  // help/_fr/owm.hs, and otherwise falls back to "en".
  helpbook = "help/_" + language + "/owm.hs";
  if (this.getClass().getResource(helpbook) == null) {
    // The two-letter fallback is tried only when the language part has exactly two characters. Any
    // other locale shape goes straight to "en".
    if (language.indexOf('_') == 2) {
      language = language.substring(0, 2);
      helpbook = "help/_" + language + "/owm.hs";
      if (this.getClass().getResource(helpbook) == null) {
        language = "en";
      }
    }
    else {
      language = "en";
    }
  }

  logError("Setting help language to '" + language + "'");
  // The resource checks above use the ".hs" name, but the help book is registered without the
  // extension.
  helpbook = "help/_" + language + "/owm";

  addHelpBook(getClass(), "/", helpbook, messages.getMessage("1666", false));

  // Creates the client object, wallet to be more specific.
  //
  walletClient = createClientObject();

  // Creates the command handler.
  //
  detailComponent = createDetailComponent();

  // Creates the wallet menu.
  //
  LWMenu wltMenu = createWalletMenu();
  // The wallet menu is added before the operations menu. The menu-bar lookups by index further
  // down depend on this order.
  detailComponent.addMenu(wltMenu);

  // Creates the operations menu.
  //
  LWMenu opMenu  = createOperationsMenu();
  detailComponent.addMenu(opMenu);

  // Creates the toolbar.
  //
  toolBar = createToolBar();
  detailComponent.addToolBar(toolBar);
 
  // Attaches the command handler to this component.
  //
  detailComponent.setOwner(this);
  detailComponent.addListeners(this);


  // Sets up the wallet tree.
  //
  DataDrivenTree ddt = getTreeMaster().getTree();
  // The tree name must be set before the root is created from it.
  ddt.setName("TREE_WALLET");

  treeRoot = new WalletTreeRoot(ddt);

  getTreeMaster().setTreeRoot(treeRoot);

  
  // Disables the wallet and certificate commands that are not available at startup.

  String[] disableTypes = {"WALLET_CLOSE", "WALLET_SAVE", "WALLET_SAVE_AS", "WALLET_SAVE_SYS",
                           "WALLET_DEL", "WALLET_PASS", "WALLET_UPLOAD", "WALLET_EXP_SSO"};

  // These command names are matched against the commands given in createOperationsMenu, not
  // against the component names set there.
  String[] disableCertTypes = {"CERT_CREAT",  "CERT_IMP", "CERT_IMP_TC", "CERT_REM_CR", 
                            "CERT_REM_USERCERT", "CERT_REM_TC", "CERT_EXP_UC", "CERT_EXP_CR", 
                            "CERT_EXP_TCR", "CERT_EXP_TC_ALL", "CERT_EXP_WALLET"};

  // This must run after createToolBar, because disableToolBarButton reads the toolBar field.
  disableAlternateMenuCommands(disableTypes, disableCertTypes);  
        
 }

 /**
  * Returns the detail frame.
  *
  * @return The detail frame.
  */
 public BufferedFrame getFrame()
 {
  // Before initClient has run, detailComponent is null and this throws NullPointerException.
  return detailComponent.frame;
 }

 /**
  * Called when user attempts to exit the application.
  *
  * @return true if exit is allowed, false otherwise.
  */
 public boolean isExitAllowed()
 {
  return detailComponent.canClose();
 }

 /**
  * Creates the wallet menu.
  *
  * @return The wallet menu.
  */
 private LWMenu createWalletMenu() 
 {  
  LWMenu wltMenu = menuFactory.createMenu("1500");
  wltMenu.setName("WALLET");
  MenuCommandItem newMi = menuFactory.createMenuItem("WALLET_NEW", "1501");
  newMi.setName("WALLET_NEW");
  wltMenu.getSubMenu().add(newMi);
  MenuCommandItem openMi = menuFactory.createMenuItem("WALLET_OPEN", "1502");
  openMi.setName("WALLET_OPEN");
  wltMenu.getSubMenu().add(openMi);
  MenuCommandItem closeMi = menuFactory.createMenuItem("WALLET_CLOSE", "1503");
  closeMi.setName("WALLET_CLOSE");
  wltMenu.getSubMenu().add(closeMi);
  wltMenu.getSubMenu().add(new LWMenuSeparator());
  MenuCommandItem uploadMi = menuFactory.createMenuItem("WALLET_UPLOAD", "1506");
  uploadMi.setName("WALLET_UPLOAD");
  wltMenu.getSubMenu().add(uploadMi);
  MenuCommandItem downloadMi = menuFactory.createMenuItem("WALLET_DOWNLOAD", "1507");
  downloadMi.setName("WALLET_DOWNLOAD");
  wltMenu.getSubMenu().add(downloadMi);
  wltMenu.getSubMenu().add(new LWMenuSeparator());
  MenuCommandItem saveMi = menuFactory.createMenuItem("WALLET_SAVE", "1512");
  saveMi.setName("WALLET_SAVE");
  wltMenu.getSubMenu().add(saveMi);
  MenuCommandItem saveasMi = menuFactory.createMenuItem("WALLET_SAVE_AS", "1513");
  saveasMi.setName("WALLET_SAVE_AS");
  wltMenu.getSubMenu().add(saveasMi);
  MenuCommandItem registryMi = menuFactory.createMenuItem("WALLET_SAVE_SYS", "1516");
  registryMi.setName("WALLET_SAVE_SYS");
  wltMenu.getSubMenu().add(registryMi);
  wltMenu.getSubMenu().add(new LWMenuSeparator());
  MenuCommandItem delMi = menuFactory.createMenuItem("WALLET_DEL", "1504");
  delMi.setName("WALLET_DEL");
  wltMenu.getSubMenu().add(delMi);
  MenuCommandItem passwordMi = menuFactory.createMenuItem("WALLET_PASS", "1505");
  passwordMi.setName("WALLET_PASS");
  wltMenu.getSubMenu().add(passwordMi);
  wltMenu.getSubMenu().add(new LWMenuSeparator());
  CheckboxMenuCommandItem autoMi = menuFactory.createCheckboxMenuItem("WALLET_EXP_SSO", "1514");
  autoMi.setName("WALLET_EXP_SSO");
  wltMenu.getSubMenu().add(autoMi);
  wltMenu.getSubMenu().add(new LWMenuSeparator());
  // Subclasses add their items here, between the last separator and Exit, so that Exit always
  // stays last.
  customizeWalletMenu(wltMenu);
  MenuCommandItem exitMi = menuFactory.createMenuItem("WALLET_EXIT", "1511");
  exitMi.setName("WALLET_EXIT");
  wltMenu.getSubMenu().add(exitMi);
  return wltMenu;
 }

 /**
  * Creates the operations menu.
  *
  * @return The operations menu.
  */
 private LWMenu createOperationsMenu() 
 {  
  LWMenu opMenu = menuFactory.createMenu("1520");
  opMenu.setName("OPERATIONS");
  MenuCommandItem creatMi = menuFactory.createMenuItem("CERT_CREAT", "1301");
  // The component name differs from the command "CERT_CREAT". Lookups by command, such as the
  // disable helpers, use the command.
  creatMi.setName("CERT_REQ_ADD");
  opMenu.getSubMenu().add(creatMi);
  opMenu.getSubMenu().add(new LWMenuSeparator());
  MenuCommandItem impUserMi = menuFactory.createMenuItem("CERT_IMP", "1522");
  impUserMi.setName("IMPORT_USER_CERT");
  opMenu.getSubMenu().add(impUserMi);
  MenuCommandItem impTrustMi = menuFactory.createMenuItem("CERT_IMP_TC", "1523");
  impTrustMi.setName("IMPORT_TRUST_CERT");
  opMenu.getSubMenu().add(impTrustMi);
  opMenu.getSubMenu().add(new LWMenuSeparator());
  MenuCommandItem remCrMi = menuFactory.createMenuItem("CERT_REM_CR", "1302");
  remCrMi.setName("CERT_REM_CR");
  opMenu.getSubMenu().add(remCrMi);
  MenuCommandItem remUserMi = menuFactory.createMenuItem("CERT_REM_USERCERT", "1530");
  remUserMi.setName("CERT_REM_USERCERT");
  opMenu.getSubMenu().add(remUserMi);
  MenuCommandItem remTrustMi = menuFactory.createMenuItem("CERT_REM_TC", "1525");
  remTrustMi.setName("CERT_REM_TC");
  opMenu.getSubMenu().add(remTrustMi);
  opMenu.getSubMenu().add(new LWMenuSeparator());
  MenuCommandItem expUserMi = menuFactory.createMenuItem("CERT_EXP_UC", "1527");
  expUserMi.setName("CERT_EXP_UC");
  opMenu.getSubMenu().add(expUserMi);
  MenuCommandItem expCrMi = menuFactory.createMenuItem("CERT_EXP_CR", "1528");
  expCrMi.setName("CERT_EXP_CR");
  opMenu.getSubMenu().add(expCrMi);
  opMenu.getSubMenu().add(new LWMenuSeparator());
  MenuCommandItem expTrustMi = menuFactory.createMenuItem("CERT_EXP_TCR", "1529");
  // The component name "CERT_EXP_TC" differs from its command "CERT_EXP_TCR".
  expTrustMi.setName("CERT_EXP_TC");
  opMenu.getSubMenu().add(expTrustMi);
  MenuCommandItem expAllMi = menuFactory.createMenuItem("CERT_EXP_TC_ALL", "1685");
  expAllMi.setName("CERT_EXP_TC_ALL");
  opMenu.getSubMenu().add(expAllMi);
  return opMenu;
 }


  /**
   * Disables the given commands in the menus at positions 1 and 2
   * of the menu bar and in the toolbar.
   *
   * @param  disableTypes    commands of the first menu to be disabled.
   * @param  disableOpTypes  commands of the second menu to be disabled.
   */
  private void disableAlternateMenuCommands(String[] disableTypes, String[] disableOpTypes) 
  {
  
    LWMenu walletMenu = null;
    LWMenu operationsMenu =  null;

    // The application must be an OwmaApp, otherwise this throws ClassCastException.
    LWMenuBar menuBar = ((OwmaApp)webApp).getMenuBar();

    // The menu-bar positions used here are 1 and 2. disableMenuCommands and enableAllCommands use
    // positions 0 and 1 instead. If the bar has fewer than three components, this throws
    // ArrayIndexOutOfBoundsException.
    walletMenu = (LWMenu) menuBar.getContent().getComponent(1);
    for (int i=0; i < disableTypes.length; i++) {
      disableMenuItem(walletMenu, disableTypes[i]);
      // Only commands of the first menu are also looked up on the toolbar.
      disableToolBarButton(disableTypes[i]);
    }

    operationsMenu =  (LWMenu) menuBar.getContent().getComponent(2);  
    for (int i=0; i < disableOpTypes.length; i++) {
      disableMenuItem(operationsMenu, disableOpTypes[i]);
    }

    // The same lists are passed to the popup menus, so the context menu stays in step with the
    // menu bar.
    menus.setDisabledTypes(disableTypes, disableOpTypes);

  }

  /**
   * Disables a list of  menu Items.
   *
   * @param  disableFilesTypes       commands of the File menu to be disabled.
   * @param  disableOperationsTypes  commands of the Operations menu to be disabled.
   */
  public void disableMenuCommands(String[] disableFilesTypes, String[] disableOperationsTypes) 
  {
  
    LWMenu walletMenu = null;
    LWMenu operationsMenu =  null;

    LWMenuBar menuBar = ((OwmaApp)webApp).getMenuBar();


    // This uses menu-bar positions 0 and 1.
    walletMenu = (LWMenu) menuBar.getContent().getComponent(0);
    for (int i=0; i < disableFilesTypes.length; i++) {
      disableMenuItem(walletMenu, disableFilesTypes[i]);
      disableToolBarButton(disableFilesTypes[i]);
    }

    operationsMenu =  (LWMenu) menuBar.getContent().getComponent(1);  
    for (int i=0; i < disableOperationsTypes.length; i++) {
      disableMenuItem(operationsMenu, disableOperationsTypes[i]);
    }
    menus.setDisabledTypes(disableFilesTypes, disableOperationsTypes);

  }

  /**
   * Disables a  menu item.
   *
   * @param  popupMenu  Menu holding the item.
   * @param  type       command of the item to be disabled.
   */
  private void disableMenuItem(LWMenu popupMenu, String type) 
  {
  
    Object item =  null;
    MenuCommandItem menuItem;
    CheckboxMenuCommandItem checkbox;

    LWPopupMenu subMenu = popupMenu.getSubMenu();
    // A null submenu is only logged. The next line then throws NullPointerException.
    if (subMenu == null) {
      logError("Popup menu is null");
    }
      
    int count = subMenu.getContent().getComponentCount();

    for (int f=0; f < count; f++) {
      
      item = subMenu.getContent().getComponent(f);

      if (item instanceof MenuCommandItem) {

        menuItem  = (MenuCommandItem) item;
        // Commands are compared after trimming, so a command with surrounding spaces still
        // matches. The toolbar comparison does not trim.
        if (menuItem.getCommand().trim().equals(type)) {
          menuItem.setEnabled(false);
        }

      }
      else if (item instanceof CheckboxMenuCommandItem) {
          
        checkbox  = (CheckboxMenuCommandItem) item;
        if (checkbox.getCommand().trim().equals(type))
          checkbox.setEnabled(false);
        }

    }

  }

  /**
   * Disables ToolBar Buttons.
   *
   * @param  type    command of the buttons to be disabled.
   */

  private void disableToolBarButton(String type) 
  {
    // All buttons carrying the command are disabled, not just the first match.
    int itemCount = toolBar.getItemCount();
    for (int idx = 0; idx < itemCount; ++idx) {
      ToolBarItem tbi = toolBar.getItem(idx);
      if (tbi instanceof ToolBarCommandButton) {
        ToolBarCommandButton tbcb = (ToolBarCommandButton)tbi;
        if (tbcb.getCommand().equals(type)) {
          tbcb.setEnabled(false);
        }
      }
    }
  }
      
  /**
   * Enables all the  ToolBar Buttons and  Menu Items.
   *
   */
  public void enableAllCommands() {
          
    LWMenuBar menuBar = ((OwmaApp)webApp).getMenuBar();
    // Position 0 is enabled first, then the toolbar, then position 1.
    LWMenu menu = (LWMenu) menuBar.getContent().getComponent(0);
    enableMenuItems(menu);
    enableToolBarButtons();
    menu =  (LWMenu) menuBar.getContent().getComponent(1);  
    enableMenuItems(menu);
  }

  /**
   * Enables all Menu Items in the Popup menu.
   *
   * @param  popupMenu  Menu holding the items.
   */
  private void enableMenuItems(LWMenu popupMenu) 
  {
  
    Object item =  null;

    LWPopupMenu subMenu = popupMenu.getSubMenu();
    if (subMenu == null) {
      logError("Popup menu is null");
    }
        
    int count = subMenu.getContent().getComponentCount();

    for (int f=0; f < count; f++) {
      
      item = subMenu.getContent().getComponent(f);

      if (item instanceof MenuCommandItem) {
        ((MenuCommandItem) item).setEnabled(true);

      }
      else if (item instanceof CheckboxMenuCommandItem) {
        ((CheckboxMenuCommandItem) item).setEnabled(true);
      }

    }
  }

  /** 
   *  Returns if AutoLogin is enabled
   *
   *  @return  AutoLogin is enabled
   */
  public boolean isAutoLoginEnabled()
  {
    boolean state = false;

    LWMenuBar menuBar = ((OwmaApp)webApp).getMenuBar();
    LWMenu menu = (LWMenu) menuBar.getContent().getComponent(0);
    LWPopupMenu subMenu = menu.getSubMenu();

    if (subMenu == null)
      logError("Popup menu is null");
      
    int count = subMenu.getContent().getComponentCount();  

  
    for (int f=0; f < count; f++) {
      Component item = subMenu.getContent().getComponent(f);
      if (item instanceof CheckboxMenuCommandItem) {
        CheckboxMenuCommandItem checkbox  = (CheckboxMenuCommandItem) item;
        // The search returns at the first checkbox with this command. Any other checkbox is logged
        // as not found but the search goes on. If there is no match, the result is false.
        if (checkbox.getCommand().equals("WALLET_EXP_SSO")) {
          state = checkbox.getState();
          return state;
        }
        else {
          logError("Unable to find Autologin menu item");              
        }
      }
    } 

    return state;
  }

  /** 
   *  Sets AutoLogin mode
   *
   *  @param   on  the new AutoLogin state
   *  @return  success
   */
  public boolean setAutoLoginEnabled(boolean on)
  {
    boolean state = false;

    LWMenuBar menuBar = ((OwmaApp)webApp).getMenuBar();
    LWMenu menu = (LWMenu) menuBar.getContent().getComponent(0);
    LWPopupMenu subMenu = menu.getSubMenu();

    if (subMenu == null) {
      logError("Popup menu is null");
    }
      
    int count = subMenu.getContent().getComponentCount();

    for (int f=0; f < count; f++) {
      
      Component item = subMenu.getContent().getComponent(f);

      // The result is true only if a matching checkbox was found and set. Otherwise it is false
      // and nothing changes.
      if (item instanceof CheckboxMenuCommandItem) {
        CheckboxMenuCommandItem checkbox  = (CheckboxMenuCommandItem) item;
        if (checkbox.getCommand().equals("WALLET_EXP_SSO")) {
          checkbox.setState(on);
          return true;
        }
        else {
          logError("Unable to find Autologin menu item");              
        }
      }
    } 

    return state;
  }

  /**
   * Enables all Buttons on the ToolBar.
   *
   */
  private void enableToolBarButtons() 
  {

    int itemCount = toolBar.getItemCount();
    for (int idx = 0; idx < itemCount; ++idx) {
      ToolBarItem tbi = toolBar.getItem(idx);
      // Every item is enabled, including items that are not command buttons.
      tbi.setEnabled(true);
    }

  }
      
 protected void showAboutBox()
 {
  // getFrame must return a BufferedFrame, otherwise this throws ClassCastException.
  AboutDialog about = new AboutDialog((BufferedFrame)getContainer().getFrame(), messages.getMessage("1586", false));

  about.setName("About-OracleWalletManager");

  about.show();
 }

 /**
  * Creates the toolbar.
  *
  * @return The toolbar.
  */
 private ToolBar createToolBar()
 {
  ToolBar toolBar = new ToolBar();
  Image image = null;
  ImageStrip iStrip = null;
  ToolBarCommandButton button = null;

  image = imageLoader.getImage("1004"); 
  // Each toolbar image is cut into 16-pixel-wide cells for the button states.
  iStrip = new ImageStrip(image, 16);
  button = new ToolBarCommandButton("WALLET_NEW", iStrip);
  button.setHelpText(messages.getMessage("1531", false));
  toolBar.addItem(button);

  image = imageLoader.getImage("1005"); 
  iStrip = new ImageStrip(image, 16);
  button = new ToolBarCommandButton("WALLET_OPEN", iStrip);
  button.setHelpText(messages.getMessage("1532", false));
  toolBar.addItem(button);

  image = imageLoader.getImage("1020"); 
  iStrip = new ImageStrip(image, 16);
  button = new ToolBarCommandButton("WALLET_SAVE", iStrip);
  button.setHelpText(messages.getMessage("1536", false));
  toolBar.addItem(button);

  image = imageLoader.getImage("1006"); 
  iStrip = new ImageStrip(image, 16);
  button = new ToolBarCommandButton("WALLET_DEL", iStrip);
  button.setHelpText(messages.getMessage("1533", false));
  toolBar.addItem(button);

  return toolBar;
 }

 /**
  * Sets the indexes of the expanded tree nodes in the tree detail
  * component.
  *
  * @param trusted The index of the expanded trusted certificates 
  *                node
  * @param client The index of the expanded client certificates 
  *               node
  */
 public void setIndexes(int trusted,
                        int client)
 {
  walletClient.setState(trusted, client);
 }

 /**
  * Returns the index of the expanded tree nodes in the specified
  * section in the tree detail component.
  *
  * @param type The section of the tree.
  * @return The index of the expanded node.
  */
 public int getIndexAt(int type)
 {
  return walletClient.getState(type);
 }

 /**
  * Gets the client object associated with this view.
  *
  * @return The client object.
  */
 public ClientObject getClientObject()
 {
  return walletClient;
 }

 /**
  * Gets the menus used by this component.
  *
  * @return The menus.
  */
 public PopupMenus getMenus()
 {
  return menus;
 }

 /** 
  *  Refreshes tree nodes
  *  
  */
 public void refreshTree()
 {
  treeRoot.refresh();

  ClientObject co = getClientObject();
  if (co instanceof OwmoClient && 
      ((OwmoClient)co).getLoaded()) {
    // Item 0 of the root is expanded first. Its child at index trustedIndex is then opened, so
    // that index must exist, or getItem fails.
    DTreeItem walletNode = getTree().getRoot().getItem(0);
    walletNode.setExpanded(true);
      
    if (((OwmoClient)co).getKeyPairCount() == 0) {
      // With no key pairs, the node opened is the one after the secrets plus one. For example, 3
      // secrets give index 4.
      int trustedIndex = 1 + ((OwmoClient)co).getSecretCount();
      walletNode.getItem(trustedIndex).setExpanded(true);
    }
    else {
      // With key pairs, the index is key pairs plus secrets. For example, 2 key pairs and 3
      // secrets give index 5.
      int trustedIndex = ((OwmoClient)co).getKeyPairCount() + ((OwmoClient)co).getSecretCount();
      walletNode.getItem(trustedIndex).setExpanded(true);
    }
  }
  
 }
 
 /**
  * This hook does nothing here. Overrides add items before the Exit entry.
  */
 protected void customizeWalletMenu(LWMenu wltMenu)
 {
 }

 /** 
  * Creates the client object.
  *
  */
 protected OwmoClient createClientObject()
 {
  return new OwmoClient();
 }

 /** 
  * Creates the detail component.
  *
  */
 protected WalletCommandHandler createDetailComponent()
 {
  // Subclasses may return another handler. initClient uses whatever comes back.
  return new WalletCommandHandler(webApp, this);
 }

 public WalletCommandHandler getDetailComponent() {
   return detailComponent;
  }

 ////////////////////////////////////////////////////////////////////////////
 // utility modules
 ////////////////////////////////////////////////////////////////////////////

  private void logError(String msg) 
  {
    // The prefix names another class, so trace lines from here appear under that name.
    Trace.trace("OwmaDetailComponent: " + msg);
  }

}
