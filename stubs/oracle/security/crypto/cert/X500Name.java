// Stand-in for the crypto library's X500Name (not available): a distinguished name as a live
// list of X500RDN components, in the order of its text; parsed with BouncyCastle.
package oracle.security.crypto.cert;

import java.util.Vector;

import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;

public class X500Name
{
  private final Vector components = new Vector();

  public X500Name()
  {
  }

  public X500Name(String dn)
  {
    for (RDN rdn : new org.bouncycastle.asn1.x500.X500Name(BCStyle.INSTANCE, dn).getRDNs())
      components.addElement(new X500RDN(rdn.getFirst().getType(),
                                        IETFUtils.valueToString(rdn.getFirst().getValue())));
  }

  /** The component of that short name ("CN", "OU", ...), or null. */
  public X500RDN getAttribute(String shortName)
  {
    for (Object o : components) {
      X500RDN rdn = (X500RDN)o;
      if (rdn.getType().equals(BCStyle.INSTANCE.attrNameToOID(shortName)))
        return rdn;
    }
    return null;
  }

  public Vector getComponents()
  {
    return components;
  }

}
