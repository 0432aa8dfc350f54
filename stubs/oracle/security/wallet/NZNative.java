// Stand-in for the native wallet library binding NZNative (a native library that cannot be had).
// Registry calls act on a folder that stands in for the Windows registry (system property
// "owm.registry.dir", default <user.home>/.owm-registry): "reg:<key>" is the folder <root>/<KEY>
// (key names in any case, as in the registry), holding the same file names a wallet directory
// holds. PKCS#11 calls act on a token stand-in: the "library path" names a properties file
// holding "label=<token label>" and "pin=<token password>"; keys put on the token are appended
// to it as "cert.<n>=" and "key.<n>=" lines (Base64 DER certificate, PKCS#8 key). A missing or
// unreadable file, or one without a label, raises error 43000; another label 43001; another
// password 43002. The native persona calls,
// which nothing in the program reaches, report that there is no native layer.
package oracle.security.wallet;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Enumeration;
import java.util.Properties;

public class NZNative
{
  public NZNative()
  {
  }

  /** The folder standing for the registry key of a "reg:<key>" location (names in any case). */
  static File registryKey(String location)
  {
    String key = (location.startsWith("reg:") ? location.substring(4) : location).toUpperCase();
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

  /** The token stand-in named by the library path; error 43000 where it cannot be read. */
  static Properties tokenFile(String lib) throws NZException
  {
    Properties p = new Properties();
    try (FileInputStream in = new FileInputStream(lib)) {
      p.load(in);
    } catch (IOException | RuntimeException e) {
      p.clear();
    }
    if (p.getProperty("label") == null)
      throw tokenError(43000, "No PKCS#11 token device for library " + lib);
    return p;
  }

  private static NZException tokenError(int code, String message)
  {
    NZException e = new NZException(message);
    e.error = code;
    return e;
  }

  public static String fetchPkcs11TokenLabel(String lib) throws NZException
  {
    return tokenFile(lib).getProperty("label");
  }

  /** Logs in, then appends the certificate and private key to the token file. */
  public static void InsertPkcs11PvtKey(String lib, String token, String pwd, byte[] cert,
                                        byte[] key) throws NZException
  {
    testPKCS11Login(lib, token, pwd);
    Properties p = tokenFile(lib);
    int n = 1;
    while (p.getProperty("key." + n) != null)
      n++;
    Base64.Encoder b64 = Base64.getEncoder();
    try (FileWriter out = new FileWriter(lib, true)) {
      out.write("\ncert." + n + "=" + b64.encodeToString(cert)
                + "\nkey." + n + "=" + b64.encodeToString(key) + "\n");
    } catch (IOException e) {
      throw tokenError(43000, "Cannot write to the PKCS#11 token of library " + lib);
    }
  }

  public static boolean testPKCS11Login(String lib, String token, String pwd) throws NZException
  {
    Properties p = tokenFile(lib);
    if (!p.getProperty("label").equals(token))
      throw tokenError(43001, "No PKCS#11 token labelled " + token);
    if (!p.getProperty("pin", "").equals(pwd))
      throw tokenError(43002, "PKCS#11 login to token " + token + " failed");
    return true;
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
