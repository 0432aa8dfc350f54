package oracle.security.wallet;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.security.KeyStoreException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.Iterator;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.security.pki.OracleWalletPersona;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PKCS8Generator;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.openssl.jcajce.JcaPKCS8Generator;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8EncryptorBuilder;

/**
 * One identity of a wallet, a live view of the wallet's persona: its key pairs with their
 * requests and user certificates, its trust points and its secret store. Every trusted
 * certificate installed here is a personal trust point (NZDST_CLEAR_PTP).
 */
public class Persona
{
  /**
   * Non-greedy and spanning lines, so find() takes only the first block. The BEGIN and END labels
   * need not match.
   */
  private static final Pattern PEM_BODY =
    Pattern.compile("-----BEGIN [A-Z0-9 ]+-----(.*?)-----END [A-Z0-9 ]+-----", Pattern.DOTALL);

  private OracleWalletPersona persona;

  public Persona(OracleWalletPersona persona) throws NZException
  {
    this.persona = persona;
  }

  public Persona(byte[] nativePersona) throws NZException
  {
    // Always throws, so only the OracleWalletPersona constructor yields a usable Persona.
    throw new NZException("No native wallet layer");
  }

  public String getName()
  {
    // Every Persona reports the same fixed name.
    return "persona0";
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer("Persona " + getName() + "\n");
    // Every key pair must hold an RSA key, since getCertReqEntry casts its public key.
    for (int i = 0; i < getPrivateKeyCount(); i++)
      sb.append("  key pair ").append(getPrivateKeyEntry(i).getKeyPairCount())
        .append(" state ").append(getPrivateKeyEntry(i).getState())
        .append(" request ").append(getCertReqEntry(i).getDn()).append("\n");
    for (int i = 0; i < getCertCount(); i++)
      sb.append("  certificate ").append(getCertificateEntry(i).getDn()).append("\n");
    for (int i = 0; i < getPersonalTrustpointCount(); i++)
      sb.append("  trust point ").append(getPersonalTrustpoint(i).getDn()).append("\n");
    return sb.toString();
  }

  /**
   * pem: one certificate as a PKCS#7 (or a certificate) between CERTIFICATE markers. trusted:
   * add it as a trust point, else install it as the user certificate of its key pair.
   */
  public void importCertB64(String pem, boolean trusted) throws IOException, KeyStoreException
  {
    Matcher m = PEM_BODY.matcher(pem);
    if (!m.find())
      throw new IOException("No certificate text");
    X509Certificate cert;
    try {
      Iterator it = CertificateFactory.getInstance("X.509").generateCertificates(
        new ByteArrayInputStream(Base64.getMimeDecoder().decode(m.group(1).replaceAll("\\s", ""))))
        .iterator();
      cert = (X509Certificate)it.next();
    } catch (Exception e) {
      throw new IOException("Could not decode certificate", e);
    }
    if (trusted)
      persona.addTrustedCert(cert);
    else
      persona.installUserCert(cert);
  }

  /** Removes the user certificate; its key pair goes back to its request. */
  public void deleteCert(String id) throws NZException
  {
    // id is a key pair alias, as returned by getPtr.
    persona.removeUserCert(keyPair(id));
  }

  public void removeTrustpoint(String id) throws IOException
  {
    // id is the SHA-1 fingerprint, and only the first matching trust point is removed.
    for (X509Certificate c : persona.getTrustedCerts())
      if (trustId(c).equals(id)) {
        persona.removeTrustedCert(c);
        return;
      }
    throw new IOException("No such trust point");
  }

  /** Removes the request together with its key pair. */
  public void deleteCertReq(String id) throws NZException
  {
    persona.removeKeyPair(keyPair(id));
  }

  /** Adds a key pair of numBits and its request for dn; the key pair is in state Requested. */
  public void createCertRequest(String dn, int numBits, String walletPwd) throws NZException
  {
    try {
      persona.createCertRequest(dn, numBits);
    } catch (Exception e) {
      // Only the message is carried over, and error stays 0.
      throw new NZException(e.getMessage());
    }
  }

  public boolean importCertificate(String dn, int numBits, String seed) throws NZException
  {
    createCertRequest(dn, numBits, seed);
    // Returns true whenever createCertRequest throws nothing.
    return true;
  }

