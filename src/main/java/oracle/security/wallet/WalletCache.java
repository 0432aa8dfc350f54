package oracle.security.wallet;

/**
 * Header data of a natively loaded wallet.
 */
public class WalletCache
{
  /**
   * Plain public fields with no checks; any caller may read or overwrite them.
   */
  public String myLdapDN;
  public int mySecurePolicy;
  public int myOpenPolicy;
}
