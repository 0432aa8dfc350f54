package oracle.security.wallet;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.security.KeyStoreException;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.security.admin.util.Trace;
import oracle.security.crypto.cert.PKCS7;
import oracle.security.crypto.cert.X509;
import oracle.security.pki.OracleLDAP;
import oracle.security.pki.OracleWallet;
import oracle.security.pki.OracleWalletPersona;
import oracle.security.pki.internal.OraclePKIX509CertHelper;

/**
 * Wraps an OracleWallet together with an optional natively loaded copy of the same wallet. The
 * persona types string is passed as the wallet password to create, open, changePassword and
 * upload.
 */
public class NZWallet
{
  
  static ResourceBundle messages = ResourceBundle
  .getBundle("oracle.security.pki.resources.OraclePKIMsg");

  private String wrl = null; /* wallet resource locator */

  private String   personaTypes   = null; /* persona types of the wallet */

  private int    rioType          = 21; /* wallet RIO type */

  private String ldapDN           = null; /* ldapdn to which the wallet
                                           * resources are attached */

  private int    secPolicy        = 0; /* security policy */

  private int    openPolicy       = 0; /* openness policy */

  private Vector nativePersonas = new Vector(); /* personas loaded through the native layer */

  private Vector personas = new Vector(); /* Vector of "persona" Objects */

  private byte[] walletBytes = null; /* native wallet bytes */

  public OracleWallet oracleWallet      = null; /* reference to oracle.security.pki.OracleWallet */

  /* RSA Secure Server CA cert (PEM) */
  public static String rsaSecureStvAuth = "-----BEGIN CERTIFICATE-----\nMIICNDCCAaECEAKtZn5ORf5eV288mBle3cAwDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxIDAeBgNVBAoTF1JTQSBEYXRhIFNlY3VyaXR5LCBJbmMuMS4wLAYDVQQLEyVTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk0MTEwOTAwMDAwMFoXDTEwMDEwNzIzNTk1OVowXzELMAkGA1UEBhMCVVMxIDAeBgNVBAoTF1JTQSBEYXRhIFNlY3VyaXR5LCBJbmMuMS4wLAYDVQQLEyVTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGbMA0GCSqGSIb3DQEBAQUAA4GJADCBhQJ+AJLOesGugz5aqomDV6wlAXYMra6OLDfO6zV4ZFQD5YRAUcm/jwjiioII0haGN1XpsSECrXZogZoFokvJSyVmIlZsiAeP94FZbYQHZXATcXY+m3dM41CJVphIuR2nKRoTLkoRWZweFdVJVCxzOmmCsZc5nG1wZ0jl3S3WyB57AgMBAAEwDQYJKoZIhvcNAQECBQADfgBl3X7hsuyw4jrg7HFGmhkRuNPHoLQDQCYCPgmc4RKz0Vr2N6W3YQO2WxZpO8ZECAyIUwxrl0nHPjXcbLm7qt9cuzovk2C2qUtN8iD3zV9/ZHuO3ABc1/p3yjkWWW8O6tO1g39NTUJWdrTJXwT4OPjr0l91X817/OWOgHz8UA==\n-----END CERTIFICATE-----\n";

  /**
   * VeriSign Class 1 CA cert (PEM)
   */
  public static final String Verisign_class1 = "-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEDJQM89Q0VbzXIGtZVxPyCUwDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTIwMDEwNzIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDlGb9to1ZhLZlIcfZn3rmN67eehoAKkQ76OCWvRoiC5XOooJskXQ0fzGVuDLDQVoQYh5oGmxChc9+0WDlrbsH2FdWoqD+qEgaNMax/sDTXjzRniAnNFBHiTkVWaR94AoDa3EeRKbs2yWNcxeDXLYd7obcysHswuiovMaruo2fa2wIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAEtEZmBoZOSYG/OwcuaViXzde7OVwB0u2NgZ0C00PcZQmhCGjKo/O6gE/DdSlcPZydvN8oYGxLEb8IKIMEKOF1AcZHq4PplJdJf8rAJD+5YMVgQlDHx8h50kp9jwMim1pN9dokzFFjKoQvZFprY2ueC/ZTaTwtLXa9zeWdaiNfhF\n-----END CERTIFICATE-----\n";

  public static final String Verisign_class2 = "-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEC0b/EoXjaOR6+f/9YtFvgswDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAyIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTI4MDgwMTIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAyIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC2WoujDWojg4BrzzmH9CETMwZMJaLtVRKXxaeAufqDwSCg+i8VDXyhYGt+eSz6Bg86rvYbb7HS/y8oUl+DfUvEerf4Zh+AVPy3wo5ZShRXRtGak75BkQO7FYCTXOvnzAhsPz6zSvz/S2wj1VCCJkQZjiPDceoZJEcEnnW/yKYAHwIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAIobK/o5wXTXXtgZZKJYSi034DNHD6zt96rbHuSLBlxgJ8pFUs4W7z8GZOeUaHxgMxURaa+dYo2jA1Rrpr7l7gUYYAS/QoD90KioHgE796Ncr6Pc5iaAIzy4RHT3Cq5Ji2F4zCS/iIqnDupzGUH9TQPwiNHleI2lKk/2lw0Xd8rY\n-----END CERTIFICATE-----\n";

