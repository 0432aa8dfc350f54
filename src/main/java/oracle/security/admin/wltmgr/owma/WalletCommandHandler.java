/*
 * Runs the wallet manager's menu commands against one shared OwmoClient held in the wallet field:
 * creating, opening, saving, deleting, uploading and downloading wallets, and managing certificate
 * requests, user certificates and trusted certificates. The actions follow one pattern: show a
 * dialog, validate what was typed, offer a retry on bad input, call the client, then refresh the
 * controller's tree, status line and menu enablement. Menu state is set by building a list of
 * command names to enable and a list to disable with the helpers near the end, then calling
 * enableAllCommands before disableMenuCommands. The save actions converge on saveWalletTo, which
 * also writes cwallet.sso when the controller has auto-login on. closeSession offers to save and
 * then closes the wallet, and refreshWallet, canClose and exitApplication all go through it.
 */
package oracle.security.admin.wltmgr.owma;

import java.awt.FileDialog;
import java.io.File;

import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.security.admin.wltmgr.owmo.CertificateInfo;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.admin.wltmgr.owmo.PasswordHolder;
import oracle.security.admin.wltmgr.walletpages.CertRequestDialog;
import oracle.security.admin.wltmgr.walletpages.CertificateOptionsPage;
import oracle.security.admin.wltmgr.walletpages.PasteCertDialog;
import oracle.security.admin.wltmgr.walletpages.ChangePasswordDialog;
import oracle.security.admin.wltmgr.walletpages.ConnectionDialog;
import oracle.security.admin.wltmgr.walletpages.ConnectionDialog2;
import oracle.security.admin.wltmgr.walletpages.DistinguishedNameDialog;
import oracle.security.admin.wltmgr.walletpages.LoginDialog2;
import oracle.security.admin.wltmgr.walletpages.InfoDialog;
import oracle.security.admin.wltmgr.walletpages.NewWalletDialog;
import oracle.security.admin.wltmgr.walletpages.DirectoryPasswordDialog;
import oracle.security.admin.wltmgr.walletpages.Pkcs11Dialog;
import oracle.security.admin.wltmgr.walletpages.ServerDialog;
import oracle.security.admin.wltmgr.walletpages.WalletPasswordDialog;
import oracle.security.admin.wltmgr.walletpages.CertificateGuiObject;
import oracle.security.pki.ldap.ConnectionUtil;
import oracle.security.wallet.NZException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 * Relies on members inherited from AbstractCommandHandler: frame as the dialog parent, controller
 * for the tree, menus and auto-login flag, webApp for exit, and the getMessage, ask, show,
 * setStatus and logDebug helpers.
 */
public class WalletCommandHandler extends AbstractCommandHandler {

    /**
     * Caps the password attempts in openWallet and downloadWallet and the counted retries in
     * authenticateWallet. With 3, the first two failures offer a retry and the third shows message
     * 1692 and ends the command.
     */
    public static final int MAX_RETRY_COUNT = 3;

    /**
     * The one client every command reads and changes. It is set from the component's client object
     * in the constructor, and canClose (when the user confirms) and exitApplication set it to
     * null.
     */
    protected OwmoClient wallet;


    /**
     * component.getClientObject() must return an OwmoClient. Any other type makes the cast throw
     * ClassCastException, and a null result makes the debug line below throw NullPointerException.
     */
    public WalletCommandHandler(WebApplication webApp, WalletComponent component) {
	super(webApp,component);
        wallet = (OwmoClient)component.getClientObject();
        logDebug("Default WRL: " + wallet.getDefaultDirectory());
    }

    public OwmoClient getWallet() { return wallet; }

    /**
     * showError and showErrorMessage both pass the text straight to the inherited showErrorAlert.
     */
    public void showError(String message) { showErrorAlert(message); }

    public void showErrorMessage(String message) { showErrorAlert(message); }

    /**
     * Runs the interactive saveWallet and then reports wallet.getSaved(), so a caller sees the
     * saved state as the dialogs left it, including when the user backed out of choosing a
     * directory.
     */
    public boolean saveChanges() { saveWallet(); return wallet.getSaved(); }

    //////////////////////////////////////////////////////////////////////////////
    // New Wallet
    //////////////////////////////////////////////////////////////////////////////
    protected void newWallet() {

        // Creates a new wallet in four stages: make sure the default directory exists, get a
        // password that passes isComplex and is confirmed, open either a plain or a PKCS11 wallet
        // with it, then set the menus and offer a certificate request.
        String title = getMessage("1595",false);
        String selectedOption = null;
        String dir = null;
        PasswordHolder password = null;
        String confirmPassword = null;
        boolean valid = false;

        // The tree is refreshed before any dialog opens, and again at the end once the new wallet
        // is open.
        controller.refreshTree();

        // Ask if want to create default directory
        dir = wallet.getDefaultDirectory();
        // A missing default directory is only offered for creation. Declining that offer still
        // goes on to the wallet dialog. If creation fails, a second confirm decides whether to
        // continue or return.
        if (!fileExists(dir)) {
            String message = getMessage(messageKey("1591"),false);
            if(askConfirm(message)) {
                if (!createDirectory(dir)) {
                    message = getMessage(messageKey("1592"),false);
                    if(!askConfirm(message))
                        return;
                    }
            }
        }

        NewWalletDialog wdlg = new NewWalletDialog(frame,title);
        wdlg.show();
        if (wdlg.isCancelled()) return;

        // One pass per password attempt. A password that fails isComplex, or does not match the
        // confirmation, clears password and offers a retry that reopens the dialog and continues.
        // Declining leaves valid false, and the break ends the loop. A cancel on the reopened
        // dialog exits through the loop condition with valid still false.
        while (!wdlg.isCancelled()) {
            wdlg.resetFields();
            String pass = wdlg.getPassword();
            password = new PasswordHolder(pass);
            confirmPassword = wdlg.getConfirmPassword();
            if (!password.isComplex()) {
                password = null;
                String message = getMessage("1415",false);
                if(askConfirmWithSuffix(message)) {
                    wdlg.setVisible(true);
                    continue;
                }
                valid = false;
            } else if (!password.matches(confirmPassword)) {
                password = null;
                String message = getMessage("1597",false);
                if(askConfirmWithSuffix(message)) {
                    wdlg.setVisible(true);
                    continue;
                }
                valid = false;
            } else {
                valid = true;
            }
            break;
        }

        // Nothing has been opened yet on this path, so returning needs no cleanup of the client.
        if(!valid) return;

        // Check if PKCS11 was selected
        selectedOption = wdlg.getSelectedOption();
        // The option text is compared with the text getMessage returns for key 1818, so the dialog
        // must return exactly that text for the PKCS11 branch to run.
        if(selectedOption.equals(getMessage("1818"))) {   // PKCS11

            String tName = getMessage("1822",false);
            // The token dialog collects a library path and a token password, separate from the
            // wallet password checked above.
            Pkcs11Dialog pass = new Pkcs11Dialog(frame,tName);

            pass.show();
            // Reshows the dialog until it is cancelled or returns a non-empty password. The inner
            // test repeats the loop condition so that the warning appears only for an empty
            // password, not after a cancel.
            while (!pass.isCancelled() && pass.getPassword().equals("") ) {
                if (!pass.isCancelled() && pass.getPassword().equals("") )
                    showMessage(getMessage("1596",false));  // Show password msg
                pass.show();
            }

            if(pass.isCancelled()) return;

            try {
                logDebug("OwmaCommandHandler: Creating PKCS11 Wallet");
                // The wallet password from the first dialog goes to openPkcs11Wallet together with
                // the library path and token password. On NZException the message shows the
                // exception's error code, then text 1598, and the command ends with nothing open.
                wallet.openPkcs11Wallet(password.getPassword(),pass.getLibraryPath(),pass.getPassword());
            } catch (NZException e) {
                String message = e.error + ". " + getMessage("1598",false);
                showMessage(message);
                return;
            }

            // The token login is tested right after opening. If authenticateWallet gives up, the
            // wallet just opened is closed, so the menus are never switched for a wallet that
            // failed authentication.
            if( !authenticateWallet() ){
                wallet.closeWallet();
                return;
            }

        } else {
            try {
                logDebug("OwmaCommandHandler: Creating New Wallet");
                // Plain branch: the new wallet is opened with the confirmed password alone. A
                // failure is reported the same way as in the PKCS11 branch.
                wallet.openWallet(password.getPassword());
            } catch (NZException e) {
                String message =  e.error + ". " + getMessage("1598",false);
                showMessage(message);
                return;
            }
        }

        // A new wallet has no key pairs, so it gets the same menu pair that openWallet uses when
        // getKeyPairCount is 0: openMenuItems to enable and certMenuItems to disable.
        // enableAllCommands runs first and the disable list is applied last.
        String[] enableMenuItemCommands = openMenuItems();
        String[] disableMenuItemCommands = certMenuItems();

        controller.enableAllCommands();
        controller.disableMenuCommands(enableMenuItemCommands,disableMenuItemCommands);

        // Offer to create a certificate request
        String message = getMessage("1599",false);
        // Accepting the warning goes straight into createCertificate, which updates the tree and
        // menus itself.
        if( askWarning(message) )
            createCertificate();

        // Auto-login starts off, so saves of the new wallet do not write cwallet.sso until the
        // controller's flag is turned on.
        controller.setAutoLoginEnabled(false);

        controller.refreshTree();

    }

