package oracle.security.wallet;

import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;

/**
 * The PKCS#10 certificate request of a key pair. getName is its PEM text; getDn gives the
 * subject with its attributes in ASN.1 order (the reverse of the display order).
 */
public class CertReqEntry
{
  private byte[] request;
  private int keySize;
  /**
   * Persona passes the key pair's alias, the id its delete methods look up.
   */
  private String ptr;

  CertReqEntry(byte[] request, int keySize, String ptr)
  {
    this.request = request;
    this.keySize = keySize;
    this.ptr = ptr;
  }

  public byte[] getPtr()
  {
    // Encoded with the platform default charset.
    return ptr.getBytes();
  }

  public String getName() throws NZException
  {
    return Persona.pem("NEW CERTIFICATE REQUEST", request);
  }

  public String getDn()
  {
    // Returns null when the stored bytes do not parse as a PKCS#10 request.
    try {
      return new PKCS10CertificationRequest(request).getSubject().toString();
    } catch (Exception e) {
      return null;
    }
  }

  public int getKeySize()
  {
    return keySize;
  }

  /** The algorithm of the requested key (the key type the request page shows). */
  public String getKeyUsage()
  {
    try {
      return new JcaPKCS10CertificationRequest(request).getPublicKey().getAlgorithm();
    } catch (Exception e) {
      return null;
    }
  }
}