  public static final String Verisign_class3 = "-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEHC65B0Q2Sk0tjjKewPMur8wDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAzIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTI4MDgwMTIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAzIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDJXFme8huKARS0EN8EQNvjV69qRUCPhAwL0TPZ2RHP7gJYHyX3KqhEBarsAx94f56TuZoAqiN91qyFomNFx3InzPRMxnVx0jnvT0Lwdd8KkMaOIG+YD/isI19wKTakyYbnsZogy1Olhec9vn2a/iRFM9x2Fe0PonFkTGUugWhFpwIDAQABMA0GCSqGSIb3DQEBAgUAA4GBALtMEivPLCYATxQT3ab7/AoRhIzzKBxnki98tsX63/Dolbwdj2wsqFHMc9ikwFPwTtYmwHYBV4GSXiHx0bH/59AhWM1pF+NEHJwZRDmJXNycAA9WjQKZ7aKQRUzkuxCkPfAyAw7xzvjoyVGM5mKf5p/AfbdynMk2OmufTqj/ZA1k\n-----END CERTIFICATE-----\n";

  /**
   * GTE-CyberTrustRoot CA cert.
   */
  public static final String GTECyberTrustGlobalRoot = "-----BEGIN CERTIFICATE-----\nMIICWjCCAcMCAgGlMA0GCSqGSIb3DQEBBAUAMHUxCzAJBgNVBAYTAlVTMRgwFgYDVQQKEw9HVEUgQ29ycG9yYXRpb24xJzAlBgNVBAsTHkdURSBDeWJlclRydXN0IFNvbHV0aW9ucywgSW5jLjEjMCEGA1UEAxMaR1RFIEN5YmVyVHJ1c3QgR2xvYmFsIFJvb3QwHhcNOTgwODEzMDAyOTAwWhcNMTgwODEzMjM1OTAwWjB1MQswCQYDVQQGEwJVUzEYMBYGA1UEChMPR1RFIENvcnBvcmF0aW9uMScwJQYDVQQLEx5HVEUgQ3liZXJUcnVzdCBTb2x1dGlvbnMsIEluYy4xIzAhBgNVBAMTGkdURSBDeWJlclRydXN0IEdsb2JhbCBSb290MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCVD6C28FCc6HrHiM3dFw4usJTQGz0O9pTAipTHBsiQl8i4ZBp6fmw8U+E3KHNgf7KXUwefU/ltWJTSr41tiGeA5u2ylc9yMcqlHHK6XALnZELn+aks1joNrI1CqiQBOeacPwGFVw1Yh0X404Wqk2kmhXBIgD8SFcd5tB8FLztimQIDAQABMA0GCSqGSIb3DQEBBAUAA4GBAG3rGwnpXtlR22ciYaQqPEh346B8pt5zohQDhT37qw4wxYMWM4ETCJ57NE7fQMh017l93PR2VX2bY1QY6fDq81yx2YtCHrnAlU66+tXifPVoYb+O7AWXX1uw16OFNMQkpw0PlZPvy5TYnh+dXIVtx6quTx8itc2VrbqnzPmrC3p/\n-----END CERTIFICATE-----\n";

  private static final String beginCertMarker = "-----BEGIN CERTIFICATE-----";

  private static final String endCertMarker = "-----END CERTIFICATE-----";

  public static final String tempOurCA = "-----BEGIN CERTIFICATE-----\nMIICjjCCAfegAwIBAgIBATANBgkqhkiG9w0BAQQFADBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwHhcNOTgwNDE1MDA0NTQ1WhcNMDAwNDE0MDA0NTQ1WjBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBANi0bMVLgXMLZZKPg89YhtZ23vtbq2DV7ofReEqvki4Xz9Vvua24YAi3qduCwfLWpznjSca/kNC9inU417vSq2ckpmtrfYgBI+4BbOM9/Moc8491hOmJXyQLJ+Gbhhijp/i/AZ6S/UEApwSJdNV40EIat1zSiuiGPtIa7sscekBTAgMBAAGjQjBAMB0GA1UdDgQWBBQMIfAS4l8gVcNru25g07xs7DURjDAfBgNVHSMEGDAWgBQMIfAS4l8gVcNru25g07xs7DURjDANBgkqhkiG9w0BAQQFAAOBgQDJL7u3HvNdtbeeA/MoMNoFet3Rat89/Im1lukJRZ5MMm+a45c9LdwXAfbPr2PgNvwEUH6g4eVRVBwi2Nel+yp8bmui8MC50g/5uVB72g/5wGbzvt8VxSeQ84muzi91dhZlwVEt6WV8Qkc7m7+R5Y2h56gcL87gxJx6cwoUBjjqQg==-----END CERTIFICATE-----\n";

  public static void main(String args[]) throws Exception {
    if (args.length < 4) {
      System.out.println("java oracle.security.wallet.NZWallet "
                         + "<wltp> file:<walletfilename> "
                         + "<cert filename> "
                         + "NZDST_CERTIFICATE"
                         + " | NZDST_CLEAR_PTP");
      return;
    }
    
    // Arguments are: persona types (used as the password), wallet location, certificate file,
    // identity type.
    NZWallet nzw = getPersonasWithTypeOld(args[1],args[0]);
    nzw.setWRL(args[1]);
    // Persona 0 comes from the wallet opened above; an empty wallet makes elementAt throw.
    Persona myKey = nzw.getPersonabyIndex(0);
    
    FileInputStream fis = new FileInputStream(args[2]);
    byte certBytes[];
    try {
      certBytes = new byte[fis.available()];
      fis.read(certBytes);
    } finally {
      fis.close();
    }

    try{
      nzw.installCerts(myKey, args[3], certBytes);
    }catch(Exception e){
    	System.out.println(e.getLocalizedMessage());
    	if(Trace.isDebugEnabled()){
    		e.printStackTrace();
    	}
    }
    /*  Test Export and Store Wallet */
    
    nzw.exportWalletToPKCS12();
    // Writes back to the location set by setWRL; a "reg:" location goes to the native registry
    // store.
    nzw.storeWallet();
    System.out.println("Done");
  }