    //////////////////////////////////////////////////////////////////////////////
    // Open Wallet
    //////////////////////////////////////////////////////////////////////////////
    protected void openWallet() {
        String message = null;
        // Opens an existing wallet: the user picks a directory that must hold ewallet.p12 or
        // ewallet.der, then up to MAX_RETRY_COUNT attempts at loadWallet, a PKCS11 check when
        // needed, and finally menu and auto-login updates.
        String dir = wallet.getDefaultDirectory();
        logDebug("Default Dir: " + dir);

        // if default dir does not exist, ask whether to continue
        if (!fileExists(dir)) {
            // A missing default directory only produces a warning. Accepting it still opens the
            // chooser, starting at that path.
            message = getMessage(messageKey("1600"),false);
            if (!askConfirm(message)) return;
        }

        // chooseDirectory returns null whenever its dialog throws, and that null is handled here
        // the same way as an empty path.
        dir = chooseDirectory(dir,false);
        if (dir == null) return;
        if (dir.length() <= 0) return;

        // Does the chosen directory have a wallet?
        if (!hasWalletFiles(dir)) {

            // Only ewallet.p12 or ewallet.der makes a directory a wallet. A directory holding only
            // cwallet.sso is refused here.
            message =  getMessage("1602",false);
            showMessage(message);
            return;
        }
            
        // The user-name field is pre-filled with a fixed sample DN. The getDnText value read in
        // the loop is what loadWallet receives with the directory.
        String sampleDn = "CN=Alex Sample, OU=security, O=Example, C=US";
        LoginDialog2 wldlg = new LoginDialog2(frame,getMessage("1601",false));
        wldlg.setPrompt(getMessage("1603",false));
        wldlg.setUserName(sampleDn);

        boolean success = false;
        boolean retry = true;
        int retryCount = 0;
        String uid = null;

        wldlg.show();
        if (wldlg.isCancelled()) return;

        // Each pass counts one attempt before calling loadWallet. Trace with MAX_RETRY_COUNT 3:
        // failures one and two ask whether to retry, clear the password field and reshow the
        // dialog; failure three shows the limit message and returns. A declined retry breaks with
        // success false, and a cancel on the reshown dialog breaks at the top of the loop.
        while (retry) {
            if (wldlg.isCancelled()) break;
            retryCount++;
            uid = wldlg.getDnText();
            success = wallet.loadWallet(dir, uid);
            if (success) break; //go to wallet open
            if (retryCount >= MAX_RETRY_COUNT) {
                message = getMessage("1692",false);
                showMessage(message);
                return;
            }
            message = getMessage("1604",false);
            if (!askConfirmWithSuffix(message)) {
                success = false;
                break;
            }
            wldlg.setPasswordText("");
            wldlg.setVisible(true); //try again
        }
        
        // A wallet that loaded with PKCS11 information must also pass authenticateWallet before
        // the tree and menus are updated.
        if (success && wallet.hasPkcs11Info()) {
            success = authenticateWallet();
        }

        // Load certs/trust points; enable menu options.
        if (!success) return;
        
        controller.refreshTree();   

        message = getMessage("1605",false);
        setStatus(message);

        // Menus follow the wallet's counts. No key pairs enables openMenuItems and disables
        // certMenuItems. Key pairs without certificates enables openUploadMenuItems and disables
        // exportMenuItems. Otherwise openMenuItems is enabled and exportMenuItems disabled.
        String[] enableMenuItemCommands;
        String[] disableMenuItemCommands;

        // If New Doesn't have user certificates show different menu
        if (wallet.getKeyPairCount() == 0) {
            enableMenuItemCommands = openMenuItems();
            disableMenuItemCommands = certMenuItems();

            controller.enableAllCommands();
            controller.disableMenuCommands(enableMenuItemCommands,disableMenuItemCommands);

        } else if(wallet.getCertCount() == 0) {
            enableMenuItemCommands = openUploadMenuItems();
            disableMenuItemCommands = exportMenuItems();

            controller.enableAllCommands();
            controller.disableMenuCommands(enableMenuItemCommands,disableMenuItemCommands);

        } else {
            enableMenuItemCommands = openMenuItems();
            disableMenuItemCommands = exportMenuItems();

            controller.enableAllCommands();
            controller.disableMenuCommands(enableMenuItemCommands,disableMenuItemCommands);
        }

        // The auto-login flag mirrors the disk: it is on exactly when the opened directory has a
        // readable cwallet.sso.
        if(hasSsoFile(dir))
             controller.setAutoLoginEnabled(true);
        else
             controller.setAutoLoginEnabled(false);
    }

    //////////////////////////////////////////////////////////////////////////////
    // Refresh Wallet
    //////////////////////////////////////////////////////////////////////////////
    protected void closeWallet() { refreshWallet(); }

    /**
     * closeSession runs first, so unsaved changes can be saved before the client is closed. The
     * tree and menus are then reset: closeMenuItems is passed as the enable list and all eleven
     * certificate commands as the disable list.
     */
    protected void refreshWallet() {
        String message = null;

        closeSession();

        controller.refreshTree();
        String[] enableMenuItemCommands = closeMenuItems();
        String[] disableMenuItemCommands = certMenuItemsFull();

        controller.enableAllCommands();
        controller.disableMenuCommands(enableMenuItemCommands,disableMenuItemCommands);

        message = getMessage("1606",false);
        setStatus(message);
    }


    //////////////////////////////////////////////////////////////////////////////
    // Save Wallet
    //////////////////////////////////////////////////////////////////////////////
    protected void saveWallet() {

        // Plain save: a wallet that already has a directory is stored there without asking, and
        // one without a directory is sent through the directory chooser.
        logDebug("Simple Save");

        if (!wallet.getSaveable()) {
            String message = getMessage("1608", false);
            showMessage(message); // Do nothing but alert
            return;
        }

        // The chooser opens at the default directory with folder creation allowed, because no
        // earlier location is known.
        String walletDir = wallet.getWalletDirectory();
        if (walletDir != null && walletDir.length() > 0) {
            saveWalletTo(walletDir);
        } else {
            String defaultDir = wallet.getDefaultDirectory();
            walletDir = this.chooseDirectory(defaultDir, true);
            logDebug("saveWallet: walletDir: "+walletDir);
            if (walletDir == null) {
                    return;
            }

            // Existing wallet files mean an overwrite warning. Accepting stores the wallet there.
            // Declining calls saveWallet again, and since the wallet directory is still unset,
            // that reopens the chooser until the user saves or the chooser returns null.
            if (hasWalletFiles(walletDir)) {
                    String message = getMessage("1607",false);
                    if(askWarning(message))
                        saveWalletTo(walletDir);
                    else
                        saveWallet(); // Re-Do
            } else {
                    saveWalletTo(walletDir);
            }
        }
    }


    //////////////////////////////////////////////////////////////////////////////
    // Save As Default
    //////////////////////////////////////////////////////////////////////////////
    protected void saveWalletToSystem() {

	    // Saves the wallet to the system default directory through storeSystemWallet, after making
	    // sure that directory exists.
	    String message = null;

	    logDebug("Save in system default");

        if (!wallet.getSaveable()) {
            message = getMessage("1608", false);
            showMessage(message); // Do nothing but alert
            return;
	    }

        // Unlike newWallet, declining to create the missing default directory, or failing to
        // create it, ends the save.
        String dir = wallet.getDefaultDirectory();
        if (!fileExists(dir)) {
            message = getMessage(messageKey("1591"),false);
            if(askConfirm(message)){
                    if (!createDirectory(dir)) {
                            message = getMessage(messageKey("1800"),false);
                            showMessage(message);
                            return;
                    }
            } else {
                    return;
            }
        }

        // storeSystemWallet picks its own location. On success the auto-login file is written
        // separately to the default directory when auto-login is on.
        if (wallet.storeSystemWallet()) {
                message = getMessage(messageKey("1609"),false);
                setStatus(message);
                if(controller.isAutoLoginEnabled())
                    saveSsoWallet(dir);
	    } else {
                // The failure text places the default directory between messages 1610 and 1611.
                message = getMessage(messageKey("1610"),false) + wallet.getDefaultDirectory() +
                            getMessage("1611",false);
	                showMessage(message); // Do nothing but alert
	    }
    }


    /**
     * Saves to a given path with saveWalletAs(path). On failure the user may restart the
     * interactive saveWalletAs. On success the path goes to the status line and cwallet.sso is
     * written there when auto-login is on.
     */
    private void saveToPath(String path) {

        if (!wallet.saveWalletAs(path)) {
            String message = getMessage(messageKey("1612"),false);
            if(askWarning(message))
                saveWalletAs();
        } else {
            String message = getMessage(messageKey("1613"),false) + path;
            setStatus(message);
            if(controller.isAutoLoginEnabled())
                saveSsoWallet(path);
        }
    }


    //////////////////////////////////////////////////////////////////////////////
    // Save As
    //////////////////////////////////////////////////////////////////////////////
    protected void saveWalletAs() {

        logDebug("Save as..");

        if (!wallet.getSaveable()) {
                String message = getMessage("1608", false);
                showMessage(message);  // Do nothing but alert
                return;
        }

        // A wallet with a known directory opens the chooser there. A wallet without one is handed
        // to saveAsDefault, which opens the chooser at the default directory instead.
        String walletDir = wallet.getWalletDirectory();
        if (walletDir != null && walletDir.length() > 0) {
                walletDir = this.chooseDirectory(walletDir, true);
                logDebug("Save as: walletDir: "+walletDir);
                if (walletDir == null || walletDir.length() <= 0) {
                        return;
                }

            // if Dir already has somethng, ask if want to overwrite
            if (hasWalletFiles(walletDir)) {
                    // Declining to overwrite restarts saveWalletAs from the top, so the user stays
                    // in the chooser until a store happens or the chooser returns null or empty.
                    String message = getMessage("1615",false);
                    if(askWarning(message))
                        saveWalletTo(walletDir);
                    else
                        saveWalletAs(); // Re-Do
            } else {
                    saveWalletTo(walletDir);
            }
        } else {
                saveAsDefault();
        }
    }


    //////////////////////////////////////////////////////////////////////////////
    // Save As Default
    //////////////////////////////////////////////////////////////////////////////
    private void saveAsDefault() {

        // Save-as for a wallet that has no directory yet. It repeats the saveable check because
        // the method can also be entered by its own recursion.
        logDebug("Save as DefWallet..");

        if (!wallet.getSaveable()) {
                String message = getMessage("1608", false);
                showMessage(message); // Do nothing but alert
                return;
        }

        String defaultDir = wallet.getDefaultDirectory();
        String walletDir = this.chooseDirectory(defaultDir, true);
        if (walletDir == null || walletDir.length() <= 0) {
                return;
        }
        logDebug("Save as DefWallet: walletDir: "+walletDir);

        if (hasWalletFiles(walletDir)) {
            // Declining the overwrite warning recurses into saveAsDefault, which reopens the
            // chooser at the default directory.
            String message = getMessage("1615",false);
            if(askWarning(message))
                saveWalletTo(walletDir);
            else
                saveAsDefault();
        } else {
                saveWalletTo(walletDir);
        }
    }


