/*
 * Checked exception for wallet management failures, carrying a numeric errorCode and a detail
 * message.
 */
package oracle.security.admin.wltmgr.walletpages;

public class WalletManagementException extends Exception
{
  public static int CODE_NONE = 0;
  public static int CODE_UNKNOWN = -1;
  public static int CODE_ONE = 1;
  public static int CODE_TWO = 2;
  public static int CODE_THREE = 3;

  public int errorCode = CODE_UNKNOWN;
  public String detail = null;

  public WalletManagementException()
  {
    super();
  }

  public WalletManagementException(String s)
  {
    super(s);
    errorCode = CODE_UNKNOWN;
    detail = s;
  }

  public WalletManagementException(String s, int code)
  {
    super(s);
    errorCode = code;
    detail = s;
  }
  
  /**
   * For new WalletManagementException("x", 2), this yields the fixed heading, a newline, then "[
   * Code: 2] x". The no-argument form shows code -1 and detail null.
   */
  public String toString()
  {
    return "OwmtWalletManagementException: Wallet Management Exception\n[ Code: " + errorCode + "] " + detail;
  }
  
}
