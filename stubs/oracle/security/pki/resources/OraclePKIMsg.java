// Stand-in for the PKI library's message bundle (not available): the error texts the wallet
// stand-in raises and NZWallet compares, in our own words.
package oracle.security.pki.resources;

import java.util.ListResourceBundle;

public class OraclePKIMsg extends ListResourceBundle
{
  private static final Object[][] contents = {
    {"PKI-02002", "PKI-02002: The wallet cannot be opened: wrong password or unreadable wallet."},
    {"PKI-04003", "PKI-04003: The trusted certificate cannot be stored in the wallet."},
    {"PKI-04004", "PKI-04004: The user certificate is already installed in the wallet."},
    {"PKI-04006", "PKI-04006: The certificate is a trusted certificate (no key of the wallet matches it, or it is already present)."},
    {"PKI-04012", "PKI-04012: The user certificate cannot be installed: the chain of trusted certificates up to its root is incomplete."},
  };

  protected Object[][] getContents()
  {
    return contents;
  }
}
