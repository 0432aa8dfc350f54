// Stand-in for the PKI library's OracleWallet (not available): a wallet held in memory and kept
// as a PKCS#12 file (JDK KeyStore). At "file:<dir>" the wallet is <dir>/ewallet.p12, protected
// by the wallet password; the auto-login form <dir>/cwallet.sso holds the same content under an
// empty password. In the PKCS#12: "key<n>" a key pair with its certificate chain (a placeholder
// certificate while only requested; only the certificate once the key went to a PKCS#11 token),
// "req<n>" its state byte and PKCS#10 request, "trusted<i>"
// the trusted certificates, "secret:<alias>" the secret store, "p11lib"/"p11token"/"p11pwd" the
// PKCS#11 data.
package oracle.security.pki;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.crypto.spec.SecretKeySpec;

public class OracleWallet
{
  private static final String[] P11_ALIASES = {"p11lib", "p11token", "p11pwd"};

  private char[] password;
  private String location;
  private OracleWalletPersona persona = new OracleWalletPersona();
  private String[] p11Info = new String[3];

  public void create(char[] pwd) throws IOException
  {
    password = pwd.clone();
    persona = new OracleWalletPersona();
    p11Info = new String[3];
  }

  public void open(String wrl, char[] pwd) throws IOException
  {
    try (InputStream in = new FileInputStream(new File(directory(wrl), "ewallet.p12"))) {
      setWalletArray(in, pwd);
    }
    location = wrl;
  }

  public void setWalletArray(InputStream in, char[] pwd) throws IOException
  {
    try {
      KeyStore ks = KeyStore.getInstance("PKCS12");
      ks.load(in, pwd);
      read(ks, pwd);
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new IOException(e.getMessage(), e);
    }
    password = pwd.clone();
  }

  /** The PKCS#12 bytes: under the wallet password, or (sso) the auto-login form. */
  public InputStream getWalletArray(boolean sso) throws IOException
  {
    return new ByteArrayInputStream(toBytes(sso ? new char[0] : password));
  }

  public void save() throws IOException
  {
    write("ewallet.p12", password);
  }

  public void saveSSO() throws IOException
  {
    write("cwallet.sso", new char[0]);
  }

  public void changePassword(char[] pwd) throws IOException
  {
    password = pwd.clone();
  }

  public void setLocation(String wrl)
  {
    location = wrl;
  }

  public void setWalletRioType(int type)
  {
  }

  public Enumeration getWalletPersonas()
  {
    Vector v = new Vector();
    v.addElement(persona);
    return v.elements();
  }

  public boolean containsPkcs11Info()
  {
    return p11Info[0] != null;
  }

  public String[] getPkcs11Info()
  {
    return p11Info.clone();
  }

  public void addP11Lib(String lib)
  {
    p11Info[0] = lib;
  }

  public void addP11TokenLabel(String label)
  {
    p11Info[1] = label;
  }

  public void addP11TokenPwd(String pwd)
  {
    p11Info[2] = pwd;
  }

  /** The certificate of the first key pair that has one. */
  public X509Certificate getSSLCert(boolean any)
  {
    OracleWalletPersona.KeyPairData kd = sslKeyPair();
    return kd == null ? null : kd.getChain()[0];
  }

  public String getSSLCertAlias(boolean any)
  {
    OracleWalletPersona.KeyPairData kd = sslKeyPair();
    return kd == null ? null : kd.getAlias();
  }

  /** The PKCS#8 bytes of the private key of that alias. */
  public byte[] getPPvtBytesUnEnc(int index, String alias)
  {
    for (OracleWalletPersona.KeyPairData kd : persona.keyPairs)
      if (kd.getAlias().equals(alias))
        return kd.key.getEncoded();
    return null;
  }

  /** Drops the private key of that alias; its certificate stays (a PKCS#11 token holds the key). */
  public void removePrivateKey(String alias)
  {
    List<OracleWalletPersona.KeyPairData> kps = persona.keyPairs;
    for (int i = 0; i < kps.size(); i++)
      if (kps.get(i).getAlias().equals(alias))
        kps.set(i, new OracleWalletPersona.KeyPairData(kps.get(i).number, null,
          kps.get(i).publicKey, kps.get(i).request, kps.get(i).getChain()));
  }

  private OracleWalletPersona.KeyPairData sslKeyPair()
  {
    for (OracleWalletPersona.KeyPairData kd : persona.keyPairs)
      if (kd.getChain() != null)
        return kd;
    return null;
  }

