// Stand-in for the crypto library's OIDManager (not available): maps a short attribute name
// ("CN", "OU", "O", "L", "ST", "C") to its attribute type, through BouncyCastle's BCStyle.
package oracle.security.crypto.util;

import org.bouncycastle.asn1.x500.style.BCStyle;

public class OIDManager
{
  private static final OIDManager manager = new OIDManager();

  public static OIDManager getOIDManager()
  {
    return manager;
  }

  public Object getAttributeType(String shortName)
  {
    return BCStyle.INSTANCE.attrNameToOID(shortName);
  }
}