  /**
   * Default Constructor
   * 
   * @throws NZException
   */
  public NZWallet() throws NZException {
    super();
    Trace.trace("in default NZWallet() cons");
  }

  /**
   * Constructor which creates a new (empty) wallet
   * 
   * @param password
   *          wallet password, also kept as the persona types
   * @throws NZException -
   *           if any errors
   */
  public NZWallet(String password) throws NZException {
    super();
    
    try{
      oracleWallet = new OracleWallet();
      oracleWallet.create(password.toCharArray());
    }catch(IOException e){
      if(Trace.isDebugEnabled()) e.printStackTrace();
    	throw new NZException(e.getLocalizedMessage());
    }
    // The password of the new wallet is also kept as the persona types.
    attachWallet(oracleWallet,password);
  }

  public NZWallet(String password, String p11Lib, String p11Pin)
    throws NZException 
  {
    super();
    try {
      oracleWallet = new OracleWallet();
      oracleWallet.create(password.toCharArray());
      // The token label is read from the PKCS#11 library before anything is recorded in the
      // wallet; any failure is wrapped as the cause of a plain NZException.
      String tokenStr = NZNative.fetchPkcs11TokenLabel(p11Lib);
      oracleWallet.addP11Lib(p11Lib);
      oracleWallet.addP11TokenLabel(tokenStr);
      oracleWallet.addP11TokenPwd(p11Pin);
    } catch (Exception e) {
      NZException nze = new NZException();
      nze.initCause(e);
      throw nze;
    }
    
    attachWallet(oracleWallet,password);
  }

  private NZWallet(byte[] walletBytes, String types)
    throws NZException 
  {
    super();
    if (null == walletBytes) throw new NZException("Wallet Ptr is NULL.");
    // Wallets built this way have no OracleWallet, so methods that use oracleWallet do not apply to
    // them.
    loadFromNative(walletBytes, types);
  }

  private void loadFromBytes (byte[] nzWalletBytes,String types)
    throws NZException
  {
    if(null == nzWalletBytes) throw new NZException("Wallet Ptr is NULL.");
    loadFromNative(nzWalletBytes,types);
  }

  /**
   * Wraps an opened OracleWallet in this NZWallet object for future manipulation
   * 
   * @param oraWallet the opened wallet
   * @param types persona types
   * @throws NZException -
   *           if any errors
   */

  private NZWallet(OracleWallet oraWallet, String types)
  throws NZException 
  {
    super();
    if(null == oraWallet) throw new NZException("Wallet Ptr is NULL.");
    attachWallet(oraWallet,types);
  }

  /**
   * Fills only the natively loaded side: nativePersonas, walletBytes and the cache fields. The
   * personas vector built from the OracleWallet is left as it is.
   */
  private boolean loadFromNative(byte[] walletBytes,String types)
    throws NZException 
  {
    this.personaTypes = types;
    WalletCache cache = NZNative.getWalletCache(walletBytes);
    ldapDN = cache.myLdapDN;
    secPolicy = cache.mySecurePolicy;
    openPolicy = cache.myOpenPolicy;
    /* Create the array vector of personas */
    this.walletBytes = walletBytes;
    this.nativePersonas = personasFromBytes(walletBytes);
    return true;
  }

  /**
   * personas is rebuilt from scratch each time, so Persona objects handed out before are not
   * updated by later changes.
   */
  private boolean attachWallet(OracleWallet newWallet, String types)
    throws NZException {
    this.personaTypes = types;
    oracleWallet = newWallet;
    personas = personasFromWallet(oracleWallet);
    return true;
  }
    
  /**
   * Each element of the native list is a byte array for one persona.
   */
  private Vector personasFromBytes(byte[] walletBytes)
    throws NZException
  {
    Enumeration nativePersonaEnum;
    Vector newPersonas = new Vector();
    Persona aPersona = null;
    byte [] personaBytes = null;
    nativePersonaEnum = NZNative.getPersonaList(walletBytes);
    while (nativePersonaEnum.hasMoreElements()) {
      personaBytes = (byte [])nativePersonaEnum.nextElement();
      aPersona = new Persona(personaBytes);
      newPersonas.addElement(aPersona);        
    }
    return newPersonas;
  }
  
  private Vector personasFromWallet(OracleWallet newWallet)
    throws NZException
  {
    Enumeration oraPersonaEnum;
    Vector newPersonas = new Vector();
    Persona aPersona = null;
    OracleWalletPersona oPersona = null;
    oraPersonaEnum = newWallet.getWalletPersonas();
    while (oraPersonaEnum.hasMoreElements()) {
      oPersona = (OracleWalletPersona)oraPersonaEnum.nextElement();
      aPersona = new Persona(oPersona);
      newPersonas.addElement(aPersona);
    }
    return newPersonas;
  }
    
  public void addPkcs11Info(String library, String token, String tokenPwd, String alias)
    throws NZException {
    // Works on the native wallet bytes; these are null unless the wallet was loaded through the
    // native layer.
    NZNative.addPkcs11Info(walletBytes, library, token, tokenPwd, alias);
  }
  
  /**
   * Verifies the pkcs11 credentials held for the native wallet.
   */
  public void verifyPkcs11Credentials ()
    throws NZException
  {
    NZNative.verifyPkcs11Credentials(walletBytes);
  }
  
