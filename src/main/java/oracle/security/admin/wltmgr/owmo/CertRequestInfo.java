/*
 * Holds one certificate request's identity, key size, key type and path; all four are set only in
 * the constructor and read through getters. toString prints identity, key size and key type on
 * separate labelled lines and leaves out the path.
 */
package oracle.security.admin.wltmgr.owmo;

public class CertRequestInfo
{
  private String identity;
  private int keySize;
  private String keyType;
  private String path;
  public CertRequestInfo(String identity, int keySize, String keyType, String path)
  {
    this.identity = identity;
    this.keySize = keySize;
    this.keyType = keyType;
    this.path = path;
  }
  
  public String getIdentity()
  {
    return identity;
  }
  
  public int getKeySize()
  {
    return keySize;
  }
  
  public String getKeyType()
  {
    return keyType;
  }
  
  public String getPath()
  {
    return path;
  }
  
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("Identity:    ").append(identity).append("\nKey Size:   ").append(keySize).append("\nKey Type:   ").append(keyType);
    return buffer.toString();
  }
}