  private void write(String name, char[] pwd) throws IOException
  {
    if (location == null)
      throw new IOException("No wallet location set");
    byte[] bytes = toBytes(pwd);
    try (FileOutputStream out = new FileOutputStream(new File(directory(location), name))) {
      out.write(bytes);
    }
  }

  private static String directory(String wrl)
  {
    return wrl.startsWith("file:") ? wrl.substring(5) : wrl;
  }

  private byte[] toBytes(char[] pwd) throws IOException
  {
    try {
      KeyStore ks = KeyStore.getInstance("PKCS12");
      ks.load(null, null);
      KeyStore.PasswordProtection prot = new KeyStore.PasswordProtection(pwd);
      for (OracleWalletPersona.KeyPairData kd : persona.keyPairs) {
        Certificate[] chain = kd.getChain();
        if (chain == null)
          chain = new Certificate[] {OracleWalletPersona.placeholder(kd)};
        if (kd.key == null)
          ks.setCertificateEntry(kd.getAlias(), chain[0]);
        else
          ks.setKeyEntry(kd.getAlias(), kd.key, pwd, chain);
        byte[] req = new byte[kd.request.length + 1];
        req[0] = (byte)(kd.getChain() == null ? 1 : 2);
        System.arraycopy(kd.request, 0, req, 1, kd.request.length);
        setBytes(ks, "req" + kd.number, req, prot);
      }
      for (int i = 0; i < persona.trusted.size(); i++)
        ks.setCertificateEntry("trusted" + i, persona.trusted.get(i));
      for (String alias : persona.secrets.keySet())
        setBytes(ks, "secret:" + alias, persona.secrets.get(alias), prot);
      for (int i = 0; i < 3; i++)
        if (p11Info[i] != null)
          setBytes(ks, P11_ALIASES[i], p11Info[i].getBytes(StandardCharsets.UTF_8), prot);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ks.store(out, pwd);
      return out.toByteArray();
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new IOException(e.getMessage(), e);
    }
  }

  private void read(KeyStore ks, char[] pwd) throws Exception
  {
    OracleWalletPersona p = new OracleWalletPersona();
    String[] p11 = new String[3];
    KeyStore.PasswordProtection prot = new KeyStore.PasswordProtection(pwd);
    List<String> aliases = Collections.list(ks.aliases());
    Collections.sort(aliases, (a, b) -> a.length() != b.length() ? a.length() - b.length() : a.compareTo(b));
    for (String alias : aliases) {
      if (alias.startsWith("key")) {
        int n = Integer.parseInt(alias.substring(3));
        byte[] req = getBytes(ks, "req" + n, prot);
        Certificate[] chain = ks.isKeyEntry(alias) ? ks.getCertificateChain(alias)
                              : new Certificate[] {ks.getCertificate(alias)};
        X509Certificate[] xchain = req[0] == 2 ? Arrays.copyOf(chain, chain.length, X509Certificate[].class) : null;
        p.keyPairs.add(new OracleWalletPersona.KeyPairData(n,
          (java.security.PrivateKey)ks.getKey(alias, pwd), chain[0].getPublicKey(),
          Arrays.copyOfRange(req, 1, req.length), xchain));
        p.nextNumber = Math.max(p.nextNumber, n + 1);
      } else if (alias.startsWith("trusted")) {
        p.trusted.add((X509Certificate)ks.getCertificate(alias));
      } else if (alias.startsWith("secret:")) {
        p.secrets.put(alias.substring(7), getBytes(ks, alias, prot));
      } else {
        int i = Arrays.asList(P11_ALIASES).indexOf(alias);
        if (i >= 0)
          p11[i] = new String(getBytes(ks, alias, prot), StandardCharsets.UTF_8);
      }
    }
    persona = p;
    p11Info = p11;
  }

  private static void setBytes(KeyStore ks, String alias, byte[] b, KeyStore.PasswordProtection prot)
    throws Exception
  {
    ks.setEntry(alias, new KeyStore.SecretKeyEntry(new SecretKeySpec(b, "HmacSHA256")), prot);
  }

  private static byte[] getBytes(KeyStore ks, String alias, KeyStore.PasswordProtection prot)
    throws Exception
  {
    return ((KeyStore.SecretKeyEntry)ks.getEntry(alias, prot)).getSecretKey().getEncoded();
  }
}