  /**
   * Parses Buffer as any of the specified Import Format types (DER/B64 Format
   * Certs and PKCS7's) and installs the certs into a wallet, indexed by
   * <b>PERSONA</b> by calling Persona.importCertB64
   * 
   * @param key
   *          :returned by Wallet.getPersonaByName call
   * @param certType
   *          :identType of certs contained in buffer
   * @param abCertBuffer
   *          :buffer of certs
   * @throws NZException -
   *           if any errors
   */
  public void installCerts(Persona key, String certType, byte[] abCertBuffer)
      throws NZException {
    // Only these four identity types are accepted; any other string is rejected before the buffer
    // is parsed, so no wallet change happens for an unknown type.
    if (!(certType.equals("NZDST_CERTIFICATE")
                              || certType.equals("NZDST_CLEAR_ETP")
                              || certType.equals("NZDST_CLEAR_UTP")
                              || certType.equals("NZDST_CLEAR_PTP"))) {

      throw new NZException("Unknown Certificate Identity Type.");
    }

    // The buffer is tried in a fixed order: DER certificate, DER PKCS7, Base64 certificates,
    // Base64 PKCS7. Each later form is tried only when the earlier parser throws IOException, so a
    // buffer that parses as a single DER certificate is never read as a chain.
    Vector allCerts = new Vector();
    try {
      Trace.trace("Trying DER Cert");
      allCerts.addElement(new X509(abCertBuffer));
    } catch(IOException ioe) {
      try {
        Trace.trace("Trying DER PKCS7");
        PKCS7 p7 = new PKCS7(new ByteArrayInputStream(abCertBuffer));
        // A DER PKCS7 replaces the list outright, so the chain keeps the order returned by
        // getCertificates.
        allCerts = p7.getCertificates();
      } catch(IOException ioe1) {
        // The bytes are decoded with the platform default charset, which is enough for Base64 text
        // because it is plain ASCII.
        StringReader sr = new StringReader(new String(abCertBuffer));
        try {
          Trace.trace("Trying B64 Cert");
          allCerts.addAll(OraclePKIX509CertHelper.readB64X509CertsFrom(sr));
        } catch(IOException ioe2) {
          try {
            // The Base64 certificate reader may already have consumed part of the reader; reset
            // rewinds it to the start (a StringReader's default mark) so the PKCS7 reader sees the
            // whole text.
            sr.reset();
            Trace.trace("Trying B64 PKCS7");
            // If this last form also fails, the exception is swallowed and the list stays empty,
            // which the size check below turns into "Could not decode certificate".
            allCerts = OraclePKIX509CertHelper.readB64X509PKCS7From(sr);
          } catch(IOException ioe4) { 
          } 
        } 
      }
    }
    // An empty list here means none of the four formats gave a certificate, or a PKCS7 held none.
    if(allCerts.size() < 1) {
      throw new NZException("Could not decode certificate");
    }
    
    int certIndex = 0;
    int certFoundCode = 0;
    int installStatus = 0;
    X509 firstCert = null;

    /* find the first user cert and import it */
    if (certType.equals("NZDST_CERTIFICATE")) {
        // Changed so that later code treats the rest of the buffer as trust points.
        certType = "NZDST_CLEAR_PTP";
        
        while (certIndex < allCerts.size()) {
            try {
                // Each certificate is wrapped alone in a PKCS7 and Base64-encoded between the
                // certificate markers, because importCertB64 takes that text form.
                BASE64Encoder mEnc = new BASE64Encoder();
                //import as B64 string
                //by first converting to PKCS7 obj and encoding that
                PKCS7 p7 = new PKCS7();
                p7.addCertificate((X509)allCerts.elementAt(certIndex));
                byte[] encodedPKCS7 = p7.getEncoded();
                String base64PKCS7 = beginCertMarker+"\n"+
                                     mEnc.encodeBuffer(encodedPKCS7) + endCertMarker;
                key.importCertB64(base64PKCS7, false);
                // 0 means the user certificate was imported on this pass.
                certFoundCode = 0;
            } catch (IOException ioe) {
                if(ioe.getLocalizedMessage().equals
                   (messages.getString("PKI-04012"))) {
                    // PKI-04012 means the user certificate could not be installed yet. It is held
                    // back (code -1) and imported again after the remaining certificates are in as
                    // trust points, so its chain can be completed first.
                    certFoundCode = -1;
                } else if(ioe.getLocalizedMessage().equals
                          (messages.getString("PKI-04006"))) {
                    //this is a trusted point
                    certFoundCode = -2;
                    // PKI-04006 marks this certificate as a trust point; move to the next one and
                    // keep searching for the user certificate.
                    certIndex++;
                    if(certIndex < allCerts.size()) {
                        continue;
                    }
                } else if(ioe.getLocalizedMessage().equals
                          (messages.getString("PKI-04004"))) {
                    throw new NZException(messages.getString("PKI-04004"));
                } else {
                    if(Trace.isDebugEnabled()) ioe.printStackTrace();
                    throw new NZException(ioe.getLocalizedMessage());
                }
            } catch (Exception re) {
                if(Trace.isDebugEnabled()) re.printStackTrace();
                throw new NZException(re.getLocalizedMessage());
            }
            // Reached with -2 only when the last certificate was also a trust point, so the buffer
            // held no user certificate at all.
            if(certFoundCode == -2) {
                throw new NZException("No user certificate found");
            }
            // The user certificate, imported or held back, is taken out of the list so the loop
            // below does not import it a second time as a trust point.
            firstCert = (X509)allCerts.elementAt(certIndex);
            allCerts.removeElementAt(certIndex);
            break;
        }
    }
    // Every remaining certificate is imported as a trust point. For a trust-point identity type
    // this covers the whole buffer.
    for (int i = 0; i < allCerts.size(); i++) {
        try {
            BASE64Encoder mEnc = new BASE64Encoder();
            //remaining certs are imported as trusted points
            PKCS7 p7 = new PKCS7();
            p7.addCertificate((X509)allCerts.elementAt(i));
            byte[] encodedPKCS7 = p7.getEncoded();
            String base64PKCS7 = beginCertMarker+"\n"+
                                 mEnc.encodeBuffer(encodedPKCS7) + endCertMarker;
            key.importCertB64(base64PKCS7, true);
        } catch (IOException ioe) {
            // A certificate already present as a trust point is not an error; the loop goes on to
            // the next one, and a user certificate held back above is still imported below.
            if(ioe.getLocalizedMessage().equals
               (messages.getString("PKI-04006"))) {
                //this is a trusted point
            } else {
                if(Trace.isDebugEnabled()) ioe.printStackTrace();
                throw new NZException(ioe.getLocalizedMessage());
            }
        } catch (KeyStoreException ke) {
            if(ke.getLocalizedMessage().equals
               (messages.getString("PKI-04003"))) {
                throw new NZException(messages.getString("PKI-04003"));
            } else {
                if(Trace.isDebugEnabled()) ke.printStackTrace();
                throw new NZException(ke.getLocalizedMessage());
            }
        } catch (Exception re) {
            if(Trace.isDebugEnabled()) re.printStackTrace();
            throw new NZException(re.getLocalizedMessage());
        }
    }
    // Second attempt for a user certificate held back by PKI-04012, now that the trust points are
    // installed. If it still fails with PKI-04012 the chain is incomplete and CertChainException
    // is thrown.
    if(certFoundCode == -1) {
        BASE64Encoder mEnc = new BASE64Encoder();
        //import the held-back user cert as a B64
        // string by first converting to PKCS7 obj and encoding that
        PKCS7 p7 = new PKCS7();
        p7.addCertificate(firstCert);
        byte[] encodedPKCS7 = p7.getEncoded();
        String base64PKCS7 = beginCertMarker+"\n"+
                             mEnc.encodeBuffer(encodedPKCS7) + endCertMarker;
        try {
            key.importCertB64(base64PKCS7, false);
        } catch (Exception ioe) {
            if(ioe.getLocalizedMessage().equals
               (messages.getString("PKI-04004"))) {
                throw new NZException(messages.getString("PKI-04004"));
            } else if(ioe.getLocalizedMessage().equals
              (messages.getString("PKI-04012"))) {
                throw new CertChainException();
            } else {
                if(Trace.isDebugEnabled()) ioe.printStackTrace();
                throw new NZException(ioe.getLocalizedMessage());
            }
        }
    }
    // Rebuild the persona list from the wallet so persona objects and indexes reflect the new
    // certificates.
    attachWallet(oracleWallet,personaTypes);
    if(installStatus==-2) throw new NZException("Couldn't install certificate");
  }

