// Stand-in for the PKI library's OracleWalletPersona (not available): the content of a wallet,
// i.e. key pairs (each with its PKCS#10 request and, once installed, its certificate chain),
// trusted certificates and a secret store. The error texts are those of OraclePKIMsg.
package oracle.security.pki;

import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

public class OracleWalletPersona
{
  static ResourceBundle messages =
    ResourceBundle.getBundle("oracle.security.pki.resources.OraclePKIMsg");

  /** One key pair. chain is null while only the request exists. */
  public static class KeyPairData
  {
    public final int number;
    public final PrivateKey key;
    public final PublicKey publicKey;
    public final byte[] request;
    X509Certificate[] chain;

    KeyPairData(int number, PrivateKey key, PublicKey publicKey, byte[] request,
                X509Certificate[] chain)
    {
      this.number = number;
      this.key = key;
      this.publicKey = publicKey;
      this.request = request;
      this.chain = chain;
    }

    public X509Certificate[] getChain()
    {
      return chain;
    }

    public String getAlias()
    {
      return "key" + number;
    }
  }

  final List<KeyPairData> keyPairs = new ArrayList<KeyPairData>();
  final List<X509Certificate> trusted = new ArrayList<X509Certificate>();
  final Map<String, byte[]> secrets = new LinkedHashMap<String, byte[]>();
  int nextNumber = 1;

  public List<KeyPairData> getKeyPairs()
  {
    return keyPairs;
  }

  public List<X509Certificate> getTrustedCerts()
  {
    return trusted;
  }

  public String[] getSecretAliases()
  {
    return secrets.keySet().toArray(new String[0]);
  }

  /** New RSA key pair of that size and its PKCS#10 request for the subject dn (text order = ASN.1 order). */
  public KeyPairData createCertRequest(String dn, int bits) throws Exception
  {
    KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
    kpg.initialize(bits);
    KeyPair kp = kpg.generateKeyPair();
    ContentSigner signer = new JcaContentSignerBuilder(bits < 1024 ? "SHA1withRSA" : "SHA256withRSA")
      .build(kp.getPrivate());
    byte[] req = new JcaPKCS10CertificationRequestBuilder(new X500Name(dn), kp.getPublic())
      .build(signer).getEncoded();
    KeyPairData kd = new KeyPairData(nextNumber++, kp.getPrivate(), kp.getPublic(), req, null);
    keyPairs.add(kd);
    return kd;
  }

  /** Installs a user certificate on the key pair it belongs to, with its chain from the trusted certificates. */
  public void installUserCert(X509Certificate cert) throws IOException
  {
    KeyPairData kd = null;
    for (KeyPairData k : keyPairs)
      if (Arrays.equals(k.publicKey.getEncoded(), cert.getPublicKey().getEncoded()))
        kd = k;
    if (kd == null || cert.getBasicConstraints() >= 0)
      throw new IOException(messages.getString("PKI-04006"));
    if (kd.chain != null)
      throw new IOException(messages.getString("PKI-04004"));
    List<X509Certificate> chain = new ArrayList<X509Certificate>();
    chain.add(cert);
    X509Certificate c = cert;
    while (!signedBy(c, c)) {
      X509Certificate issuer = null;
      for (X509Certificate t : trusted)
        if (!chain.contains(t) && signedBy(c, t))
          issuer = t;
      if (issuer == null)
        throw new IOException(messages.getString("PKI-04012"));
      chain.add(issuer);
      c = issuer;
    }
    kd.chain = chain.toArray(new X509Certificate[0]);
  }

  public void addTrustedCert(X509Certificate cert) throws IOException, KeyStoreException
  {
    try {
      for (X509Certificate t : trusted)
        if (Arrays.equals(t.getEncoded(), cert.getEncoded()))
          throw new IOException(messages.getString("PKI-04006"));
    } catch (CertificateEncodingException e) {
      throw new KeyStoreException(messages.getString("PKI-04003"), e);
    }
    trusted.add(cert);
  }

  /** Takes the user certificate off its key pair, which goes back to its request. */
  public void removeUserCert(KeyPairData kd)
  {
    kd.chain = null;
  }

  /** Removes a trusted certificate unless an installed certificate chain uses it. */
  public void removeTrustedCert(X509Certificate cert) throws IOException
  {
    for (KeyPairData k : keyPairs)
      if (k.chain != null && Arrays.asList(k.chain).subList(1, k.chain.length).contains(cert))
        throw new IOException("The certificate is in the chain of a user certificate");
    if (!trusted.remove(cert))
      throw new IOException("No such trusted certificate");
  }

  public void removeKeyPair(KeyPairData kd)
  {
    keyPairs.remove(kd);
  }

  private static boolean signedBy(X509Certificate c, X509Certificate issuer)
  {
    if (!c.getIssuerX500Principal().equals(issuer.getSubjectX500Principal()))
      return false;
    try {
      c.verify(issuer.getPublicKey());
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  /** Self-signed stand-in certificate kept with a key pair that has no certificate yet (a PKCS#12 key needs one). */
  static X509Certificate placeholder(KeyPairData kd) throws Exception
  {
    X500Name name = new X500Name("CN=Certificate Request " + kd.number);
    Date now = new Date();
    ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").build(kd.key);
    return new JcaX509CertificateConverter().getCertificate(
      new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(kd.number), now, now, name,
                                      kd.publicKey).build(signer));
  }
}
