// Stand-in for the crypto library's X509 certificate class (not available): one DER-encoded
// X.509 certificate, read by the JDK's CertificateFactory.
package oracle.security.crypto.cert;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class X509
{
  private final X509Certificate cert;

  /** Reads DER only: text (PEM) input is refused, so a PEM chain is not cut to its first certificate. */
  public X509(byte[] der) throws IOException
  {
    if (der == null || der.length < 2 || der[0] != 0x30)
      throw new IOException("Not a DER certificate");
    try {
      cert = (X509Certificate)CertificateFactory.getInstance("X.509")
        .generateCertificate(new ByteArrayInputStream(der));
    } catch (CertificateException | RuntimeException e) {
      throw new IOException("Not a DER certificate", e);
    }
  }

  public X509(X509Certificate cert)
  {
    this.cert = cert;
  }

  public X509Certificate getCertificate()
  {
    return cert;
  }
}