  /**
   * Similar to installCerts. Installs B64 certs inside wallet.
   * 
   * @param key
   *          - Persona obtained from getPersonabyName
   * @param identType
   *          - the <b>Type</b> value of certs contained in the strCert string
   * @param strCert
   *          - can be one or more full B64 certificate strings
   * @throws NZException -
   *           if any errors
   */

  public boolean installB64Cert(Persona key, String identType, String strCert)
      throws NZException {
    // The string's bytes go through the same format detection as any other buffer, so DER input is
    // impossible here but several Base64 certificates or a PKCS7 are fine.
    this.installCerts(key, identType, strCert.getBytes());
    return true;
  }

  /**
   * Deletes a single cert or trustpoint, from the Wallet indexed by a Persona.
   * 
   * @param key
   *          -Persona indexing the to be deleted object
   * @param certEntry
   *          -cert to be deleted
   * @throws NZException -
   *           if any errors
   */
  
  public boolean deleteCertOrTP(Persona key, CertificateEntry certEntry)
      throws NZException {
    String idType = certEntry.getIdentType();
    boolean result = false;
    if (!(idType.equals("NZDST_CERTIFICATE")
                     || idType.equals("NZDST_CLEAR_ETP")
                     || idType.equals("NZDST_CLEAR_UTP")
                     || idType.equals("NZDST_CLEAR_PTP"))) {
      throw new NZException("Unknown Certificate Identity Type.");
    }

    // Only user certificates and PTP trust points are removed; ETP and UTP pass the type check, do
    // nothing and still return true.
    try {
      if (idType.equals("NZDST_CERTIFICATE")) {
          key.deleteCert(new String(certEntry.getPtr()));
      } else if (idType.equals("NZDST_CLEAR_PTP")) {
          key.removeTrustpoint(new String(certEntry.getPtr()));
      }
      result = true;
    } catch (Exception e) {
      if (Trace.isDebugEnabled()) e.printStackTrace();
      result = false;
    }
    // Reload personas so the caller does not keep indexes into the old list.
    attachWallet(oracleWallet,personaTypes);
    return result;
  }

  /**
   * Deletes a single certrequest, from the Wallet indexed by a persona.
   * 
   * @param key
   *          -Persona indexing the to be deleted request
   * @param certReq
   *          -cert request to be deleted
   * @throws NZException -
   *           if any errors
   */
  public boolean deleteCertRequest(Persona key, CertReqEntry certReq) throws NZException {
  	boolean result;
    String certReqStr = new String (certReq.getPtr());
    try{
      key.deleteCertReq(certReqStr);
      result = true;
    }catch(Exception e){
      if (Trace.isDebugEnabled()) e.printStackTrace();
      throw new NZException(e.getLocalizedMessage());
    }
    // Reached only on success, because any failure above throws.
    attachWallet(oracleWallet,personaTypes);
 
    return result;
  }
 