    /**
     * Common end point of the save actions, and the only place in this class that calls
     * storeWallet.
     */
    private void saveWalletTo(String dir) {

    // A failed store shows the directory and restarts saveWalletAs so another location can be
    // chosen. Each such failure nests one more call. On success the status line names the
    // directory, and cwallet.sso is written to the same directory when auto-login is on.
    if (!wallet.storeWallet(dir)) {
           String message = getMessage(messageKey("1614"),false) + dir;
           showMessage(message);  // Do nothing but alert
           saveWalletAs(); // Re-Do
    } else {
           String message = getMessage(messageKey("1613"),false) + dir;
           setStatus(message);
           if(controller.isAutoLoginEnabled())
                saveSsoWallet(dir); // Also do the sso
        }
    }


    /**
     * Makes the disk match the controller's auto-login flag. When the flag is on, cwallet.sso is
     * stored in the wallet directory. When it is off, the file is removed through
     * disableAutoLogin.
     */
    public void exportSsoWallet() {

        // if auto login was selected
        if (controller.isAutoLoginEnabled()) {

            logDebug("Autologin ON");

            // we need a location
            String dir = wallet.getWalletDirectory();
            // A wallet without a directory has nowhere to put the auto-login file, so the message
            // is shown and the flag is switched back off.
            if (dir == null || dir.length() <= 0) {
                String message = getMessage(messageKey("1698"),false);
                showMessage(message);
                controller.setAutoLoginEnabled(false);
                return;
            }

            if (!wallet.storeSsoWallet(dir)) {
                String message = getMessage(messageKey("1618"),false) + dir;
                showMessage(message);  // Do nothing but alert
            } else {
                String message = getMessage("1616",false);
                setStatus(message);
            }
        } else {
            logDebug("Autologin OFF");
            // The status line is set only when disableAutoLogin reports success. Its failure
            // message is shown inside disableAutoLogin itself.
            if (disableAutoLogin()) {
                String message = getMessage("1617",false);
                setStatus(message);
            }
        }
    }

    /**
     * Writes cwallet.sso after a save. Success goes only to the debug log, so the status text set
     * by the calling save stays in place.
     */
    private void saveSsoWallet(String dir) {

        if (!wallet.storeSsoWallet(dir)){
                String message = getMessage(messageKey("1618"),false) + dir;
                showMessage(message);  // Do nothing but alert
        } else
            logDebug("SSO Wallet saved successfully in:\n "+dir);
    }


    /**
     * Returns true when the wallet has no directory, since there is no file to remove. Otherwise
     * it returns deleteSsoFile's result. Any exception shows message 1620 and yields false.
     */
    private boolean disableAutoLogin() {
        try {
            String dir = wallet.getWalletDirectory();
            if (dir == null) {
                return true;
            }
            return deleteSsoFile(dir);
        } catch (Exception e) {
            String message = getMessage("1620",false);
            showMessage(message);
            logDebug(e.toString());
            return false;
        }
    }


    //////////////////////////////////////////////////////////////////////////////
    // Delete Wallet
    //////////////////////////////////////////////////////////////////////////////
    protected void deleteWallet() {
        String path = null;
        String message = null;

        // A known directory without ewallet.p12 or ewallet.der stops the command. A null directory
        // skips this check and goes on to the password prompt.
        path = wallet.getWalletDirectory();
        if (path != null && !hasWalletFiles(path)) {
                message = getMessage("1632",false);
            showMessage(message); // Do nothing but alert
            return;
        }

        // need o/p password. Also offer browsing
        WalletPasswordDialog passdlg = new WalletPasswordDialog(frame,getMessage("1622",false));
        passdlg.setWalletLocation(path);

        // keep asking till right
        String entPass = null;
        passdlg.show();
        while (!passdlg.isCancelled()) {
            entPass = passdlg.getPassword();
            // The wallet is deleted only after the entered password passes isPassword. A wrong
            // password re-prompts while the user agrees.
            if (wallet.isPassword(entPass)) {
                // The files are checked again after the password is accepted. If none remain, only
                // message 1625 is shown and nothing is deleted.
                if (path != null && !hasAnyWalletFile(path)) {
                    message = getMessage("1625",false);
                    showMessage(message);
                } else {
                    // Order: the client deletes the wallet, then the auto-login file is removed,
                    // then the wallet is closed and the menus are reset to the closed state. The
                    // last two steps run even if removing the file failed.
                    wallet.deleteWallet();
                    // remember to delete sso file too
                    if (!disableAutoLogin()) {
                        message = getMessage("1620",false);
                        showMessage(message); // Do nothing but alert
                    }
                    wallet.closeWallet();

                    controller.refreshTree();
                    String[] enableMenuItemCommands = closeMenuItemsAlt();
                    String[] disableMenuItemCommands = certMenuItemsFull();

                    controller.enableAllCommands();
                    controller.disableMenuCommands(enableMenuItemCommands,disableMenuItemCommands);

                    message = getMessage("1624",false);
                    showErrorAlert(message);
                }
                break;
            } else {
                message = getMessage("1623",false);
                if(askConfirmWithSuffix(message))
                    passdlg.setVisible(true);
                else
                    break;
            }
        }
    }


