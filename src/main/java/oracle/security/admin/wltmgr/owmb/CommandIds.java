package oracle.security.admin.wltmgr.owmb;

/** Integer command Identifiers to specify what is going on within the
 application.*/
public class CommandIds
   {
  
    // WALLET folder popup Menu
    public static final int CMD_WALLET_CLOSE          = 9501;
    /**
     * IDs are grouped by menu in blocks of ten, 9501 upward; all are positive, as commandIssued
     * requires of integer commands.
     */
    public static final int CMD_WALLET_REFRESH        = 9502;
    public static final int CMD_WALLET_DELETE         = 9511;
    public static final int CMD_WALLET_UPLOAD         = 9512;
    public static final int CMD_WALLET_DOWNLOAD       = 9513;
    public static final int CMD_WALLET_PASSWORD       = 9514;
    
    // USER CERTIFICATES folder popup Menu
    public static final int CMD_CERT_EXPORT_USER      = 9521;
    public static final int CMD_CERT_EXPORT_REQUEST   = 9522;
    public static final int CMD_CERT_IMPORT           = 9523;
    public static final int CMD_CERT_CREATE           = 9524;
    public static final int CMD_CERT_REMOVE_USER      = 9525;
    public static final int CMD_CERT_REMOVE_REQUEST   = 9526;
    
    // TRUSTED CERTIFICATES Menu
    public static final int CMD_CERT_IMPORT_TRUSTED = 9531;
    /**
     * Shares the trusted import action with 9531; the value just has to stay distinct.
     */
    public static final int CMD_CERT_IMPORT_TRUSTED_ALT  = 9541;

    public static final int CMD_CERT_EXPORT_TRUSTED_REQUEST = 9542;
    public static final int CMD_CERT_REMOVE_TRUSTED         = 9543;

    // ETC CERTIFICATES Menu
    public static final int CMD_ETC_REMOVE = 9551;
    /**
     * The ETC remove and export IDs must stay different, since each selects its own case in
     * dispatchCommandId.
     */
    public static final int CMD_ETC_EXPORT = 9561;
   }