  /*
   * Internal Finalizer - releases the wallet reference
   */
  protected void finalize() {
    Trace.trace("In Wallet.finalize()...");
    freeWalletCMem();
  }

  /**
   * Only drops the references; personas are cleared, nativePersonas and walletBytes are kept.
   */
  public void freeWalletCMem() /* drop the wallet and its personas */
  {
    Trace.trace("In Wallet.freeWalletCMem()...");
    if (oracleWallet != null) {
      oracleWallet = null;
      personas.removeAllElements();
    }
  }

  public boolean setWRL(String newWrl) {
    oracleWallet.setLocation(newWrl);
    wrl = newWrl;
    return true;
  }

  /**
   * The location is applied to the OracleWallet unconditionally; the return value only reports the
   * native name check.
   */
  public boolean setWRL_P11(String newWrl) {
    oracleWallet.setLocation(newWrl);
    wrl = newWrl;
    if(NZNative.verifyWalletName(walletBytes,newWrl)){
      wrl = newWrl;
      return true;
    } else {
      return false;
    }

  }

  public boolean setRioType(int newRioType) {
    oracleWallet.setWalletRioType(newRioType);
    this.rioType = newRioType;
    return true;
  }

  /**
   * The LDAP DN cannot be changed; it always stays at the value read from the native cache.
   */
  public boolean setLdapDN(String newLdapDN) {
    return false;
  }

  /*
   * changes the wallet password to the new value and reloads the personas
   */
  public boolean setPersonaTypes(String newTypes) throws NZException {
    boolean result = false;
    try{                                             
      oracleWallet.changePassword(newTypes.toCharArray());
      attachWallet(oracleWallet,newTypes);
      result = true;
    }catch(IOException ioe){
      if(Trace.isDebugEnabled()) ioe.printStackTrace();
      throw new NZException(ioe.getLocalizedMessage());
    }catch(NZException nze){
     if(Trace.isDebugEnabled()) nze.printStackTrace();
     throw new NZException(nze.getLocalizedMessage());
    }
    return result;
  }

  /**
   * Errors from the password change are printed and ignored; the result and personaTypes depend
   * only on the native alias check.
   */
  public boolean setPersonaTypes_P11(String newTypes) {
    boolean result = false;
    try{                                             
       oracleWallet.changePassword(newTypes.toCharArray());
       attachWallet(oracleWallet,newTypes);
    }catch(IOException ioe){
      System.out.println(ioe.getLocalizedMessage());
      if(Trace.isDebugEnabled()) ioe.printStackTrace();
    }catch(NZException nze){
       System.out.println(nze.getLocalizedMessage());
      if(Trace.isDebugEnabled()) nze.printStackTrace();
    }

    // the result depends only on the native check
    if(NZNative.verifyAlias(walletBytes,newTypes)){
      this.personaTypes = newTypes;
      result = true;
    }
    return result;
  }

  public String getWRL() {
    return wrl;
  }

  public int getRioType() {
    return rioType;
  }

  public String getLdapDN() {
    return ldapDN;
  }

  public int getSecPolicy() {
    return secPolicy;
  }

  public int getOpenPolicy() {
    return openPolicy;
  }

  public String getPersonaTypes() {
    return personaTypes;
  }

  /**
   * Returns number of persona objects in the wallet.
   * 
   * @param prune
   *          not used
   * @return number of persona objects inside wallet
   */

  public int getPersonaCount(int prune) {
    return personas.size();
  }

  /**
   * returns persona object for the correspondding index
   * 
   * @param index :
   *          Loction in the wallet to key to.
   * @return the addr of the Persona object (key) returned
   */

  public Persona getPersonabyIndex(int index) {
    return (Persona) personas.elementAt(index);

  }

  /**
   * returns persona object for the correspondding name among the personas
   * loaded through the native layer.
   * 
   * @param name :
   *          name of the persona required
   * @return the addr of the Persona object (key) returned
   */

  public Persona getPersonabyName(String name) {
    Persona persona = null;
    for (int i = 0; i < nativePersonas.size(); i++) {
      persona = (Persona) nativePersonas.elementAt(i);
      if (name.equals(persona.getName())) {
        return persona;
      }
    }
    Trace.trace("No persona of this name => " + name);
    return null;
  }

  /**
   * Gets the default Windows wallet location from the native layer
   */

  public static String getDefaultWindowsRegistryWRL() throws NZException {
    return NZNative.getDefaultWalletLocation();
  }

  /**
   * Checks to see if the SSL libs are the domestic ones; always true
   */
  public static boolean isSSLLibDomestic() {
    return true;
  }

  public boolean addPersona(byte[] prunes) throws NZException{
    throw new NZException("Unsupported method");
  }
   
  public boolean removePersona(String name) throws NZException {
    throw new NZException("Unsupported method");
  }
        
  /**
   * uploadWallet - uploads this wallet to an LDAP server.
   * 
   * @return : the result of OracleLDAP.uploadWallet
   * @param ldapServ
   *          : The IP/String of the LDAP server including port No.
   * @param walletDir :
   *          If null, the persona types are used instead.
   */

  public boolean uploadWallet(String ldapServ, String ldapVersion, String DN, String walletDir) throws NZException {
    boolean status = false;
    String dirToUse = walletDir;
    try {
      // With no directory given, the persona types string is used in its place.
      if(walletDir==null) dirToUse = this.personaTypes;      
      status  = OracleLDAP.uploadWallet(ldapServ, ldapVersion, DN, dirToUse.toCharArray(),
                                         wrl, personaTypes.toCharArray());
    }catch (Exception e)
    {
    	if(Trace.isDebugEnabled()){
    		e.printStackTrace();
    	}
      throw new NZException(e.getLocalizedMessage());
    }
    
    return status;
  }

