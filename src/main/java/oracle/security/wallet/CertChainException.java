package oracle.security.wallet;

/**
 * The user certificate cannot be installed because the chain of trusted certificates up to its
 * root is incomplete.
 */
public class CertChainException extends NZException
{
  public CertChainException()
  {
    // The message comes from the shared NZWallet bundle, and error stays 0.
    super(NZWallet.messages.getString("PKI-04012"));
  }
}