    //////////////////////////////////////////////////////////////////////////////
    // Change Password
    //////////////////////////////////////////////////////////////////////////////
    public void changePassword() {
        // Changes the wallet password after the user confirms the old one. The new password is
        // passed to setPassword, but this method does not store the wallet.
        String oldPassword = null ;
        String password = null;
        PasswordHolder newPassword = null;
        String confirmPassword = null;
        String message = null;

        ChangePasswordDialog pdlg = new ChangePasswordDialog(frame,getMessage("1626",false));
        // The user-name field gets the same fixed sample DN as the login dialog in openWallet.
        pdlg.setUserName("CN=Alex Sample, OU=security, O=Example, C=US");

        pdlg.show();
        // Checks run in a fixed order: the old password must pass isPassword, then the new one
        // must pass isComplex, match the confirmation and differ from the old one. The first check
        // that fails offers a retry that reopens the dialog. Declining breaks out with the
        // password unchanged.
        while (!pdlg.isCancelled()) {
            oldPassword = pdlg.getOldPassword();
            password = pdlg.getNewPassword();
            newPassword = new PasswordHolder(password);
            confirmPassword = pdlg.getConfirmPassword();
            if (!wallet.isPassword(oldPassword)) {
                message = getMessage("1627",false);
                if(askConfirmWithSuffix(message))
                    pdlg.setVisible(true);
                else
                    break;
            } else if (!newPassword.isComplex()) {
                message = getMessage("1415",false);
                if(askConfirmWithSuffix(message))
                    pdlg.setVisible(true);
                else
                    break;
            } else if (!newPassword.matches(confirmPassword)) {
                message = getMessage("1597",false);
                if(askConfirmWithSuffix(message))
                    pdlg.setVisible(true);
                else
                    break;
            } else if (oldPassword.equals(newPassword.getPassword())) {
                    // The comparison is on the raw strings, so retyping the current password as
                    // the new one is refused even when it is complex and confirmed.
                    message = getMessage("1699",false);
                    if(askConfirmWithSuffix(message))
                        pdlg.setVisible(true);
                    else
                        break;
            } else {
                    // setPassword receives the plain string rather than the PasswordHolder. Only
                    // the status line reports the change.
                    wallet.setPassword(password);
                    message = getMessage("1628",false);
                    setStatus(message);
                    break;
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    // Wallet Helpers on key usage and uploads
    //////////////////////////////////////////////////////////////////////////////
    // is the key usage sslcert
    private boolean hasSslUsage(String usage) {
        // Case-sensitive substring test: any usage text containing SSL returns true. A null usage
        // returns false, and so does one with only lowercase ssl.
        if (usage == null) return false;
        if (usage.indexOf("SSL") == -1) return false;
        return true;
    }

    // go thru certs. search for key usage sslcert. if found sslserver exists and return it
    private String findSslCertAlias() {
        // Scans key pairs in index order and returns the alias of the first one whose state is 2
        // and whose key usage contains SSL. Returns null when there are no key pairs or none
        // matches.
        int wcount = wallet.getKeyPairCount();
        if (wcount == 0) return null;
        String ualias = null;
        for (int i = 0; i < wcount; i++) {
            if (wallet.getState(i) != 2) continue;
            CertificateInfo cinfo = wallet.getCertificate(i);
            if (hasSslUsage(cinfo.getKeyUsage())) {
                ualias = cinfo.getAlias();
                break;
            }
        }
        return ualias;
    }


    /**
     * Applies the same test as findSslCertAlias to one index. An index at or beyond the key-pair
     * count returns false before getState is called.
     */
    private boolean isSslCertificate(int key) {
        if (key >= wallet.getKeyPairCount()) return false;
        if (wallet.getState(key) != 2) return false;
        if (!hasSslUsage(wallet.getCertificate(key).getKeyUsage())) return false;
        return true;
    }

    //////////////////////////////////////////////////////////////////////////////
    // Upload Wallet
    //////////////////////////////////////////////////////////////////////////////
    protected void uploadWallet() {

        String server = null;
        String port = null;
        String defServer = null;
        String defPort = null;
        String password = null;
        String message = null;
        boolean success = false;


        logDebug("Uploading the Wallet...");

        // An unsaved wallet must be saved first. Declining the warning cancels the upload.
        // Accepting runs saveWallet and then goes on to the upload without reading getSaved again.
        if (!wallet.getSaved()) {
            logDebug("Wallet needs to be saved...");
            message = getMessage("1403",false);
            if(!askWarning(message))
                return;
            // User clicked Yes, save wallet 
            saveWallet();
        }

        // Whether an SSL alias exists picks the branch. With one, only server and SSL port are
        // asked. Without one, the user also types the alias, and a directory password may be
        // requested afterwards.
        String alias = findSslCertAlias();
        if (alias != null) { // There's a cert with SSL key usage
            logDebug("A Certificate with key usage SSL exists...");
            // get name of ldaps server and port
            // if cancelled return
            defServer = OwmSettings.getSetting("LDAPServer");
            defPort = OwmSettings.getSetting("LDAPsslPort");
            message = getMessage("1417",false);
            ServerDialog sdlg = new ServerDialog(frame,message);

            sdlg.setServer(defServer);
            sdlg.setPort(defPort);

            // Show ldap dialog and validate
            sdlg.show();
            if (sdlg.isCancelled()) return;
            // The port is parsed before anything else is checked. A null, empty or non-numeric
            // port makes parseInt throw, shows the parser's message and ends the command, so only
            // an empty server reaches the retry prompt in this branch.
            while (!sdlg.isCancelled()) {
                server = sdlg.getServer();
                port = sdlg.getPort();
                try {
                    Integer.parseInt(port);
                }
                catch (NumberFormatException e) {
                    showMessage("Invalid port "+ e.getLocalizedMessage() );
                    return;
                }
                if (server == null || server.length() <= 0 || port == null || port.length() <= 0) {
                    message = getMessage("1404",false);
                    if (!askConfirmWithSuffix(message)) {
                        return;
                    }
                    sdlg.setVisible(true);
                    continue;
                }
                //Sync the Wallet
                try {
                    // SSL branch: the alias found above is sent with a null password and true as
                    // the last argument. A false result is reported after the loop.
                    success =  wallet.uploadWallet(server, port, alias, null, true);
                } catch (NZException e) {
                    String nzmess = getMessage("1402",false) + "\n" + e.getMessage();
                    showMessage(nzmess);  // Do nothing but alert
                    return;
                }
                break;
            }
            // The last server and port read are stored and saved to the settings before the cancel
            // check, so they are remembered even when the user cancelled the reopened dialog.
            OwmSettings.putSetting("LDAPServer",server);
            OwmSettings.putSetting("LDAPsslPort",port);
            OwmSettings.saveSettings();
            if(sdlg.isCancelled()) return;
            if (!success) {
                message = getMessage("1402",false);
                showMessage(message);  // Do nothing but alert
                return;
            }
        } else { // no SSL alias present...
            logDebug("NO Certs with keyUsage SSL exists...");
            // get name of ldaps server and port, and name of sub dn in wallet
            // if cancelled return
            defServer = OwmSettings.getSetting("LDAPServer");
            // This branch keeps its port under LDAPsmimePort, the same key downloadWallet reads,
            // while the SSL branch uses LDAPsslPort.
            defPort = OwmSettings.getSetting("LDAPsmimePort");
            message = getMessage("1418",false);
            ConnectionDialog2 cdlg = new ConnectionDialog2(frame,message);

            cdlg.setServerText(defServer);
            cdlg.setPortText(defPort);

            // Show ldap dialog and validate
            cdlg.show();
            if (cdlg.isCancelled()) return;
            while (!cdlg.isCancelled()) {
                server = cdlg.getServerText();
                port = cdlg.getPortText();
                alias = cdlg.getUserText();
                try {
                    Integer.parseInt(port);
                }
                catch (NumberFormatException e) {
                    showMessage("Invalid port "+ e.getLocalizedMessage() );
                    return;
                }
                // The alias typed in the user field is required here as well. An empty value
                // offers a retry, just as an empty server does.
                if (server == null || server.length() <= 0 || port == null || port.length() <= 0 || alias == null || alias.length() <= 0) {
                    message = getMessage("1404",false);
                    if (!askConfirmWithSuffix(message)) {
                        return;
                    }
                    cdlg.setVisible(true);
                    continue;
                }
                //Sync the Wallet
                try {
                    // First attempt goes without a password and with false as the last argument. A
                    // false result leads to the password dialog below.
                    success = wallet.uploadWallet(server, port, alias,null, false);
                } catch (NZException e) {
                    String nzmess = getMessage("1402",false) + "\n" + e.getMessage();
                    showMessage(nzmess);  // Do nothing but alert
                    return;
                }
                break;
            }
            OwmSettings.putSetting("LDAPServer",server);
            OwmSettings.putSetting("LDAPsmimePort",port);
            OwmSettings.saveSettings();
            if (cdlg.isCancelled()) return;
            if (!success) {
                // Upload failed without a password: ask for one and try again
                message = getMessage("1418",false);
                DirectoryPasswordDialog pdlg = new DirectoryPasswordDialog(frame,message);
                pdlg.show();
                if (pdlg.isCancelled()) return;
                // This loop retries only for an empty password. One upload is made with the
                // password entered. A false result then shows message 1402 and gives up without
                // asking again, while an NZException shows its text and ends the command.
                while (!pdlg.isCancelled()) {
                    password = pdlg.getPassword();
                    if (password == null || password.length() <= 0) {
                        message = getMessage("1596",false);
                        if (!askConfirmWithSuffix(message)) {
                            return;
                        }
                        pdlg.setVisible(true);
                        continue;
                    }
                    //Sync the Wallet
                    try {
                        success = wallet.uploadWallet(server, port, alias, password, false);
                    } catch (NZException e) {
                        String nzmess = getMessage("1402",false) + "\n" + e.getMessage();
                        showMessage(nzmess);  // Do nothing but alert
                        return;
                    }
                    break;
                }
                if (pdlg.isCancelled()) return;
                if (!success) {
                    // show message - give up
                    message = getMessage("1402",false);
                    showMessage(message);
                    return;
                }
            }
        }
        // Reached only after a successful upload, whichever branch was taken.
        message = getMessage("1401",false);
        setStatus(message);
    }


    //////////////////////////////////////////////////////////////////////////////
    // Download Wallet
    //////////////////////////////////////////////////////////////////////////////
    protected void downloadWallet() {
        String user= null;
        String password = null;
        String server = null;
        String port = null;
        String defServer = null;
        String defPort = null;
        String message = null;
        int retryCount = 0;
        boolean success = false;
        // getLoaded is read before downloadWallet runs, so the replace warning below depends on
        // whether a wallet was loaded before the download.
        boolean saved = wallet.getLoaded();

        // get name of ldaps server and port, and name of sub dn
        // if cancelled return
        defServer = OwmSettings.getSetting("LDAPServer");
        defPort = OwmSettings.getSetting("LDAPsmimePort");
        message = getMessage("1631",false);
        ConnectionDialog cdlg = new ConnectionDialog(frame,message);

        cdlg.setServer(defServer);
        cdlg.setPort(defPort);

        // Show ldap dialog and validate
        cdlg.show();
        if (cdlg.isCancelled()) return;
        // All four fields are required and the port must parse as an integer. An invalid port ends
        // the command at once, and an empty field offers a retry through the reopened dialog.
        while (!cdlg.isCancelled()) {
            user= cdlg.getUser();
            password = cdlg.getPassword();
            server = cdlg.getServer();
            port = cdlg.getPort();
            try {
                Integer.parseInt(port);
            }
            catch (NumberFormatException e) {
                showMessage("Invalid port "+ e.getLocalizedMessage() );
                return;
            }
            if (user == null || user.length() <= 0 ||
                password == null || password.length() <= 0 ||
                server == null || server.length() <= 0 ||
                port == null || port.length() <= 0) {
                message = getMessage("1404",false);
                if (!askConfirmWithSuffix(message)) {
                    return;
                }
                cdlg.setVisible(true);
                continue;
            }

            //Test uid/pass/url
            try {
                // The directory context is built only to test the bind. Its result is discarded,
                // and any exception shows message 1421 and ends the command before the download is
                // tried.
                ConnectionUtil.getDefaultDirCtx(server,
                    port, user, password); // Will error if cannot bind
            } catch (Exception ex0) {
                message = getMessage("1421",false);
                showMessage(message);
                return;
            }

            try {
                // wallet.downloadWallet runs before the replace warning. Declining that warning
                // returns without restoring the previous wallet state.
                success = wallet.downloadWallet(server,port,user, password);
            } catch (NZException e) {
                String nzmess = getMessage("1406",false) + "\n" + e.getMessage();
                showMessage(nzmess);  // Do nothing but alert
                return;
            }
            break;
        }
        // As in uploadWallet, server and port are saved to the settings before the cancel check,
        // under the LDAPsmimePort key.
        OwmSettings.putSetting("LDAPServer",server);
        OwmSettings.putSetting("LDAPsmimePort",port);
        OwmSettings.saveSettings();
        if(cdlg.isCancelled()) return;
        if (!success) {
            message = getMessage("1406",false);
            showMessage(message);  // Do nothing but alert
            return;
        }

        // Ask before replacing the wallet loaded in memory
        if (saved) {
            message = getMessage("1407",false);
            if(!askWarning(message))
                return;
        }
        // if the downloaded wallet does not open with the directory password,
        // ask for the wallet password till user gets a valid one
        // if user clicked cancel, return/abort
        if (!wallet.openDownloadedWallet(password)) {
            // This login dialog has no sample DN pre-filled. Its retry flow and its
            // MAX_RETRY_COUNT limit match openWallet, with openDownloadedWallet in place of
            // loadWallet.
            LoginDialog2 wldlg = new LoginDialog2(frame,getMessage("1601",false));
            wldlg.setPrompt(getMessage("1603",false));
            boolean done = false;

            wldlg.show();
            if (wldlg.isCancelled()) return;  // just return
            while (!wldlg.isCancelled()) {
                // user is reused for the login dialog's DN field, which openDownloadedWallet
                // receives in the same position where the directory password was tried first.
                retryCount++;
                user= wldlg.getDnText();
                done = wallet.openDownloadedWallet(user);
                if(done) break;
                if (retryCount >= MAX_RETRY_COUNT) {
                    message = getMessage("1692",false);
                    showMessage(message);
                    return;
                }
                message = getMessage("1604",false);
                if (!askConfirmWithSuffix(message)) {
                    done = false;
                    break;
                }
                wldlg.setPasswordText("");
                wldlg.setVisible(true);
            }
            // done is false here after a declined retry or a cancel on the reshown dialog. Message
            // 1416 is shown and the menus are left unchanged.
            if(!done) {
                message = getMessage("1416",false) ;
                showMessage(message);
                return;
            }
        }

	//showing appropriate menu
	controller.refreshTree();  
        message = getMessage("1405",false) ;
        setStatus(message);

        String[] enableMenuItemCommands;
        String[] disableMenuItemCommands;

        // Menu choice follows openWallet except for an empty wallet: with no key pairs, upload
        // stays enabled and certMenuItemsAlt is the disable list.
        if (wallet.getKeyPairCount() == 0) {
           enableMenuItemCommands = openUploadMenuItems();
	       disableMenuItemCommands = certMenuItemsAlt();
     
           controller.enableAllCommands();
           controller.disableMenuCommands(enableMenuItemCommands,disableMenuItemCommands);
     
        } else if(wallet.getCertCount() == 0) {
           enableMenuItemCommands = openUploadMenuItems();
           disableMenuItemCommands = exportMenuItems();

           controller.enableAllCommands();
           controller.disableMenuCommands(enableMenuItemCommands,disableMenuItemCommands);

        } else {
           enableMenuItemCommands = openMenuItems();
           disableMenuItemCommands = exportMenuItems();

           controller.enableAllCommands();
           controller.disableMenuCommands(enableMenuItemCommands,disableMenuItemCommands);
        }
        logDebug("We are at the end of download in OwmaComm");
  }

    protected void loginWallet() {
        // Only shows an information dialog with message 1037. It neither prompts for credentials
        // nor touches the client.
        String message = getMessage("1037",false);
        InfoDialog idlg = new InfoDialog(frame,message);
        idlg.show();
    }
    
    protected void logoutWallet() {
        // The answer to the warning is not used, so the command only shows message 1633.
        String message = getMessage("1633",false);
        askWarning(message);
    }

    //////////////////////////////////////////////////////////////////////////////
    // Show Preferences
    //////////////////////////////////////////////////////////////////////////////
    protected void showPreferences() {
        String title = getMessage("1634", false);
        // The property panel is built over the shared client and controller and shown in the
        // tree's detail area.
        CertificateGuiObject panel = new CertificateGuiObject(wallet,title,controller);
        controller.getTreeDetail().showPropertyPanel(panel);
    }


    /**
     * Returns true without asking when there is no client, when the wallet is not saveable, or
     * when it is already saved. Otherwise a confirm decides. Yes runs closeSession, which may ask
     * again about saving, and clears wallet. No returns false and keeps the application open.
     */
    public boolean canClose() {

        String message = null;

        if (wallet == null) return true;
        if (!wallet.getSaveable()) return true;
        if (wallet.getSaved()) return true;


        message = getMessage("1688",false);
        if(askConfirm(message)) {
            closeSession();
            // Clearing the field makes any later canClose call return true at the first check.
            wallet = null;
            return true;
        }
        return false;
    }

    //////////////////////////////////////////////////////////////////////////////
    // Exit Wallet Manager
    //////////////////////////////////////////////////////////////////////////////
    protected void exitApplication() {

        // closeSession reads and closes the client, so it has to run before wallet is cleared.
        // webApp.exit comes last.
        closeSession();
        wallet = null;
        webApp.exit();
    }

    /**
     * Shared closing step. An unsaved, saveable wallet gets an offer to save. A saved one with a
     * directory has cwallet.sso rewritten when auto-login is on. closeWallet then runs whatever
     * the user answered.
     */
    private void closeSession() {
        String dir = null;
        String message = null;

        // Check if saveable
        if (wallet.getSaveable()) {
            if (!wallet.getSaved()) { 
                message = getMessage("1635",false);
                // Declining the save warning skips saving, and the wallet is still closed below
                // without a store.
                if (askWarning(message)) {

                    // saved, check if has wallet files
                    dir = wallet.getWalletDirectory();
                    logDebug("CloseSession: "+dir);
                    // With existing wallet files, the user picks between overwriting that
                    // directory and a save-as. When no readable files are found, including when
                    // the directory is null, saveWalletAs is called directly.
                    if (hasWalletFiles(dir)) {
                        message = getMessage("1636",false);
                        if  (askWarning(message))  // User clicks Ok
                            saveWalletTo(dir);
                        else
                            saveWalletAs();
                    } else {
                        saveWalletAs();
                    }
                }
                // else user clicks cancel, bail
            } else {
                // Nothing needs saving here, but the auto-login file is rewritten when a directory
                // is known and auto-login is on.
                dir = wallet.getWalletDirectory();
                logDebug("Wallet Directory:"+dir+":");
                if (dir != null && dir.length() > 0  && controller.isAutoLoginEnabled())
                    saveSsoWallet(dir);
            }
        }
        wallet.closeWallet();
    }

    //////////////////////////////////////////////////////////////////////////////
    // Create Certificate Request
    //////////////////////////////////////////////////////////////////////////////
    protected void createCertificate() {

        // Builds a certificate request from a DN and key size taken from the request dialog, or
        // from the custom DN sub-dialog, and then updates the tree and menus.
        String title = getMessage("1637", false);
        CertRequestDialog cdlg;
        String defDn = null;
        boolean valid = false;
        int keySize = 0;
        String message = null;
        String dn = null;
        boolean resume = true;
        boolean domestic = wallet.isDomesticVersion();

        // Get Default DN.
        if (wallet.getKeyPairCount() > 0) {
            // When key pairs exist, the dialog is pre-filled from the first request's DN, which
            // getFirstRequestDn already gives in display order. The DN is reversed back before
            // createCertRequest.
            defDn = wallet.getFirstRequestDn();
        logDebug(" DN GOT: "+defDn);
            cdlg = new CertRequestDialog(frame,title,defDn);
        }else
            cdlg = new CertRequestDialog(frame,title);

        cdlg.setDomesticVersion(domestic);

        valid = false;
        resume = true;
        cdlg.show();
        if (cdlg.isCancelled()) return;
        // Two paths leave the loop with a DN. The custom path accepts any non-empty text from the
        // DistinguishedNameDialog. The plain path requires the request dialog's DN to contain CN.
        // Cancelling the sub-dialog or returning an empty DN sends the user back to the request
        // dialog.
        while(!cdlg.isCancelled()) {
            // Get Key Size and DN, also check if CN is present else prompt again
            keySize = cdlg.getKeySize();
            dn = cdlg.getDn();
            // Plain substring test: CN anywhere in the text passes, and this result is used only
            // by the plain path.
            valid = dn.indexOf("CN") != -1;
            if (cdlg.isCustomDnSelected()) {
                cdlg.setCustomDnEnabled(false);
                title = getMessage("1638", false);
                DistinguishedNameDialog ddlg = new DistinguishedNameDialog(frame,title);
                // The sub-dialog starts from the key size chosen and the DN typed so far.
                ddlg.setNumber(keySize);
                ddlg.setDnText(dn);
                ddlg.show();
                if (ddlg.isCancelled()) {
                    cdlg.setVisible(true);
                    continue;
                }
                dn = ddlg.getDnText();
                if (dn == null || dn.length() <= 0) {
                    message = getMessage("1639", false);
                    showMessage(message);
                    cdlg.setVisible(true);
                } else {
                    valid = true;
                    break;
                }
            } else {
                if (!valid) {
                    message = getMessage("1640", false);
                    if (!askConfirmWithSuffix(message)) {
                        return;
                    }
                    cdlg.setVisible(true);
                    continue;
                }
                valid = true;
                cdlg.setVisible(false);
                break;
            }
        }

        // Covers a cancel of the reopened request dialog. Both break paths leave it not cancelled.
        if(cdlg.isCancelled()) return;

        dn = OwmoClient.reverseDnOrder(dn);
        logDebug("Certificate Request DN: "+dn);

        // If the request cannot be created, message 1641 is shown and the tree and menus stay as
        // they were.
        if (wallet.createCertRequest(dn, keySize)) {
            logDebug("Create Cert req. successsful.");
            resume = true;
        } else {
            message = getMessage("1641", false);
            showMessage(message);
            resume = false;
        }

        // Refresh Tree
        if (resume) {
            controller.refreshTree();

            // Both branches refresh the menus and show message 1081 through showErrorAlert. They
            // differ only in that upload stays enabled while the wallet has no certificates.
            if(wallet.getCertCount() == 0) {
                String[] enableMenuItemCommands = openUploadMenuItems();
                String[] disableMenuItemCommands = exportMenuItems();

                controller.enableAllCommands();
                controller.disableMenuCommands(enableMenuItemCommands,disableMenuItemCommands);

                message = getMessage("1081", false) ;
                showErrorAlert(message);

            } else {
                String[] enableMenuItemCommands = openMenuItems();
                String[] disableMenuItemCommands = exportMenuItems();

                controller.enableAllCommands();
                controller.disableMenuCommands(enableMenuItemCommands,disableMenuItemCommands);

                message = getMessage("1081", false) ;
                showErrorAlert(message);
            }
        } else
            return;
    }

    /**
     * Reads the number after a prefix. For type CERT3 and prefix CERT, the remainder 3 is trimmed
     * and parsed to 3. A type without the prefix, a null type or a non-numeric remainder gives -1,
     * and the exception is logged.
     */
    private int parseCrIndex(String type, String name) {
        try {
            if (!type.startsWith(name)) {
                return -1;
                }

            String sindex = type.substring(name.length());
            int index = Integer.parseInt(sindex.trim());
            return index;
        } catch (Exception ex) {
            logDebug("Exception : " + ex.toString() );
        }
        return -1;
    }
    

    /**
     * Only the first selection is read. A missing selection, or a type that does not parse, shows
     * message 1408 and yields a negative result. Any exception is caught with the same message and
     * gives -1.
     */
    private int selectedCrIndex() {
        try {
            Selection[] selections = controller.getSelectionManager().getAllSelections();

            if (selections == null || selections.length <= 0 || selections[0] == null) {
                logDebug("Unable to read CR selection");
                String message = getMessage("1408", false) ;
                showMessage(message);  // Do nothing but alert
                return -1;
            }
            // Requests and user certificates share the CERT prefix, so one tree selection gives
            // the same index here and in selectedCertIndex. The callers' getState checks tell the
            // two apart.
            String type = selections[0].getType();
            String pre = "CERT";
            int ind = parseCrIndex(type,pre);
            if(ind < 0) {
                    String message = getMessage("1408", false) ;
                    showMessage(message);  // Do nothing but alert
            }
            logDebug("Selected CR index= "+ind);
            return ind;

        } catch (Exception ex) {
            logDebug("Exception : " + ex.toString() );
            String message = getMessage("1408", false) ;
            showMessage(message);  // Do nothing but alert
        }
        return -1;
    }
    

    /**
     * Returns certificate bytes either pasted as text or read from a chosen file, or null when the
     * options page is cancelled. Cancelling the paste dialog or the file dialog goes back to the
     * options page instead of ending.
     */
    private byte[] readFileBytes(String title) {
        CertificateOptionsPage cdlg = new CertificateOptionsPage(frame,title);

        cdlg.show();
        if (cdlg.isCancelled()) return null;
        while (!cdlg.isCancelled()) {
            if(cdlg.isTextSelected()) {
                PasteCertDialog ctdlg = new PasteCertDialog(frame,title);
                ctdlg.show();

                if (ctdlg.isCancelled()) {
                    cdlg.setVisible(true);
                    continue;
                } else {
                    // getBytes encodes the pasted text with the platform's default charset.
                    return ctdlg.getText().getBytes();
                }
            }

			// The load dialog starts in the wallet directory when one is known.
			FileDialog fdlg = new FileDialog(frame,title,FileDialog.LOAD);

            String fp = wallet.getWalletDirectory();
            if (fp != null) fdlg.setDirectory(fp);

            fdlg.show();
            fp = fdlg.getDirectory();
            String fname = fdlg.getFile();
            // A cancelled FileDialog gives a null file name, which reopens the options page rather
            // than returning null.
            if (fp == null || fp.length() < 1 || fname == null || fname.length() < 1) {
                cdlg.setVisible(true);
                continue;
            }
            // The result of readFile is returned as it comes. The import methods treat null as a
            // cancel and an empty array as unreadable input.
            return wallet.readFile(fp,fname);
        }
        return null;
    }

    //////////////////////////////////////////////////////////////////////////////
    // Import User Certificate
    //////////////////////////////////////////////////////////////////////////////
    protected void importCertificate() {

        String title = getMessage("1643", false) ;
        byte[] cert = readFileBytes(title);

        if (importCertificate(cert)) return;

    }

    /**
     * Installs bytes as a user certificate with type NZDST_CERTIFICATE. Result 0 refreshes state,
     * tree, status and menus. Result -1 offers to import a trusted certificate and, if that
     * succeeds, retries this import with the same bytes. Any other result shows message 1645.
     * Every path returns false.
     */
    private boolean importCertificate(byte[] cert) {

        String message = null;
        int ret = 0;
        if (cert == null) {
            return false;
        }

        if (cert.length == 0) {
            message = getMessage("1645", false);
            showMessage(message);
            return false;
        }
        ret = wallet.installCerts("NZDST_CERTIFICATE", cert) ;
        if (ret == 0) {
            wallet.refreshState();

            controller.refreshTree();
            message = getMessage("1644", false);
            setStatus(message);
            String[] enableMenuItemCommands = openMenuItems();
            String[] disableMenuItemCommands = exportMenuItems();
            controller.enableAllCommands();
            controller.disableMenuCommands(enableMenuItemCommands,disableMenuItemCommands);
            return false;
        } else if ( ret == -1 ){ //The trust point might not exist

            message = getMessage("1693", false) ;
            // The retry is recursive, so each new -1 result asks again. The user can add trusted
            // certificates one after another until the user certificate installs or a prompt is
            // declined.
            if(askWarning(message))
                if (importTrustedCertificate())
                    importCertificate(cert);
            return false;
        }
        message = getMessage("1645", false) ;
        showMessage(message);
        return false;
    }


    //////////////////////////////////////////////////////////////////////////////
    // Import Trusted Certificate
    //////////////////////////////////////////////////////////////////////////////
    protected boolean importTrustedCertificate() {

        String message = null;
        String title = null;
        boolean added = false;
        byte[] cert = null;
        int ret = 0;

        title = getMessage("1646", false) ;
        cert = readFileBytes(title);

        if (cert == null) return false;
        if (cert.length == 0) {
            message = getMessage("1647", false) ;
            showMessage(message);
            return false;
        }
        // Trusted certificates are installed with type NZDST_CLEAR_PTP, and only result 0 counts
        // as added. The return value tells importCertificate whether to retry its own install.
        ret = wallet.installCerts("NZDST_CLEAR_PTP", cert);
        if (ret == 0){
                added = true;
            // Menus follow the same three-way count rule as downloadWallet. The tree refresh and
            // status update come after the menus.
            if (added) {
                if (wallet.getKeyPairCount()==0) {
                    String[] enableMenuItemCommands = openUploadMenuItems();
                    String[] disableMenuItemCommands = certMenuItemsAlt();

                    controller.enableAllCommands();
                    controller.disableMenuCommands(enableMenuItemCommands,disableMenuItemCommands);
                } else if(wallet.getCertCount() == 0) {
                    String[] enableMenuItemCommands = openUploadMenuItems();
                    String[] disableMenuItemCommands = exportMenuItems();

                    controller.enableAllCommands();
                    controller.disableMenuCommands(enableMenuItemCommands,disableMenuItemCommands);

                } else {
                    String[] enableMenuItemCommands = openMenuItems();
                    String[] disableMenuItemCommands = exportMenuItems();

                    controller.enableAllCommands();
                    controller.disableMenuCommands(enableMenuItemCommands,disableMenuItemCommands);
                }
                controller.refreshTree();
                message = getMessage("1648", false) ;
                setStatus(message);
            }
        } else {
                    message = getMessage("1647", false) ;
                    showMessage(message);
                    added=false;
        }
        return added;
    }

    /**
     * Works like selectedCrIndex, but with prefix TC and message 1649, and it parses through
     * parseTcIndex, which expects a colon after the prefix.
     */
    private int selectedTcIndex() {
        try {
            Selection[] selections = controller.getSelectionManager().getAllSelections();

            if (selections == null || selections.length <= 0 || selections[0] == null) {
                logDebug("Unable to read TC selection");
                String message = getMessage("1649", false) ;
                showMessage(message);  // Do nothing but alert
                return -1;
            }
            String type = selections[0].getType();

            String pre = "TC";
            int ind = parseTcIndex(type,pre);
            if(ind < 0) {
                String message = getMessage("1649", false) ;
                showMessage(message);  // Do nothing but alert
            }
            logDebug("Selected TC index= "+ind);
            return ind;

        } catch (Exception ex) {
            logDebug("Exception : " + ex.toString() );
            String message = getMessage("1649", false) ;
            showMessage(message);  // Do nothing but alert
        }
        return -1;

    }

    /**
     * Same parsing as parseCrIndex. For CERT12 with prefix CERT it returns 12.
     */
    private int parseCertIndex(String type, String name) {
        try {
            if (!type.startsWith(name)) {
                return -1;
                }

            String sindex = type.substring(name.length());
            int index = Integer.parseInt(sindex.trim());
            return index;
        } catch (Exception ex) {
            logDebug("Exception : " + ex.toString() );
        }
        return -1;
    }


    /**
     * Same selection handling as selectedCrIndex, but it reports problems with message 1409.
     */
    private int selectedCertIndex() {
        try {
            Selection[] selections = controller.getSelectionManager().getAllSelections();

            if (selections == null || selections.length <= 0 || selections[0] == null) {
                logDebug("Unable to read Cert selection");
                String message = getMessage("1409", false) ;
                showMessage(message);  // Do nothing but alert
                return -1;
            }
            String type = selections[0].getType();
            String pre = "CERT";
            int ind = parseCertIndex(type,pre);
            if(ind < 0) {
                    String message = getMessage("1409", false) ;
                    showMessage(message);  // Do nothing but alert
            }
            logDebug("Selected CERT index= "+ind);
            return ind;

        } catch (Exception ex) {
            logDebug("Exception : " + ex.toString() );
            String message = getMessage("1409", false) ;
            showMessage(message);  // Do nothing but alert
        }
        return -1;
    }

    //////////////////////////////////////////////////////////////////////////////
    // Remove Certificate Request
    //////////////////////////////////////////////////////////////////////////////
    protected void removeCertRequest() {
        // Only an index below the key-pair count whose state is 1 can be removed. State 2 shows
        // message 1414, and any other state shows message 1408.
        int ind = selectedCrIndex();
        String message = null;

        if (ind < 0) return;
        if (ind >= wallet.getKeyPairCount()) {
                    message = getMessage("1408", false) ;
            showMessage(message);  // Do nothing but alert
            return;
        }
        if (wallet.getState(ind) != 1) {
            if (wallet.getState(ind) == 2){
                message = getMessage("1414", false) ;
                showMessage(message);
                return;
            } else {
                message = getMessage("1408", false) ;
                showMessage(message);
                return;
            }
        }

        message = getMessage("1410", false) ;
        if(!askConfirm(message))
            return;

        if (!wallet.deleteCertRequest(ind)) {
            message = getMessage("1411", false) ;
            showMessage(message);
        } else {
            // The counts are re-read after deletion. With no key pairs left, openMenuItems is
            // enabled and certMenuItemsAlt disabled. The other two cases match openWallet.
            wallet.refreshState();
            if (wallet.getKeyPairCount()==0) {
                String[] enableMenuItemCommands = openMenuItems();
                String[] disableMenuItemCommands = certMenuItemsAlt();

                controller.enableAllCommands();
                controller.disableMenuCommands(enableMenuItemCommands,disableMenuItemCommands);

            } else if(wallet.getCertCount() == 0) {
                String[] enableMenuItemCommands = openUploadMenuItems();
                String[] disableMenuItemCommands = exportMenuItems();

                controller.enableAllCommands();
                controller.disableMenuCommands(enableMenuItemCommands,disableMenuItemCommands);

            } else {
                String[] enableMenuItemCommands = openMenuItems();
                String[] disableMenuItemCommands = exportMenuItems();

                controller.enableAllCommands();
                controller.disableMenuCommands(enableMenuItemCommands,disableMenuItemCommands);
            }
            controller.refreshTree();
        }
    }

    protected void removeUserCertificate() {

        // Removes the certificate at the selected key-pair index, which must have state 2.
        // deleteCertificateByKpCount is given that key-pair index.
        int ind = selectedCertIndex();
        String message = null;

        if (ind < 0) return;
        if (ind >= wallet.getKeyPairCount()) {
                message = getMessage("1409", false) ;
            showMessage(message);
            return;
        }

        if (wallet.getState(ind) != 2) {
                    message = getMessage("1409", false) ;
            showMessage(message);  // Do nothing but alert
            return;
        }
        message = getMessage("1650", false) ;
        if(!askConfirm(message))
            return;

        if(!wallet.deleteCertificateByKpCount(ind)){
            message = getMessage("1651", false) ;
            showMessage(message);
        } else {
            wallet.refreshState();
            // Only the certificate count is checked afterwards to choose between enabling upload
            // and the plain open items.
            if(wallet.getCertCount() == 0) {
                String[] enableMenuItemCommands = openUploadMenuItems();
                String[] disableMenuItemCommands = exportMenuItems();

                controller.enableAllCommands();
                controller.disableMenuCommands(enableMenuItemCommands,disableMenuItemCommands);

            } else {
                String[] enableMenuItemCommands = openMenuItems();
                String[] disableMenuItemCommands = exportMenuItems();
                controller.enableAllCommands();
                controller.disableMenuCommands(enableMenuItemCommands,disableMenuItemCommands);
            }
            controller.refreshTree();
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    // Remove TrustedCertificate
    //////////////////////////////////////////////////////////////////////////////
    protected void removeTrustedCertificate() {
        String message = null;
        // A negative index has already shown its message in selectedTcIndex, so nothing else
        // happens here.
        int ind = selectedTcIndex();
        if (ind >= 0) {
            // confirmation
            message = getMessage("1652", false) ;
            if(!askConfirm(message))
                return;

            if(!wallet.deleteCertOrTrustPoint(ind)){
                message = getMessage("1653", false) ;
                showMessage(message);
            } else {
                // Only the tree is refreshed after removal, and the menus are left as they were.
                controller.refreshTree();
            }
        }
    }

    private int parseTcIndex(String type, String name) {
        // Trusted-certificate selection types carry a colon after the prefix, unlike "CERT" types.
        // For example, for "TC:4" the prefix "TC" becomes "TC:", and the remainder "4" parses to
        // 4. Without the colon, a type such as "TC:4" would fail to parse.
        name = name+":";
        try {
            if (!type.startsWith(name)) {
                return -1;
            }

            String sindex = type.substring(name.length());
            int index = Integer.parseInt(sindex.trim());
            return index;
        } catch (Exception ex) {
            logDebug("Exception : " + ex.toString() );
        }
        return -1;
    }

    //////////////////////////////////////////////////////////////////////////////
    // export UserCertificate
    //////////////////////////////////////////////////////////////////////////////
    protected void exportUserCertificate() {

        String message = null;
        // Export starts only for a selected key pair in state 2. Any other selection shows message
        // 1409.
        int ind = selectedCertIndex();
        if (ind < 0) return;
        if (ind >= wallet.getKeyPairCount()) {
                    message = getMessage("1409", false) ;
            showMessage(message);
            return;
           }

        if (wallet.getState(ind) != 2) {
                    message = getMessage("1409", false) ;
                    showMessage(message);  // Do nothing but alert
            return;
        }
        String title = getMessage("1654", false) ;
        FileDialog fdlg = new FileDialog(frame,title,FileDialog.SAVE);

        String fp = wallet.getWalletDirectory();

        if (fp != null) fdlg.setDirectory(fp);


        // Loops until writeFile returns 0, the dialog is cancelled, or a retry is declined. Each
        // retry reshows the same dialog, which still starts from the wallet directory set before
        // the loop.
        while(true) {
            fdlg.show();
            // Certificate text is fetched anew on every attempt. A cancelled file dialog leaves
            // the file null and ends the export.
            String cert = wallet.getCertificateText(ind);
            fp = fdlg.getDirectory();
            String fname = fdlg.getFile();
            if (fname == null) return;

            if (wallet.writeFile(cert, fp,fname) == 0) {
                message = getMessage("1655", false);
        // The status text joins the message, directory and file name exactly as the dialog
        // returned them.
        setStatus(message + fp+fname);
                return;
            } else {
                    message = getMessage("1656", false);
                if (!askConfirmWithSuffix(message)) {
                    break;
                }
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    // export Certificate Request
    //////////////////////////////////////////////////////////////////////////////
    protected void exportCertRequest() {

        String message = null;
        // Accepts a selected key pair in state 1 or 2. Other states, or an index past the key-pair
        // count, show message 1408.
        int ind = selectedCrIndex();
        if (ind < 0) return;

        if (ind >= wallet.getKeyPairCount()) {
            message = getMessage("1408", false) ;
            showMessage(message);
            return;
        }

        // The request text is fetched inside the loop on each attempt, as in
        // exportUserCertificate.
        if (wallet.getState(ind) != 1 &&
              wallet.getState(ind) != 2) {
            message = getMessage("1408", false) ;
            showMessage(message);  // Do nothing but alert
            return;
        }
        String title = getMessage("1657", false);
        FileDialog fdlg = new FileDialog(frame,title,FileDialog.SAVE);

        String fp = wallet.getWalletDirectory();

        if (fp != null) fdlg.setDirectory(fp);

        while(true) {
            fdlg.show();
            String cert = wallet.getCertRequestText(ind);
            fp = fdlg.getDirectory();
            String fname = fdlg.getFile();
            if (fname == null) return;
            if (wallet.writeFile(cert, fp,fname) == 0) {
                message = getMessage("1658", false);
        setStatus(message + fp+fname);
                return;
            }else {
                    message = getMessage("1659", false);
                if (!askConfirmWithSuffix(message)) {
                    break;
                }
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    // Export Trusted Certificate
    //////////////////////////////////////////////////////////////////////////////
    protected void exportTrustedCertificates() {

        String message = null;

        // Trusted-certificate indexes are checked against getTotalCount, not the key-pair count.
        int ind = selectedTcIndex();
        if (ind < 0) return;
        if (ind >= wallet.getTotalCount()) {
            message = getMessage("1649", false) ;
            showMessage(message);
            return;
        }

        String title = getMessage("1660", false);
        FileDialog fdlg = new FileDialog(frame,title,FileDialog.SAVE);

        String fp = wallet.getWalletDirectory();

        if (fp != null) fdlg.setDirectory(fp);

        // Loops until writeFile returns 0 or the user declines a retry. The text is fetched with
        // getCertText for the selected index on each attempt.
        while(true) {
            fdlg.show();
            String cert = wallet.getCertText(ind);
            fp = fdlg.getDirectory();
            String fname = fdlg.getFile();

            if (wallet.writeFile(cert, fp,fname) == 0) {
                message = getMessage("1661", false);
        setStatus(message + fp+fname);
                return;
            } else {
                    message = getMessage("1662", false);
                if (!askConfirmWithSuffix(message)) {
                    break;
                }
            }
        }
    }

    protected void exportAllTrustedCertificates() {
        String alias = null;

        String subDn = null;
        String issuerDn = null;
        String data = new String();
        String cert;
        String message = null;

        // Writes every entry from 0 up to getTotalCount into one text file chosen in a save
        // dialog.
        String title = getMessage("1689", false);
        FileDialog fdlg = new FileDialog(frame,title,FileDialog.SAVE);

        String fp = wallet.getWalletDirectory();

        if (fp != null) fdlg.setDirectory(fp);

        while(true) {
            fdlg.show();
            fp = fdlg.getDirectory();
            String fname = fdlg.getFile();

            // data is reset on each attempt, so a retry after a failed write holds the entries once.
            data = new String();
            // For each entry the file gets three header lines, each a # followed by a localized
            // label and the alias, subject DN or issuer DN, then the certificate text and a
            // newline. For example, two entries give two such blocks in index order.
            int total = wallet.getTotalCount();
            for (int i=0; i<total; i++) {
                alias = wallet.getCertInfo(i).getAlias();
                subDn = wallet.getCertInfo(i).getSubjectDn();
                issuerDn = wallet.getCertInfo(i).getIssuerDn();
                cert = wallet.getCertText(i);

                data += "# "+getMessage("1056", false) +alias+"\n" +
                    "# "+getMessage("1067", false) +subDn+"\n" +
                    "# "+getMessage("1068", false) +issuerDn+"\n" +
                    cert+"\n";
            }

            if (wallet.writeFile(data, fp,fname) == 0) {
                message = getMessage("1690", false);
                setStatus(message + fp+fname);
                return;
            } else {
                    message = getMessage("1691", false);
                if (!askConfirmWithSuffix(message)) {
                    break;
                }
            }
        }
    }

    protected void exportWallet() {
        logDebug("Export Wallet");
        String message = null;
        String alias = null;
        String subDn = null;
        String issuerDn = null;
        String data = new String();
        String cert;
        String pubCert;

	    // Counts key pairs in state 2. With none, message 1412 is shown before any dialog opens.
	    int usrCount=0;
	    int wcount = wallet.getKeyPairCount();
	    for (int i = 0; i < wcount; i++) {
	      	if (wallet.getState(i) == 2) {
	      		usrCount++;
       		}
	   	}
        if(usrCount == 0){ //None
            showMessage(getMessage("1412",false));  // Do nothing but alert
            return;
        }
        String title = getMessage("1694", false);
        FileDialog fdlg = new FileDialog(frame,title,FileDialog.SAVE);

        String fp = wallet.getWalletDirectory();

        if (fp != null) fdlg.setDirectory(fp);

        while(true) {
            fdlg.show();
            fp = fdlg.getDirectory();
            // As in exportAllTrustedCertificates, data is reset on each retry of the file dialog.
            String fname = fdlg.getFile();
            data = new String();

            //Extract certificate and private key of the first SSL key pair
            int pcount = wallet.getKeyPairCount();
            // Only the first key pair that passes isSslCertificate is written, because of the
            // break: its certificate under four header lines, then its private key under a
            // key-size line. If no state-2 pair has SSL usage, the file gets no key section.
            for (int pi = 0 ; pi < pcount; pi++) {
                if (!isSslCertificate(pi)) continue;
                pubCert = wallet.getCertificateText(pi);
                alias = wallet.getCertificate(pi).getAlias();
                subDn = wallet.getCertificate(pi).getSubjectDn();
                issuerDn = wallet.getCertificate(pi).getIssuerDn();
                String keySizeBits = Integer.toString(wallet.getCertificate(pi).getKeySize());
                String keyUsage = wallet.getCertificate(pi).getKeyUsage();

		        data += "# "+getMessage("1067", false) +alias+"\n" +
			    "# "+getMessage("1068", false) +subDn+"\n" +
			    "# "+getMessage("1058", false) +issuerDn+"\n" +
			    "# "+getMessage("1104", false) +keyUsage+"\n"+
			    pubCert+"\n";

                // The key size comes from getKeySize as a plain integer, placed after label 1046
                // in the header line before the key text.
                String privKey = wallet.getPrivateKey(pi);
		        data += "# "+getMessage("1046", false)+keySizeBits+"\n" +
			        privKey+"\n";
		        break;
            }

            //Extract Cert Information
            int total = wallet.getTotalCount();
            // Every entry up to getTotalCount is then appended in the header-and-text form, so one
            // file holds the SSL key pair's section and all certificates.
            for (int i=0; i<total; i++) {
                alias = wallet.getCertInfo(i).getAlias();
                subDn = wallet.getCertInfo(i).getSubjectDn();
                issuerDn = wallet.getCertInfo(i).getIssuerDn();
                cert = wallet.getCertText(i);

                data += "# "+getMessage("1067", false) +alias+"\n" +
                    "# "+getMessage("1068", false) +subDn+"\n" +
                    "# "+getMessage("1058", false) +issuerDn+"\n" +
                    cert+"\n";
            }

            //Save to file
            if (wallet.writeFile(data, fp,fname) == 0) {
                // The success status here does not include the file path, unlike the other
                // exports.
                message = getMessage("1695", false);
                setStatus(message);
                return;
            } else {
                    message = getMessage("1697", false);
                if (!askConfirmWithSuffix(message)) {
                    break;
                }
            }
        }
    }


    /**
     * Only shows an alert. The auto-login file itself is written by exportSsoWallet and the save
     * methods.
     */
    protected void exportSsoWalletAction() {
        String message = getMessage("1663", false) ;
        showErrorAlert(message);
    }


    //////////////////////////////////////////////////////////////////////////////
    // remove ETC certificate
    //////////////////////////////////////////////////////////////////////////////
    protected void removeEtcCertificate() {
        // Asks with message 1664 and does not use the answer, so no certificate is removed.
        String message = getMessage("1664", false);
        askConfirmWithSuffix(message);
    }


    /**
     * Returns its argument unchanged. A subclass can override it to map the keys wrapped in it to
     * other message keys.
     */
    protected String messageKey(String val) { return val; }

    /**
     * Returns true whether or not File.delete removed anything, including when no cwallet.sso
     * exists. It returns false only if an exception, such as a SecurityException, is thrown.
     */
    protected boolean deleteSsoFile(String path) {
        try {
            File file = new File(path, "cwallet.sso");
            file.delete();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Opens the directory dialog at path, allows new folders when canCreate is true, and returns
     * the chosen path. Any exception, including from new File on a null path or from getPath on a
     * null dialog result, gives null.
     */
    public String chooseDirectory(String path, boolean canCreate) {
        try {
            File d = new File(path);
            DirectoryDialog dialog = new DirectoryDialog(frame, getMessage("1665",false));
            dialog.setCreateAllowed(canCreate);
            d = dialog.runDialog(d);
            return d.getPath();
        } catch (Exception ex) {
            return null;
        }
    }


    /**
     * A directory counts as holding a wallet when ewallet.p12 is readable or, failing that,
     * ewallet.der. A null path gives false.
     */
    public boolean hasWalletFiles(String path) {
        if (path == null) return false;
        File file = new File(path, "ewallet.p12");
        boolean ret = file.canRead();
        if (!ret) {
            file = new File(path, "ewallet.der");
            ret = file.canRead();
        }
        return ret;
    }


    public boolean hasSsoFile(String path) {
        if (path == null) return false;
        File file = new File(path, "cwallet.sso");
        return file.canRead();
    }

    /**
     * Checks the same two file names, in the same order, as hasWalletFiles. deleteWallet calls it
     * after the password check.
     */
    public boolean hasAnyWalletFile(String path) {
        if (path == null) return false;
        File file = new File(path, "ewallet.p12");
        boolean ret = file.canRead();
        if (!ret) {
            file = new File(path, "ewallet.der");
            ret = file.canRead();
        }
        return ret;
    }


    /**
     * True for an existing file as well as a directory. A null path gives false.
     */
    public boolean fileExists(String path) {
        if (path == null) return false;
        File file = new File(path);
        return file.exists();
    }


    /**
     * The result of mkdirs is not used. Success means the path exists afterwards, so a path that
     * already existed, even as a plain file, returns true.
     */
    public boolean createDirectory(String path) {
        if (path == null) return false;
        try {
            File file = new File(path);
            file.mkdirs();
            return fileExists(path);
        } catch (Exception ex) {
            return false;
        }
    }


    /**
     * Names passed as the enable list of disableMenuCommands while a wallet is open.
     */
    protected String[] openMenuItems() {
        String[] list = new String[2] ;
        list[0] = "WALLET_NEW";
        list[1] = "WALLET_OPEN";
        return list;
    }

    protected String[] openUploadMenuItems() {
        String[] list = new String[3] ;
        list[0] = "WALLET_NEW";
        list[1] = "WALLET_OPEN";
        list[2] = "WALLET_UPLOAD";
        return list;
    }

    /**
     * Eight commands that act on an open wallet. refreshWallet and deleteWallet pass this list, or
     * the same list from closeMenuItemsAlt, as the enable argument when the wallet closes.
     */
    protected String[] closeMenuItems() {
        String[] list = new String[8];
        list[0] = "WALLET_CLOSE";
        list[1] = "WALLET_SAVE";
        list[2] = "WALLET_SAVE_AS";
	    list[3] = "WALLET_SAVE_SYS";
        list[4] = "WALLET_DEL";
        list[5] = "WALLET_PASS";
        list[6] = "WALLET_UPLOAD";
        list[7] = "WALLET_EXP_SSO";
        return list;
    }

    protected String[] closeMenuItemsAlt() {
        String[] list = new String[8];
        list[0] = "WALLET_CLOSE";
        list[1] = "WALLET_SAVE";
        list[2] = "WALLET_SAVE_AS";
	    list[3] = "WALLET_SAVE_SYS";
        list[4] = "WALLET_DEL";
        list[5] = "WALLET_PASS";
        list[6] = "WALLET_UPLOAD";
        list[7] = "WALLET_EXP_SSO";
        return list;
    }

    /**
     * A wallet with PKCS11 information leaves CERT_IMP out, giving five entries instead of six.
     */
    protected String[] certMenuItems() {
        if (wallet.hasPkcs11Info()) {
            String[] list = new String[5];
            list[0] = "CERT_REM_CR";
            list[1] = "CERT_REM_USERCERT";
            list[2] = "CERT_EXP_UC";
            list[3] = "CERT_EXP_CR";
            list[4] = "CERT_EXP_WALLET";
	         	return list;
       		} else {
            String[] list = new String[6];
            list[0] = "CERT_REM_CR";
            list[1] = "CERT_IMP";
            list[2] = "CERT_REM_USERCERT";
            list[3] = "CERT_EXP_UC";
            list[4] = "CERT_EXP_CR";
            list[5] = "CERT_EXP_WALLET";
         	return list;
      		}
    }

    /**
     * Same contents as certMenuItems. It is used by downloadWallet, importTrustedCertificate and
     * removeCertRequest when no key pairs remain.
     */
    protected String[] certMenuItemsAlt() {
        if (wallet.hasPkcs11Info()) {
            String[] list = new String[5];
            list[0] = "CERT_REM_CR";
            list[1] = "CERT_REM_USERCERT";
            list[2] = "CERT_EXP_UC";
            list[3] = "CERT_EXP_CR";
            list[4] = "CERT_EXP_WALLET";
        		return list;
      	} else {
        		String[] list = new String[6];
        		list[0] = "CERT_REM_CR";
        		list[1] = "CERT_IMP";
        		list[2] = "CERT_REM_USERCERT";
        		list[3] = "CERT_EXP_UC";
        		list[4] = "CERT_EXP_CR";
            list[5] = "CERT_EXP_WALLET";
        		return list;
      	}
    }

    /**
     * Only a PKCS11 wallet lists CERT_EXP_WALLET. Other wallets get an empty array.
     */
    protected String[] exportMenuItems() {
        if (wallet.hasPkcs11Info()) {
                String[] list = new String[1];
                list[0] = "CERT_EXP_WALLET";
                return list;
        } else {
                String[] list = new String[0];
                return list;
        }
    }

    /**
     * All eleven certificate commands, passed as the disable list when no wallet is open.
     */
    protected String[] certMenuItemsFull() {
        String[] list = new String[11];
        list[0] = "CERT_CREAT";
        list[1] = "CERT_REM_CR";
        list[2] = "CERT_IMP";
        list[3] = "CERT_IMP_TC";
        list[4] = "CERT_REM_USERCERT";
        list[5] = "CERT_REM_TC";
        list[6] = "CERT_EXP_UC";
        list[7] = "CERT_EXP_CR";
        list[8] = "CERT_EXP_TCR";
        list[9] = "CERT_EXP_TC_ALL";
        list[10] = "CERT_EXP_WALLET";
        return list;
    }

    /**
     * Returns true at once for a wallet without PKCS11 information. Otherwise it loops on
     * testPkcs11Login until it succeeds or gives up. Codes 43002 and 43000 show a message and ask
     * again for library and token password. Code 43001 asks whether to retry and appends the token
     * name. Any other code returns false.
     */
    public boolean authenticateWallet() {

        String message = null;

    if (wallet.hasPkcs11Info()) {
        int count = 0;
        while(true) {
            try{
                wallet.testPkcs11Login();
                    return true;
            } catch (NZException e) {
                if( 43002 == e.error ){
                    message = e.error+". "+ getMessage("1823",false);
                    showMessage(message);
                    // Only code 43002 increments count, so 43000 and 43001 can repeat for as long
                    // as the user keeps retrying.
                    count++;
                } else if( 43000 == e.error ){
                    message = e.error+". "+ getMessage("1824",false);
                    showMessage(message);
                } else if( 43001 == e.error ){
                    message = e.error+". "+ getMessage("1825",false)+
                                wallet.getPkcs11Token();
                    if(!askConfirmWithSuffix(message))
                        return false;
                } else {
                    message = e.error+". "+ getMessage("1833",false);
                    showMessage(message);
                    return false;
                }

                // Ask again for the PKCS11 library and password
                if( e.error == 43000 || e.error == 43002 ){
                    String tName = getMessage("1822",false);
                    Pkcs11Dialog pass = new Pkcs11Dialog(frame,tName);

                    // The dialog is put in retry mode before it is shown, then reshown until it is
                    // cancelled or returns a non-empty password.
                    pass.setRetryMode();

                    pass.show();
                    String password= "";
                    while (!pass.isCancelled() && "".equals(pass.getPassword()) ) {
                        if (!pass.isCancelled() && "".equals(pass.getPassword()) )
                            showMessage(getMessage("1596",false));  // Show password msg
                        pass.show();
                    }

                    if(pass.isCancelled()) return false;

                    // The new library and token password are set on the client before the loop
                    // calls testPkcs11Login again.
                    wallet.setPkcs11Library(pass.getLibraryPath());

                    if(pass.getPassword() != null) {
                        if(pass.getPassword().equals("")) {
                            showMessage(getMessage("1596",false));
                        } else {
                            wallet.setPkcs11Password(pass.getPassword());
                        }
                    }
                }

                // The limit is checked after the re-prompt. With MAX_RETRY_COUNT 3, the third
                // 43002 error still shows the token dialog, and then the limit message ends
                // authentication with false.
                if (count >= MAX_RETRY_COUNT) {
                    message =  getMessage("1692",false);
                    showMessage(message);
                    return false;
                }
            }
        }

    } else
        return true;
    }
}