  /**
   * downloadWallet - downloads the wallet of a named node from an LDAP server.
   * 
   * @return : the downloaded wallet bytes
   * @param ldapServ -
   *          The IP/String of the LDAP server including port No.
   * @param ldapDN -
   *          The Distinguished Name of the node to download from
   */
  public byte[] downloadWallet(String ldapServ, String ldapDN, String ldapVersion, String walletDir) throws NZException {

    byte[] downloadedWallet = null;
    try {
    	downloadedWallet = OracleLDAP.downloadWallet(ldapServ, ldapDN,ldapVersion, walletDir.toCharArray());
    } catch (Exception e) {
    	if(Trace.isDebugEnabled()){
    		e.printStackTrace();
    	}
    	throw new NZException(e.getLocalizedMessage());  
    }

    return downloadedWallet;
  }

  /* opens the wallet at newWrl; "reg:" locations are loaded through the native layer */

  public static NZWallet getPersonasWithTypeOld(String newWrl, String newTypes)
  throws NZException {
    
    
    OracleWallet oraWallet = null;  
    // "reg:" locations are read through the native registry loader and then handed to the
    // OracleWallet as an in-memory array; every other location is opened as a file wallet.
    if(newWrl.startsWith("reg:")){
      try{
        byte [] walletBytes = NZNative.regLoadWallet(newWrl, newTypes);
        ByteArrayInputStream bais = new ByteArrayInputStream(walletBytes);
        oraWallet = new OracleWallet();
        oraWallet.setWalletArray(bais, newTypes.toCharArray());
      }catch(IOException ioe){
        if(Trace.isDebugEnabled()) ioe.printStackTrace();
        throw new NZException(ioe.getLocalizedMessage());
      }
    }else{
      try{
        oraWallet = new OracleWallet();
        oraWallet.open(newWrl, newTypes.toCharArray());
      }catch(IOException e2){
        // The open failure is replaced by the fixed PKI-02002 message.
        throw new NZException(messages.getString("PKI-02002"));
      }
    }

    return new NZWallet(oraWallet,newTypes);
  } 

  public static NZWallet getPersonasWithTypeOld_P11(String newWrl,
      String newTypes) throws NZException {
    
    OracleWallet oraWallet=null;
    try{  
      oraWallet = new OracleWallet();
      // An open failure is printed and ignored, leaving oraWallet in whatever state the failed open
      // left it.
      oraWallet.open(newWrl,newTypes.toCharArray());
    }catch(IOException e2){
    System.out.println(e2.getLocalizedMessage());
      if(Trace.isDebugEnabled()) e2.printStackTrace();
    }
    // Builds the wrapper first, then loads the same wallet again through the native layer so
    // getPersonabyName and the PKCS#11 calls have data.
    NZWallet nzw = new NZWallet(oraWallet,newTypes);
    /*
     * Also load the wallet bytes through the native layer
     */
    NZNative.loadNative();
    byte[] walletBytes = NZNative.getPersonasWithTypeOld(newWrl, newTypes); 
    nzw.loadFromBytes(walletBytes,newTypes);
    
    return nzw;
} 

  /** opens a wallet from the given bytes
   */
  public static NZWallet getPersonasWithType(byte[] walletBytes, String newType)
  throws NZException {
    OracleWallet oraWallet = null;
    try{
      oraWallet = new OracleWallet();
      ByteArrayInputStream bais = new ByteArrayInputStream(walletBytes);
      oraWallet.setWalletArray(bais, newType.toCharArray());
    }catch(IOException e2){
     if(Trace.isDebugEnabled()) e2.printStackTrace();
      throw new NZException(e2.getLocalizedMessage());
    }
    return new NZWallet(oraWallet, newType);
  } 

  /**
   * storeWallet - pushes the current object's wrl and contents out to the
   * specified store
   * 
   * @return : true if successful else false.
   */

  public boolean storeWallet()
  throws NZException{
    // A location must be set before storing; "reg:" goes to the native registry with the persona
    // types, anything else is saved by the OracleWallet itself.
    if (wrl != null)
    {
      if (wrl.startsWith("reg:"))
      {
        try{
          // false requests the password-protected form, as opposed to the true used for the SSO
          // store.
          final InputStream is = oracleWallet.getWalletArray(false);
          //use the InputStream to fill up an array
          byte [] walletBytes = new byte[is.available()];
          is.read(walletBytes);
          return NZNative.regStoreWallet(walletBytes, wrl, personaTypes);
        }catch(IOException ioe){
          if(Trace.isDebugEnabled()) ioe.printStackTrace();
          throw new NZException(ioe.getLocalizedMessage());
        }
      }
      else {
        try {
          oracleWallet.save();
          return true;
        } catch (IOException ioe) {
          if(Trace.isDebugEnabled()) ioe.printStackTrace();
          throw new NZException(ioe.getLocalizedMessage());
        }
      }
    }
    else 
      throw new NZException("Store Location (WRL) not set !");
  }
 
  /**
   * Returns the protected wallet as bytes without writing anything.
   */
  public byte[] exportWalletToPKCS12() throws NZException {
	InputStream is = null;
	byte [] walletBytes = null;
	try{
      is = oracleWallet.getWalletArray(false);
      //use the InputStream to fill up an array
      walletBytes = new byte[is.available()];
      is.read(walletBytes);
    }catch(IOException ioe){
      if(Trace.isDebugEnabled()) ioe.printStackTrace();
      throw new NZException(ioe.getLocalizedMessage());
    }
    return walletBytes;
  }
  
