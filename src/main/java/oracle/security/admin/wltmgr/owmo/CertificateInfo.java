/*
 * Carries one certificate's displayed details, as given to the constructor and with no setters.
 * Several getters return the same field under different names: subject and subject DN, issuer and
 * issuer DN, and three names for the expiry text. Only getAlias computes anything, deriving a
 * common name from dn through OwmoClient.
 */
package oracle.security.admin.wltmgr.owmo;

/**
 * Holds the details of one certificate for display; all fields are set once in the constructor.
 */
public class CertificateInfo
{
  /**
   * Kept apart from subject; only getAlias reads it.
   */
  private String dn;
  private String subject;
  private int version;
  private String issuer;
  private String expDate;
  private int keySize;
  private String keyType;
  private String keyUsage;
  private String md5Fingerprint;
  private String sha1Fingerprint;
  private String serialNumber;

  public CertificateInfo(String dn, String subject, int version, String issuer, String expDate,
                         int keySize, String keyType, String keyUsage, String md5Fingerprint,
                         String sha1Fingerprint, String serialNumber)
  {
    this.dn = dn;
    this.subject = subject;
    this.version = version;
    this.issuer = issuer;
    this.expDate = expDate;
    this.keySize = keySize;
    this.keyType = keyType;
    this.keyUsage = keyUsage;
    this.md5Fingerprint = md5Fingerprint;
    this.sha1Fingerprint = sha1Fingerprint;
    this.serialNumber = serialNumber;
  }

  public String getDn()
  {
    return dn;
  }

  public String getSubject()
  {
    return subject;
  }

  /**
   * Returns the same field as getSubject, just as getIssuerDn returns the same field as getIssuer.
   */
  public String getSubjectDn()
  {
    return subject;
  }

  public String getIssuer()
  {
    return issuer;
  }

  public String getIssuerDn()
  {
    return issuer;
  }

  /** The common name of the subject. */
  public String getAlias()
  {
    // The lookup result is trimmed, and if its text is "null" the whole dn is passed to
    // extractCommonName instead.
    String cn = OwmoClient.getTokenValue(dn, "CN", ",").trim();
    return cn.equals("null") ? OwmoClient.extractCommonName(dn) : cn;
  }

  public int getVersion()
  {
    return version;
  }

  public String getSerialNumber()
  {
    return serialNumber;
  }

  public String getExpDate()
  {
    return expDate;
  }

  /**
   * getExpiry and getExpiryDate both return the same field as getExpDate.
   */
  public String getExpiry()
  {
    return expDate;
  }

  public String getExpiryDate()
  {
    return expDate;
  }

  public int getKeySize()
  {
    return keySize;
  }

  public String getKeyType()
  {
    return keyType;
  }

  public String getKeyUsage()
  {
    return keyUsage;
  }

  public String getMd5Fingerprint()
  {
    return md5Fingerprint;
  }

  public String getSha1Fingerprint()
  {
    return sha1Fingerprint;
  }
}
