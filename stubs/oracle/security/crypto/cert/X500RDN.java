// Stand-in for the crypto library's X500RDN (not available): one attribute of a distinguished
// name, shown as "CN=value".
package oracle.security.crypto.cert;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.style.BCStyle;

public class X500RDN
{
  private final ASN1ObjectIdentifier type;
  private final String value;

  public X500RDN(Object attrType, String value)
  {
    this.type = (ASN1ObjectIdentifier)attrType;
    this.value = value;
  }

  ASN1ObjectIdentifier getType()
  {
    return type;
  }

  public String toString()
  {
    return BCStyle.INSTANCE.oidToDisplayName(type) + "=" + value;
  }
}
