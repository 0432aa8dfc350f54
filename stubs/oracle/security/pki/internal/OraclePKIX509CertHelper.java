// Stand-in for the PKI library's OraclePKIX509CertHelper (not available): reads Base64 (PEM)
// certificates and PKCS#7s from text. Lenient: the Base64 may start on the BEGIN line and
// whitespace anywhere is ignored.
package oracle.security.pki.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Collection;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.security.crypto.cert.PKCS7;
import oracle.security.crypto.cert.X509;

public class OraclePKIX509CertHelper
{
  private static final Pattern CERT =
    Pattern.compile("-----BEGIN (?:X509 |TRUSTED )?CERTIFICATE-----(.*?)-----END (?:X509 |TRUSTED )?CERTIFICATE-----", Pattern.DOTALL);

  private static final Pattern P7 =
    Pattern.compile("-----BEGIN (PKCS7|CERTIFICATE)-----(.*?)-----END \\1-----", Pattern.DOTALL);

  /** Every certificate block of the text; IOException when there is none or one is not a certificate. */
  public static Collection readB64X509CertsFrom(Reader r) throws IOException
  {
    Vector certs = new Vector();
    Matcher m = CERT.matcher(readAll(r));
    try {
      CertificateFactory cf = CertificateFactory.getInstance("X.509");
      while (m.find())
        certs.addElement(new X509((X509Certificate)cf.generateCertificate(
          new ByteArrayInputStream(decode(m.group(1))))));
    } catch (CertificateException | RuntimeException e) {
      throw new IOException("Not a Base64 certificate", e);
    }
    if (certs.isEmpty())
      throw new IOException("No Base64 certificate found");
    return certs;
  }

  /** The certificates of every PKCS#7 block of the text (PKCS7 or CERTIFICATE markers). */
  public static Vector readB64X509PKCS7From(Reader r) throws IOException
  {
    Vector certs = new Vector();
    Matcher m = P7.matcher(readAll(r));
    while (m.find())
      certs.addAll(new PKCS7(new ByteArrayInputStream(decode(m.group(2)))).getCertificates());
    if (certs.isEmpty())
      throw new IOException("No Base64 PKCS7 found");
    return certs;
  }

  private static byte[] decode(String b64) throws IOException
  {
    try {
      return Base64.getMimeDecoder().decode(b64.replaceAll("\\s", ""));
    } catch (IllegalArgumentException e) {
      throw new IOException("Bad Base64", e);
    }
  }

  private static String readAll(Reader r) throws IOException
  {
    StringWriter w = new StringWriter();
    r.transferTo(w);
    return w.toString();
  }
}