  public boolean storeSSOWallet()
  throws NZException{
	if (wrl != null)
	{
	  if (wrl.startsWith("reg:"))
	  {
	    try{
	      // true requests the auto-login (SSO) form, which is why no persona types are passed to
	      // the registry store.
	      final InputStream is = oracleWallet.getWalletArray(true);
	      //use the InputStream to fill up an array
	      byte [] walletBytes = new byte[is.available()];
	      is.read(walletBytes);
	      return NZNative.regStoreWallet(walletBytes, wrl, null);
	    }catch(IOException ioe){
	      if(Trace.isDebugEnabled()) ioe.printStackTrace();
	      throw new NZException(ioe.getLocalizedMessage());
	    }
	  }
	  else {
	    try {
	      oracleWallet.saveSSO();
	      return true;
	    } catch (IOException ioe) {
	      if(Trace.isDebugEnabled()) ioe.printStackTrace();
	      throw new NZException(ioe.getLocalizedMessage());
	    }
	  }
	}
	else 
	  throw new NZException("Store Location (WRL) not set !");
  }
  

  public boolean convertToPKCS11(String p11Lib, String p11Pwd)
    throws NZException {

    try {
      if (oracleWallet == null) return false;
      if (oracleWallet.containsPkcs11Info()) {
        // A wallet already holding PKCS#11 information is not converted a second time.
        throw new NZException("Wallet contains pkcs11 information.");
      }

      // The private key is copied into the token before it is removed from the wallet; reversing
      // these steps would lose the key if the token insert failed.
      byte[] sslCert = oracleWallet.getSSLCert(true).getEncoded();
      String sslAlias = oracleWallet.getSSLCertAlias(true);
      byte[] pvtKey = oracleWallet.getPPvtBytesUnEnc(0, sslAlias);
      String token = NZNative.fetchPkcs11TokenLabel(p11Lib);
      NZNative.InsertPkcs11PvtKey(p11Lib, token, p11Pwd,
                                     sslCert, pvtKey);
      // Only after the token holds the key are the library, token label and password recorded in
      // the wallet.
      oracleWallet.removePrivateKey(sslAlias);
      oracleWallet.addP11Lib(p11Lib);
      oracleWallet.addP11TokenLabel(token);
      oracleWallet.addP11TokenPwd(p11Pwd);
    } catch (Exception e) {
      NZException nze = new NZException();
      nze.initCause(e);
      throw nze;
    }
    return true;
  }

  public boolean containsPKCS11Info () {
      try {
        if (oracleWallet == null) return false;
        return oracleWallet.containsPkcs11Info();
      } catch (Exception e) {
        NZException nze = new NZException();
        nze.initCause(e);
      }
      return false;
  }
  
  public boolean testPKCS11Wallet() throws NZException {
    String[] pkcs11Info;
    try {
      if (oracleWallet == null) return false;
      pkcs11Info    = oracleWallet.getPkcs11Info();
    }
    catch (Exception e) {
      NZException nze = new NZException();
      nze.initCause(e);
      throw nze;
    }
    // Entries 0, 1 and 2 are the library, token label and password; a missing one means the login
    // is not tried.
    if (pkcs11Info[0] == null ||
        pkcs11Info[1] == null ||
        pkcs11Info[2] == null) return false;
    
    return NZNative.testPKCS11Login(pkcs11Info[0], pkcs11Info[1], pkcs11Info[2]);
  }

  public String getPKCS11Library() {
    String[] pkcs11Info;
    try {
      if (oracleWallet == null) return "";
      pkcs11Info    = oracleWallet.getPkcs11Info();
    }
    catch (Exception e) {
      NZException nze = new NZException();
      nze.initCause(e);
      return "";
    }
    return pkcs11Info[0];
  }

  public String getPKCS11Token() {
    String[] pkcs11Info;
    try {
      if (oracleWallet == null) return "";
      pkcs11Info    = oracleWallet.getPkcs11Info();
    }
    catch (Exception e) {
      NZException nze = new NZException();
      nze.initCause(e);
      return "";
    }
    return pkcs11Info[1];
  }

  /**
   * Always returns false, even when the library was recorded.
   */
  public boolean setPKCS11Library(String pkcs11Library) {
    try {
      if (oracleWallet == null) return false;
      oracleWallet.addP11Lib(pkcs11Library);
    }
    catch (Exception e) {
      NZException nze = new NZException();
      nze.initCause(e);
    }
    return false;
  }
  
  /**
   * Always returns false, even when the password was recorded.
   */
  public boolean setPKCS11Pwd(String pkcs11Pwd) {
    try {
      if (oracleWallet == null) return false;
      oracleWallet.addP11TokenPwd(pkcs11Pwd);
    }
    catch (Exception e) {
      NZException nze = new NZException();
      nze.initCause(e);
    }
    return false;
  }

  public String toString() {
    String result =
      "myWrl:" + wrl + "\n" + "myRioType:" + rioType + "\n" + "myLdapDN:" +
      ldapDN + "\n" + "mySecurePolicy:" + secPolicy + "\n" +
      "myOpenPolicy:" + openPolicy;
    result = result + "\t Printing Personas..\n";
    // Lists only the personas vector, not the natively loaded personas.
    for (Enumeration e = personas.elements(); e.hasMoreElements();) {
      result = result + ((Persona) e.nextElement()).toString();
    }
    return result;
  }
}
