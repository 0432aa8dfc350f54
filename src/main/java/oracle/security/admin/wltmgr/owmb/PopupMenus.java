/*
 * Builds the popup item lists for the wallet, user certificate, trusted certificate and other
 * certificate folders, and greys out items whose type is marked disabled. setDisabledTypes stores
 * two lists of type strings. Each menu method clears its own reused Vector and refills it with new
 * items, each carrying an integer id, a bundle label and a command name. It then enables every
 * item and disables those whose getType equals a stored type. walletMenu checks only the wallet
 * list, and all other menus check only the certificate list.
 */
package oracle.security.admin.wltmgr.owmb;

import java.util.Vector;

import oracle.security.admin.util.Trace;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This file defines the popup menus, whose items are disabled according to
 * the disabled types that have been set.
 *
 */

public class PopupMenus 
{
    /**
     * Static bundle shared by all instances; each constructor sets its package again.
     */
    protected static MessageBundle messages = new MessageBundle("Owm"); 

    /**
     * One Vector per menu, emptied and refilled on every call to that menu method rather than
     * replaced, so a caller still holding an earlier result sees it rebuilt.
     */
    private Vector walletItems = null;
    private Vector certItems = null;
    private Vector trustedItems = null;
    private Vector trustedImportItems = null;
    private Vector etcExportItems = null;
    private Vector etcRemoveItems = null;

    /**
     * Type strings copied in by setDisabledTypes; the wallet list applies to walletMenu and the
     * certificate list to every other menu.
     */
    private Vector walletDisabledTypes = null;
    private Vector certDisabledTypes = null;

    public PopupMenus()
    {
        messages.setPackage("oracle.security.resources");
        walletItems = new Vector();
        certItems = new Vector();
        trustedItems = new Vector();
        trustedImportItems = new Vector();
        etcExportItems = new Vector();
        etcRemoveItems = new Vector();
        walletDisabledTypes = new Vector();
        certDisabledTypes = new Vector();
    }

    /**
     * Replaces both lists rather than merging, because earlier entries are removed first. Both
     * arrays must be non-null since their length is read, and empty arrays leave nothing disabled.
     * The change affects only menus built after this call, not items already returned.
     */
    public void setDisabledTypes(String[] walletDisabledType, String[] certDisabledType)
    {
        walletDisabledTypes.removeAllElements();
        certDisabledTypes.removeAllElements();

        for(int i = 0;i < walletDisabledType.length;i++)
        {
            walletDisabledTypes.addElement(walletDisabledType[i]);
        }

        for(int i = 0;i < certDisabledType.length;i++)
        {
            certDisabledTypes.addElement(certDisabledType[i]);
        }
    }

    /**
     * Gives every item a known enabled state before disableMatching runs, since that method only
     * ever disables.
     */
    private void enableAll(Vector v)
    {
        int len = v.size();

        for(int i = 0;i < len;i++)
        {
        // Enable everything first and then explicitly disable.
        ((PopupMenuCommandItem) v.elementAt(i)).setEnabled(true);
        }
    }

    /**
     * Compares each item's type with every disabled type using equals. A match disables the item
     * and later matches change nothing, so duplicate types are harmless. For example, if
     * certDisabledTypes holds one string equal to one item's type, only that item ends up
     * disabled. Every element of types must be a String, or the cast fails.
     */
    private void disableMatching(Vector menu, Vector types)
    {
        int size = menu.size();

        for(int i = 0;i < size;i++)
        {
            int typeCount = types.size();
            PopupMenuCommandItem item = (PopupMenuCommandItem) menu.elementAt(i);

            for(int j = 0;j < typeCount;j++)
            {
                String type = (String) types.elementAt(j);
                if (item.getType().equals(type))
                    item.setEnabled(false);
            }
        }
    }

    public Vector walletMenu()
    {
        // Clearing first keeps the list from growing by three items on every call.
        walletItems.removeAllElements();

        walletItems.addElement(new PopupMenuCommandItem
            (CommandIds.CMD_WALLET_CLOSE,messages.getMessage("1503", false), "WALLET_CLOSE",2));

        walletItems.addElement(new PopupMenuCommandItem
            (CommandIds.CMD_WALLET_PASSWORD,messages.getMessage("1505", false), "WALLET_PASS",2));

        walletItems.addElement(new PopupMenuCommandItem
            (CommandIds.CMD_WALLET_DELETE,messages.getMessage("1504", false), "WALLET_DEL",2));

        enableAll(walletItems);
        disableMatching(walletItems, walletDisabledTypes);

        return walletItems;
    }

