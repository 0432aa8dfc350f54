package oracle.security.wallet;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;

/** Test certificates made with BouncyCastle: a CA, and certificates the CA issues for wallet requests. */
public class TestPki
{
  public final KeyPair caKeys;
  public final X509Certificate ca;
  private static long serial = 100;

  public TestPki(String dn) throws Exception
  {
    KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
    kpg.initialize(1024);
    caKeys = kpg.generateKeyPair();
    ca = issue(new X500Name(dn), caKeys.getPublic(), true);
  }

  /** Signs the PEM request the wallet produced. */
  public X509Certificate sign(String pemRequest) throws Exception
  {
    PKCS10CertificationRequest req = (PKCS10CertificationRequest)
      new PEMParser(new java.io.StringReader(pemRequest)).readObject();
    return issue(req.getSubject(), new org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest(req).getPublicKey(), false);
  }

  private X509Certificate issue(X500Name subject, java.security.PublicKey key, boolean isCa) throws Exception
  {
    X500Name issuer = ca == null ? subject : new JcaX509CertificateHolder(ca).getSubject();
    Date now = new Date();
    X509v3CertificateBuilder b = new X509v3CertificateBuilder(issuer, BigInteger.valueOf(serial++),
      new Date(now.getTime() - 60000), new Date(now.getTime() + 86400000L), subject,
      org.bouncycastle.asn1.x509.SubjectPublicKeyInfo.getInstance(key.getEncoded()));
    if (isCa)
      b.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
    PrivateKey signer = caKeys.getPrivate();
    return new JcaX509CertificateConverter().getCertificate(
      b.build(new JcaContentSignerBuilder("SHA256withRSA").build(signer)));
  }

  public static String pem(X509Certificate... certs) throws Exception
  {
    StringBuffer sb = new StringBuffer();
    for (X509Certificate c : certs)
      sb.append("-----BEGIN CERTIFICATE-----\n")
        .append(Base64.getMimeEncoder().encodeToString(c.getEncoded()))
        .append("\n-----END CERTIFICATE-----\n");
    return sb.toString();
  }

  public static byte[] pkcs7(X509Certificate... certs) throws Exception
  {
    return CertificateFactory.getInstance("X.509").generateCertPath(Arrays.asList(certs)).getEncoded("PKCS7");
  }

  public static File tempDir() throws Exception
  {
    File d = Files.createTempDirectory("wallet").toFile();
    d.deleteOnExit();
    return d;
  }

  public static File write(File dir, String name, byte[] b) throws Exception
  {
    File f = new File(dir, name);
    Files.write(f.toPath(), b);
    return f;
  }
}
