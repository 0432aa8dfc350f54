// Stand-in for the native wallet library binding NZNative (a native library that cannot be had).
// Registry calls act on a folder that stands in for the Windows registry (system property
// "owm.registry.dir", default <user.home>/.owm-registry): "reg:<key>" is the folder <root>/<key>,
// holding the same file names a wallet directory holds. PKCS#11 calls report that no token
// device is present (error 43000) until a token stand-in is given. The native persona calls,
// which nothing in the program reaches, report that there is no native layer.
package oracle.security.wallet;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Enumeration;

public class NZNative
{
  public NZNative()
  {
  }

  /** The folder standing for the registry key of a "reg:<key>" location. */
  static File registryKey(String location)
  {
    String key = location.startsWith("reg:") ? location.substring(4) : location;
    return new File(System.getProperty("owm.registry.dir",
                    System.getProperty("user.home") + File.separator + ".owm-registry"), key);
  }

  public static String getDefaultWalletLocation() throws NZException
  {
    return "reg:" + System.getProperty("user.name");
  }

  public static byte[] regLoadWallet(String location, String pwd) throws IOException
  {
    return Files.readAllBytes(new File(registryKey(location), "ewallet.p12").toPath());
  }

  /** pwd null: the auto-login form (cwallet.sso), else the protected wallet (ewallet.p12). */
  public static boolean regStoreWallet(byte[] wallet, String location, String pwd) throws IOException
  {
    File key = registryKey(location);
    key.mkdirs();
    Files.write(new File(key, pwd == null ? "cwallet.sso" : "ewallet.p12").toPath(), wallet);
    return true;
  }

  public static String fetchPkcs11TokenLabel(String lib) throws NZException
  {
    throw noToken(lib);
  }

  public static void InsertPkcs11PvtKey(String lib, String token, String pwd, byte[] cert,
                                        byte[] key) throws NZException
  {
    throw noToken(lib);
  }

  public static boolean testPKCS11Login(String lib, String token, String pwd) throws NZException
  {
    throw noToken(lib);
  }

  private static NZException noToken(String lib)
  {
    NZException e = new NZException("No PKCS#11 token device for library " + lib);
    e.error = 43000;
    return e;
  }

  public static void loadNative() throws NZException
  {
    throw new NZException("No native wallet layer");
  }

  public static byte[] getPersonasWithTypeOld(String wrl, String pwd) throws NZException
  {
    throw new NZException("No native wallet layer");
  }

  public static WalletCache getWalletCache(byte[] wallet) throws NZException
  {
    throw new NZException("No native wallet layer");
  }

  public static Enumeration getPersonaList(byte[] wallet) throws NZException
  {
    throw new NZException("No native wallet layer");
  }

  public static boolean verifyWalletName(byte[] wallet, String wrl)
  {
    return false;
  }

  public static boolean verifyAlias(byte[] wallet, String alias)
  {
    return false;
  }

  public static void addPkcs11Info(byte[] wallet, String lib, String token, String pwd,
                                   String alias) throws NZException
  {
    throw new NZException("No native wallet layer");
  }

  public static void verifyPkcs11Credentials(byte[] wallet) throws NZException
  {
    throw new NZException("No native wallet layer");
  }
}
