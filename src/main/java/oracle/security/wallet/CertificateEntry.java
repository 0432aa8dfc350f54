/*
 * Wraps one X509Certificate with its role string, key pair number and identifier, and derives each
 * display value from the certificate on every call. Persona builds these for user certificates and
 * trust points. It also builds one with a null role to compute a trust point's SHA-1 id. getName
 * and the fingerprints return null when encoding or digesting fails.
 */
package oracle.security.wallet;

import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.List;

import org.bouncycastle.asn1.x500.X500Name;

/**
 * A certificate of a persona: a user certificate (NZDST_CERTIFICATE, with the number of its key
 * pair) or a trust point (NZDST_CLEAR_PTP / _UTP / _ETP). getPtr identifies it to the Persona
 * delete methods; getName is its PEM text.
 */
public class CertificateEntry
{
  private X509Certificate cert;
  private String identType;
  private int keyPairCount;
  private String ptr;

  CertificateEntry(X509Certificate cert, String identType, int keyPairCount, String ptr)
  {
    this.cert = cert;
    this.identType = identType;
    this.keyPairCount = keyPairCount;
    this.ptr = ptr;
  }

  public String getIdentType()
  {
    return identType;
  }

  public byte[] getPtr()
  {
    return ptr.getBytes();
  }

  public String getName()
  {
    try {
      return Persona.pem("CERTIFICATE", cert.getEncoded());
    } catch (Exception e) {
      return null;
    }
  }

  /** The subject, attributes in ASN.1 order. */
  public String getDn()
  {
    // Attributes come out in encoded order, e.g. C=US,O=Other,CN=Carol where getSubject gives
    // CN=Carol,O=Other,C=US.
    return X500Name.getInstance(cert.getSubjectX500Principal().getEncoded()).toString();
  }

  /** The subject for display (RFC 2253, most specific attribute first). */
  public String getSubject()
  {
    return cert.getSubjectX500Principal().getName();
  }

  public String getIssuer()
  {
    return cert.getIssuerX500Principal().getName();
  }

  public int getTypeVersion()
  {
    return cert.getVersion();
  }

  public String getStartDate()
  {
    return cert.getNotBefore().toString();
  }

  public String getExpDate()
  {
    return cert.getNotAfter().toString();
  }

  public String getSerialNumber()
  {
    return cert.getSerialNumber().toString();
  }

  public int getKeySize()
  {
    // Only RSA keys report a size, the modulus bit length; other key types give 0.
    return cert.getPublicKey() instanceof RSAPublicKey
      ? ((RSAPublicKey)cert.getPublicKey()).getModulus().bitLength() : 0;
  }

  public String getAlgorithm()
  {
    return cert.getPublicKey().getAlgorithm();
  }

  /** Comma list of "SSL", "S/MIME SIGNATURE", "S/MIME ENCRYPTION", "CODE SIGNING", "CA CERT SIGNING". */
  public String getKeyUsage()
  {
    boolean[] ku = cert.getKeyUsage();
    List<String> eku = null;
    try {
      // If reading the extended key usage fails, eku stays null and is treated as absent.
      eku = cert.getExtendedKeyUsage();
    } catch (Exception e) {
    }
    StringBuffer sb = new StringBuffer();
    // A missing keyUsage extension allows everything; index 0 is digitalSignature and index 2 is
    // keyEncipherment.
    boolean sign = ku == null || ku[0];
    boolean encipher = ku == null || ku[2];
    // Without an extended key usage list, SSL is claimed for non-CA certificates that can sign or
    // encipher; with a list, only its two named purposes count.
    if (eku == null ? cert.getBasicConstraints() < 0 && (sign || encipher)
        : eku.contains("1.3.6.1.5.5.7.3.1") || eku.contains("1.3.6.1.5.5.7.3.2"))
      sb.append(", SSL");
    if (eku != null && eku.contains("1.3.6.1.5.5.7.3.4")) {
      if (sign) sb.append(", S/MIME SIGNATURE");
      if (encipher) sb.append(", S/MIME ENCRYPTION");
    }
    if (eku != null && eku.contains("1.3.6.1.5.5.7.3.3"))
      sb.append(", CODE SIGNING");
    // Bit 5 is keyCertSign; without key usage, a CA basic constraint decides.
    if (ku != null ? ku[5] : cert.getBasicConstraints() >= 0)
      sb.append(", CA CERT SIGNING");
    // Each label carries a leading ", ", so two characters are cut: ", SSL, CODE SIGNING" becomes
    // "SSL, CODE SIGNING".
    return sb.length() == 0 ? "" : sb.substring(2);
  }

  public String getMd5Fingerprint()
  {
    return fingerprint("MD5");
  }

  public String getSha1Fingerprint()
  {
    return fingerprint("SHA-1");
  }

  public int getKeyPairCount()
  {
    return keyPairCount;
  }

  private String fingerprint(String alg)
  {
    try {
      // Upper-case hex bytes joined by colons: MD5's 16 bytes give 47 characters, SHA-1's 20 give
      // 59.
      byte[] d = MessageDigest.getInstance(alg).digest(cert.getEncoded());
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < d.length; i++)
        sb.append(i > 0 ? ":" : "").append(String.format("%02X", d[i]));
      return sb.toString();
    } catch (Exception e) {
      return null;
    }
  }
}
