// Stand-in for the crypto library's PKCS7 class (not available): a certificates-only PKCS#7
// (degenerate SignedData), read and written through the JDK's CertificateFactory / CertPath.
package oracle.security.crypto.cert;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class PKCS7
{
  private final Vector certs = new Vector();

  public PKCS7()
  {
  }

  /** Reads a DER PKCS#7; text input is refused. */
  public PKCS7(InputStream in) throws IOException
  {
    byte[] der = in.readAllBytes();
    if (der.length < 2 || der[0] != 0x30)
      throw new IOException("Not a DER PKCS7");
    try {
      List<? extends Certificate> list = CertificateFactory.getInstance("X.509")
        .generateCertPath(new ByteArrayInputStream(der), "PKCS7").getCertificates();
      for (Certificate c : list)
        certs.addElement(new X509((X509Certificate)c));
    } catch (CertificateException | RuntimeException e) {
      throw new IOException("Not a DER PKCS7", e);
    }
  }

  public Vector getCertificates()
  {
    return certs;
  }

  public void addCertificate(X509 cert)
  {
    certs.addElement(cert);
  }

  public byte[] getEncoded()
  {
    List<X509Certificate> list = new ArrayList<X509Certificate>();
    for (Object o : certs)
      list.add(((X509)o).getCertificate());
    try {
      return CertificateFactory.getInstance("X.509").generateCertPath(list).getEncoded("PKCS7");
    } catch (CertificateException e) {
      throw new IllegalStateException(e);
    }
  }
}