  /** Writes the latest request as PEM text to the file of uri ("file:<path>"). */
  public boolean exportCertReq(String uri) throws NZException
  {
    // The latest request is that of the last key pair. With no key pairs, nothing is written.
    int n = getPrivateKeyCount();
    if (n == 0)
      return false;
    // "file:/tmp/req.pem" gives the path "/tmp/req.pem", and a uri without the prefix is used as a
    // path. An existing file is overwritten, and write errors give false.
    String path = uri.startsWith("file:") ? uri.substring(5) : uri;
    try (FileOutputStream out = new FileOutputStream(path)) {
      out.write(getCertReqEntry(n - 1).getName().getBytes());
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  /** The private key of key pair kp, PEM, encrypted under the wallet password. */
  public String exportPrivateKeyPemAt(String walletPwd, int kp) throws Exception
  {
    StringWriter sw = new StringWriter();
    try (JcaPEMWriter w = new JcaPEMWriter(sw)) {
      // kp indexes getKeyPairs, so it counts key pairs with or without a certificate. The key is
      // written as PKCS#8 encrypted with AES-256-CBC.
      w.writeObject(new JcaPKCS8Generator(persona.getKeyPairs().get(kp).key,
        new JceOpenSSLPKCS8EncryptorBuilder(PKCS8Generator.AES_256_CBC)
          .setProvider(new BouncyCastleProvider()).setPassword(walletPwd.toCharArray()).build()));
    }
    return sw.toString();
  }

  public int getPrivateKeyCount()
  {
    return persona.getKeyPairs().size();
  }

  public PrivateKeyEntry getPrivateKeyEntry(int i)
  {
    OracleWalletPersona.KeyPairData kd = persona.getKeyPairs().get(i);
    // State is 1 for a key pair without a certificate chain and 2 for one with a chain.
    return new PrivateKeyEntry(kd.getChain() == null ? 1 : 2, kd.number);
  }

  /** The request of key pair i (kept after its certificate is installed). */
  public CertReqEntry getCertReqEntry(int i)
  {
    OracleWalletPersona.KeyPairData kd = persona.getKeyPairs().get(i);
    return new CertReqEntry(kd.request,
                            ((RSAPublicKey)kd.publicKey).getModulus().bitLength(), kd.getAlias());
  }

  public CertReqEntry getCertReq(int i)
  {
    return getCertReqEntry(i);
  }

  public int getCertCount()
  {
    return userCerts().size();
  }

  public CertificateEntry getCertificateEntry(int i)
  {
    // i counts only key pairs that have a certificate, so it can differ from the key pair index.
    return (CertificateEntry)userCerts().elementAt(i);
  }

  public CertificateEntry getCert(int i) throws NZException
  {
    if (i >= getCertCount())
      throw new NZException("No user certificate at " + i);
    return getCertificateEntry(i);
  }

  /** Trust points outside the personal ones (user and external trust points). */
  public int getTrustPointCount()
  {
    // trustPoints fills only NZDST_CLEAR_PTP, so this is always 0 and getTrustPoint always throws.
    return getUserTrustpointCount() + getExternalTrustpointCount();
  }

  public CertificateEntry getTrustPoint(int i)
  {
    return i < getUserTrustpointCount() ? getUserTrustpoint(i)
      : getExternalTrustpoint(i - getUserTrustpointCount());
  }

  /** The trusted certificates installed into the wallet, which can be removed. */
  public int getTrustedTrustPointCount()
  {
    return getPersonalTrustpointCount();
  }

  public CertificateEntry getTrustedTrustPoint(int i)
  {
    return getPersonalTrustpoint(i);
  }

  public int getPersonalTrustpointCount()
  {
    return trustPoints("NZDST_CLEAR_PTP").size();
  }

  public CertificateEntry getPersonalTrustpoint(int i)
  {
    return (CertificateEntry)trustPoints("NZDST_CLEAR_PTP").elementAt(i);
  }

  public int getUserTrustpointCount()
  {
    return trustPoints("NZDST_CLEAR_UTP").size();
  }

  public CertificateEntry getUserTrustpoint(int i)
  {
    return (CertificateEntry)trustPoints("NZDST_CLEAR_UTP").elementAt(i);
  }

  public int getExternalTrustpointCount()
  {
    return trustPoints("NZDST_CLEAR_ETP").size();
  }

  public CertificateEntry getExternalTrustpoint(int i)
  {
    return (CertificateEntry)trustPoints("NZDST_CLEAR_ETP").elementAt(i);
  }

  /** Enterprise trusted certificates come from a directory; a wallet file holds none. */
  public int getEnterpriseTrustCount()
  {
    return 0;
  }

  public CertificateEntry getEnterpriseTrustCert(int i)
  {
    throw new ArrayIndexOutOfBoundsException(i);
  }

  public String[] getSecretStoreAliases()
  {
    return persona.getSecretAliases();
  }

  private Vector userCerts()
  {
    // Built afresh on each call, so an index loop rebuilds it once per element.
    Vector v = new Vector();
    for (OracleWalletPersona.KeyPairData kd : persona.getKeyPairs())
      if (kd.getChain() != null)
        v.addElement(new CertificateEntry(kd.getChain()[0], "NZDST_CERTIFICATE", kd.number,
                                          kd.getAlias()));
    return v;
  }

  private Vector trustPoints(String identType)
  {
    Vector v = new Vector();
    if (identType.equals("NZDST_CLEAR_PTP"))
      for (X509Certificate c : persona.getTrustedCerts())
        v.addElement(new CertificateEntry(c, identType, -1, trustId(c)));
    return v;
  }

  private OracleWalletPersona.KeyPairData keyPair(String id) throws NZException
  {
    for (OracleWalletPersona.KeyPairData kd : persona.getKeyPairs())
      if (kd.getAlias().equals(id))
        return kd;
    throw new NZException("No key pair " + id);
  }

  private static String trustId(X509Certificate c)
  {
    return new CertificateEntry(c, null, -1, "").getSha1Fingerprint();
  }

  static String pem(String type, byte[] der)
  {
    // Base64 in lines of 64 characters. For example, 100 DER bytes give 136 characters as lines of
    // 64, 64 and 8.
    return "-----BEGIN " + type + "-----\n"
      + Base64.getMimeEncoder(64, new byte[] {'\n'}).encodeToString(der)
      + "\n-----END " + type + "-----";
  }
}
