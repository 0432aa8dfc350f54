// Stand-in for the PKI library's OracleLDAP (not available): wallet upload to and download from
// a directory. Not given yet (a later issue stores the wallet in the user's entry over JNDI);
// until then both report that no directory support is present.
package oracle.security.pki;

public class OracleLDAP
{
  public static boolean uploadWallet(String server, String port, String user, char[] pwd,
                                     String wrl, char[] walletPwd) throws Exception
  {
    throw new UnsupportedOperationException("Directory upload is not available");
  }

  public static byte[] downloadWallet(String server, String port, String user, char[] pwd)
    throws Exception
  {
    throw new UnsupportedOperationException("Directory download is not available");
  }
}
