/*
 * Turns menu commands from a tree-detail component into calls on wallet and certificate operations
 * that concrete subclasses supply. addListeners registers integer ids with the component.
 * commandIssued then sends string commands to dispatchCommand and positive ids to
 * dispatchCommandId, and both end in the abstract methods. Before either dispatch, the status line
 * is cleared and the command is traced. The shared frame and a static message bundle back the
 * dialog helpers, which show messages, errors and yes/no prompts, while the WalletComponent
 * supplies the help contents.
 */
package oracle.security.admin.wltmgr.owma;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.security.admin.util.Trace;
import oracle.security.admin.wltmgr.owmb.CommandIds;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
This class is responsible for the command handling.

*/

public abstract class AbstractCommandHandler extends CommandAdapter 
   {
   /**
      Constants
   */
   public static final String ISSUER_DN = "CN=Test User, OU=security, O=Example Company, C=US";


   /** This is the "OK" status of a command.*/
   public static final String STATUS_OK = "ok";

   /** Utility constant */
   public static final int VALUE_ONE = 1;

   /**
    * Used by setStatus; the same application object is also stored as the image loader and
    * supplies the frame.
    */
   protected WebApplication webApp = null;
   /**
    * Receives the help request in commandIssued.
    */
   protected WalletComponent controller = null;
   /**
    * Parent window of every Alert built by the dialog helpers below.
    */
   protected BufferedFrame frame = null;
   protected ImageLoader imageLoader = null;
   /**
    * Static, so one bundle is shared by all handlers, and each constructor calls setPackage on it
    * again.
    */
   protected static MessageBundle messages = new MessageBundle("Owm"); 
   
   /**
    Constructor.
    param app the Application under which this CommandHandler instance is created.
   */
   public AbstractCommandHandler(WebApplication app, WalletComponent controller)
      {
      super(app);
      this.controller = controller;
      // The cast throws ClassCastException when the application's frame is not a BufferedFrame, so
      // a handler can only be built in an application whose frame is one.
      this.frame = (BufferedFrame)app.getFrame();
      this.webApp = app;
      // This compiles because WebApplication is an ImageLoader, so imageLoader and webApp hold the
      // same object.
      this.imageLoader = app;
      // This acts on the static bundle, so it also affects lookups made by every other handler
      // instance.
      messages.setPackage("oracle.security.resources");
      }
	
   /**
    * Registers this handler for each integer menu id. Every id listed here has a case in
    * dispatchCommandId; an id added here without a matching case would reach commandIssued and
    * then do nothing. String commands are not registered here.
    */
   public void addListeners(TreeDetailAppComponent component)
      {
      // WALLET Menu
      component.addCommandListener(this, CommandIds.CMD_WALLET_CLOSE);
      component.addCommandListener(this, CommandIds.CMD_WALLET_REFRESH);

      component.addCommandListener(this, CommandIds.CMD_WALLET_DELETE);
      component.addCommandListener(this, CommandIds.CMD_WALLET_UPLOAD);
      component.addCommandListener(this, CommandIds.CMD_WALLET_DOWNLOAD);
      component.addCommandListener(this, CommandIds.CMD_WALLET_PASSWORD);
      
      // USERCERTS Menu
      component.addCommandListener(this, CommandIds.CMD_CERT_EXPORT_USER);
      component.addCommandListener(this, CommandIds.CMD_CERT_EXPORT_REQUEST);
      component.addCommandListener(this, CommandIds.CMD_CERT_IMPORT);
      component.addCommandListener(this, CommandIds.CMD_CERT_CREATE);
      component.addCommandListener(this, CommandIds.CMD_CERT_REMOVE_REQUEST);
      component.addCommandListener(this, CommandIds.CMD_CERT_REMOVE_USER);
      
      // TRUSTED CERTS Menu
      component.addCommandListener(this, CommandIds.CMD_CERT_IMPORT_TRUSTED);
      // The alternate trusted-import id ends in the same importTrustedCertificate call as the
      // primary one.
      component.addCommandListener(this, CommandIds.CMD_CERT_IMPORT_TRUSTED_ALT);
      component.addCommandListener(this, CommandIds.CMD_CERT_EXPORT_TRUSTED_REQUEST);
      component.addCommandListener(this, CommandIds.CMD_CERT_REMOVE_TRUSTED);

      // ETC CERTS Menu
      component.addCommandListener(this, CommandIds.CMD_ETC_REMOVE);
      component.addCommandListener(this, CommandIds.CMD_ETC_EXPORT);
      }

   /**
      Handles a command event by relaying string commands and integer
      command IDs to the matching dispatch method.
      @param command The command event.
   */
   public void commandIssued(CommandEvent command)
      {
      // The event carries either a string or an id. A value of -1 marks a string command and a
      // positive value an integer id; 0 or any other negative value is ignored without clearing
      // the status.
      int commandId = command.getCommandId();
      
      // For example, "WALLET_NEW" reaches newWallet through dispatchCommand, while the string
      // "3016" is handled here and opens the controller's help contents instead.
      if(commandId == -1) // String command
         {
         // Clears the status text before the new command runs, so text left by the previous
         // command is replaced.
         setStatus(" ");
         logDebug("Command: " + command.getCommand());

         // Help
         if(command.getCommand().equals("3016"))
            controller.showHelpContents();
         else
            dispatchCommand(command.getCommand());
         }    
      else if(commandId > 0) // Integer command
         {
         setStatus(" ");
         // For example, id 9513 (CMD_WALLET_DOWNLOAD) is traced here and then reaches
         // downloadWallet through the switch.
         logDebug("Command ID:" + commandId);

         dispatchCommandId(commandId);
         }
      
      } // commandIssued
   

   /**
      Dispatch a string command to the appropriate method for doing something.
      @param command
   */
   protected void dispatchCommand(String command)
      {
      // Matching uses equals, so it is exact and case-sensitive, and a string that matches no
      // branch is ignored. Several names here, such as WALLET_NEW, WALLET_OPEN or CERT_EXP_TC_ALL,
      // have no integer id in CommandIds and can only arrive as string commands.
      if(command.equals("WALLET_NEW"))
         newWallet();
      else if(command.equals("WALLET_OPEN"))
         openWallet();
      else if(command.equals("WALLET_CLOSE"))
         closeWallet();
      else if(command.equals("WALLET_SAVE"))
         saveWallet();
      else if(command.equals("WALLET_SAVE_AS"))
         saveWalletAs();
      else if(command.equals("WALLET_SAVE_SYS"))
         saveWalletToSystem();
      else if(command.equals("WALLET_DEL"))
         deleteWallet();
      else if(command.equals("WALLET_PASS"))
         changePassword();
      else if(command.equals("WALLET_UPLOAD"))
         uploadWallet();
      else if(command.equals("WALLET_DOWNLOAD"))
         downloadWallet();
      else if(command.equals("WALLET_LOGIN"))
         loginWallet();
      else if(command.equals("WALLET_LOGOUT"))
         logoutWallet();
      else if(command.equals("WALLET_PREF"))
         showPreferences();
      else if(command.equals("WALLET_EXP_SSO"))
         exportSsoWallet();
      else if(command.equals("WALLET_EXIT"))
         exitApplication();
      else if(command.equals("CERT_CREAT"))
         createCertificate();
      else if(command.equals("CERT_REM_CR"))
         removeCertRequest();
      else if(command.equals("CERT_IMP"))
         importCertificate();
      else if(command.equals("CERT_IMP_TC"))
         importTrustedCertificate();
      else if(command.equals("WALLET_REF"))
         refreshWallet();
      else if(command.equals("CERT_REM_USERCERT"))
         removeUserCertificate();
      else if(command.equals("CERT_REM_TC"))
         removeTrustedCertificate();
      else if(command.equals("CERT_REM_ETCL"))
         removeEtcCertificate();
      else if(command.equals("CERT_EXP_UC"))
         exportUserCertificate();
      else if(command.equals("CERT_EXP_CR"))
         exportCertRequest();
      else if(command.equals("CERT_EXP_TCR"))
         exportTrustedCertificates();
      else if(command.equals("CERT_EXP_TC_ALL"))
         exportAllTrustedCertificates();
      else if(command.equals("CERT_EXP_WALLET"))
         exportWallet();
      } // dispatchCommand
   

   /**
      Dispatch an Integer command to the appropriate method for doing something.
      @param commandId
   */
   protected void dispatchCommandId(int commandId)
      {
      // An id without a case does nothing. Two pairs of ids share a target: both trusted-import
      // ids call importTrustedCertificate, and CMD_ETC_EXPORT and CMD_CERT_EXPORT_TRUSTED_REQUEST
      // both call exportTrustedCertificates.
      switch(commandId)
         {
         // WALLET Menu
         case CommandIds.CMD_WALLET_CLOSE:
            closeWallet();
         break;


         case CommandIds.CMD_WALLET_REFRESH:
            refreshWallet();
         break;
         

         case CommandIds.CMD_WALLET_DELETE:
            deleteWallet();
         break;
         
         case CommandIds.CMD_WALLET_UPLOAD:
            uploadWallet();
         break;
        
        case CommandIds.CMD_WALLET_DOWNLOAD:
            // The trace calls before and after bracket the download in the trace log.
            Trace.trace("in BASECOMM init");
            downloadWallet();
            Trace.trace("in BASEcomm");
         break;

         
         case CommandIds.CMD_WALLET_PASSWORD:
            changePassword();
         break;
         
         
         // USERCERTS Menu
         case CommandIds.CMD_CERT_EXPORT_USER:
            exportUserCertificate();
         break;
         
         case CommandIds.CMD_CERT_EXPORT_REQUEST:
            exportCertRequest();
         break;
         
         case CommandIds.CMD_CERT_IMPORT:
            importCertificate();
         break;
         
         case CommandIds.CMD_CERT_CREATE:
            createCertificate();
         break;
         
         case CommandIds.CMD_CERT_REMOVE_USER:
            removeUserCertificate();
         break;
         
         case CommandIds.CMD_CERT_REMOVE_REQUEST:
            removeCertRequest();
         break;
         
         
         // TRUSTED CERTS Menu  
         case CommandIds.CMD_CERT_IMPORT_TRUSTED:
            importTrustedCertificate();
         break;

         case CommandIds.CMD_CERT_IMPORT_TRUSTED_ALT:
            importTrustedCertificate();
         break;
         
         case CommandIds.CMD_CERT_EXPORT_TRUSTED_REQUEST:
            exportTrustedCertificates();
         break;
         
         case CommandIds.CMD_CERT_REMOVE_TRUSTED:
            removeTrustedCertificate();
         break;
         
         // ETC CERTS Menu    
         case CommandIds.CMD_ETC_REMOVE:
            removeEtcCertificate();
         break;
         
         case CommandIds.CMD_ETC_EXPORT:
            exportTrustedCertificates();
         break;
         
         } // ENDOF commandId switch
      } // dispatchCommandId
  
   
   // ---------------------- WALLET -------------------------
   protected abstract void exitApplication();
      
   // Wallet Menu
   protected abstract void newWallet();

   protected abstract void openWallet();

   protected abstract void closeWallet();

   protected abstract void saveWallet();
   
   protected abstract void saveWalletAs();

   protected abstract void saveWalletToSystem();

   protected abstract void deleteWallet();

   /**
    * Unlike its neighbours, changePassword is public, so code outside the class hierarchy can call
    * it directly.
    */
   public abstract void changePassword();

   protected abstract void uploadWallet();
   
   protected abstract void downloadWallet();

   protected abstract void loginWallet();

   protected abstract void logoutWallet();

   
   protected abstract void refreshWallet();

   
   protected abstract void showPreferences();
   
   protected abstract void exportSsoWallet();

   // ---------------------- CERTIFICATE -------------------------

   protected abstract void createCertificate();

   protected abstract void removeCertRequest();

   protected abstract void importCertificate();

   /**
    * Both dispatch methods discard the returned boolean; only direct callers can make use of it.
    */
   protected abstract boolean importTrustedCertificate();

   protected abstract void removeUserCertificate();

   protected abstract void removeTrustedCertificate();

   protected abstract void removeEtcCertificate();

   protected abstract void exportTrustedCertificates();

   protected abstract void exportCertRequest();

   protected abstract void exportUserCertificate();

   protected abstract void exportAllTrustedCertificates();

   protected abstract void exportWallet();

   // -------------------------------------------------------------------------

   protected void showNotice()
      {
      // Shows the fixed notice text for key 1010 through the plain message dialog.
      showMessage(messages.getMessage("1010", false));
      } // showNotice

   protected void showErrorAlert(String s)
      {
      // The result of runAlert is ignored here. The title uses the same key, 1586, as every other
      // dialog in this class.
      Alert alert = new Alert(frame, s, 2, 1);
      alert.setTitle(messages.getMessage("1586", false));
      alert.runAlert();
      }
 
   protected boolean askConfirm(String what)
      {
      Alert alert = new Alert(frame, what, 1, 3);
      alert.setTitle(messages.getMessage("1586", false));
      int result = alert.runAlert();
      
      // Only a result of 1 counts as confirmation; any other value returns false.
      if(result == 1)
         return true;
      else
         return false;
      }
   
   public void showMessage(String message)
      {
      Alert alert = new Alert(frame, message, 0, 1);
      alert.setTitle(messages.getMessage("1586", false));
      alert.runAlert();
      }

   public boolean askConfirmWithSuffix(String what)
      {
      final String NOTE = messages.getMessage("1011", false);
      // The note is appended directly with no separator, so any spacing must already be in the
      // question or in the note text.
      final String MESSAGE = what + NOTE;

      Alert alert = new Alert(frame, MESSAGE, 1, 3);
      alert.setTitle(messages.getMessage("1586", false));
      int result = alert.runAlert();
      
      if(result == 1)
         return true;
      else
         return false;
      
      }

   protected boolean askWarning(String s)
      {
      // Built with the same first argument as showErrorAlert and the same last argument as
      // askConfirm; a result of 1 again means yes.
      Alert alert = new Alert(frame, s, 2, 3);
      alert.setTitle(messages.getMessage("1586", false));
      int result = alert.runAlert();
      
      if(result == 1)
         return true;
      else
         return false;      
      } // askWarning

   protected String getMessage(String key)
      {
      // Both getMessage overloads delegate to the shared static bundle, so they use the package
      // set by the most recent constructor.
      return messages.getMessage(key);
      }

   protected String getMessage(String key, boolean flag)
      {
      return messages.getMessage(key, flag);
      }

   public void setStatus(String s)
      {
      // Writes to the application's status area; commandIssued calls this with a single space to
      // clear it.
      webApp.showStatus(s);
      }

   protected void logDebug(String what)
      {
      // The fixed prefix lets handler output be picked out of the shared trace log.
      Trace.trace("OWM CommandHandler: " + what);
      }

   } // ENDOF class AbstractCommandHandler