    public Vector certMenu()
    {
        certItems.removeAllElements();

        certItems.addElement(new PopupMenuCommandItem
            (CommandIds.CMD_CERT_CREATE,messages.getMessage("1301", false), "CERT_CREAT",2));

        certItems.addElement(new PopupMenuCommandItem
            (CommandIds.CMD_CERT_REMOVE_REQUEST,messages.getMessage("1302", false), "CERT_REM_CR",2));

        certItems.addElement(new PopupMenuCommandItem
            (CommandIds.CMD_CERT_REMOVE_USER,messages.getMessage("1530", false), "CERT_REM_USERCERT",2));

        certItems.addElement(new PopupMenuCommandItem
            (CommandIds.CMD_CERT_IMPORT, messages.getMessage("1522", false), "CERT_IMP",2));

        certItems.addElement(new PopupMenuCommandItem
            (CommandIds.CMD_CERT_EXPORT_USER,messages.getMessage("1527", false), "CERT_EXP_UC",2));

        certItems.addElement(new PopupMenuCommandItem
            (CommandIds.CMD_CERT_EXPORT_REQUEST,messages.getMessage("1528", false), "CERT_EXP_CR",2));

        enableAll(certItems);
        disableMatching(certItems, certDisabledTypes);

        return certItems;
    }

    public Vector trustedImportMenu()
    {
        // The single item carries CMD_CERT_IMPORT_TRUSTED, which dispatchCommandId routes to
        // importTrustedCertificate.
        trustedImportItems.removeAllElements();

        trustedImportItems.addElement(new PopupMenuCommandItem
            (CommandIds.CMD_CERT_IMPORT_TRUSTED, messages.getMessage("1523", false), "CERT_IMP_TC",2));

        enableAll(trustedImportItems);
        disableMatching(trustedImportItems, certDisabledTypes);

        return trustedImportItems;
    }

    /**
     * Trusted Certificates folder.
     *
     */
    public Vector trustedMenu()
    {
        trustedItems.removeAllElements();

        trustedItems.addElement(new PopupMenuCommandItem
            (CommandIds.CMD_CERT_EXPORT_TRUSTED_REQUEST,messages.getMessage("1529", false), "CERT_EXP_TCR",2));

        trustedItems.addElement(new PopupMenuCommandItem 
            (CommandIds.CMD_CERT_REMOVE_TRUSTED, messages.getMessage("1525", false), "CERT_REM_TC",2));

        enableAll(trustedItems);
        disableMatching(trustedItems, certDisabledTypes);

        return trustedItems;
    }

    public Vector etcRemoveMenu()
    {
        etcRemoveItems.removeAllElements();

        // The integer id CMD_ETC_REMOVE is what dispatchCommandId maps to removeEtcCertificate.
        etcRemoveItems.addElement(new PopupMenuCommandItem 
            (CommandIds.CMD_ETC_REMOVE, messages.getMessage("1526", false), "OWM_ETCF_REMOVE",2));

        enableAll(etcRemoveItems);
        disableMatching(etcRemoveItems, certDisabledTypes);

        return etcRemoveItems;
    }

    public Vector etcExportMenu()
    {
        etcExportItems.removeAllElements();

        // CMD_ETC_EXPORT is dispatched to exportTrustedCertificates, the same target as the
        // trusted folder's export item.
        etcExportItems.addElement(new PopupMenuCommandItem 
            (CommandIds.CMD_ETC_EXPORT, messages.getMessage("1528", false), "OWM_ETC_EXPORT",2));

        enableAll(etcExportItems);
        disableMatching(etcExportItems, certDisabledTypes);

        return etcExportItems;
    }

    public void log(String s)
    {
        // Passes the text to Trace without a prefix, unlike the handler's logDebug.
        Trace.trace(s);
    }

}
