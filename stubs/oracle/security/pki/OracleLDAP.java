// Stand-in for the PKI library's OracleLDAP (not available): wallet upload to and download from
// a directory over JNDI. The wallet's PKCS#12 bytes (under the wallet password) are kept in the
// userPKCS12 attribute of the user's entry at ldap://server:port, bound as that user. When the
// user named is the wallet's own certificate (its alias, on the SSL path), the wallet goes over
// ldaps://server:port, the certificate authenticating the connection, into the entry of its subject.
package oracle.security.pki;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.directory.InitialDirContext;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.net.SocketFactory;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

import oracle.security.pki.ldap.ConnectionUtil;

public class OracleLDAP
{
  private static final String ATTRIBUTE = "userPKCS12";

  /**
   * Stores the wallet saved at wrl (opened with walletPwd) in the entry of user, bound with pwd.
   * False when the directory refuses that password.
   */
  public static boolean uploadWallet(String server, String port, String user, char[] pwd,
                                     String wrl, char[] walletPwd) throws Exception
  {
    OracleWallet wallet = new OracleWallet();
    wallet.open(wrl, walletPwd);
    byte[] bytes;
    try (InputStream in = wallet.getWalletArray(false)) {
      bytes = in.readAllBytes();
    }
    X509Certificate cert = wallet.getSSLCert(true);
    if (cert != null && user.equals(commonName(cert)))
      return uploadOverSsl(server, port, wallet, cert, bytes, walletPwd);
    DirContext ctx;
    try {
      ctx = ConnectionUtil.getDefaultDirCtx(server, port, user, new String(pwd));
    } catch (AuthenticationException e) {
      return false;
    }
    try {
      ctx.modifyAttributes(user, DirContext.REPLACE_ATTRIBUTE,
                           new BasicAttributes(ATTRIBUTE, bytes));
    } finally {
      ctx.close();
    }
    return true;
  }

  /** The wallet bytes held in the entry of user, bound with pwd; null when it holds none. */
  public static byte[] downloadWallet(String server, String port, String user, char[] pwd)
    throws Exception
  {
    DirContext ctx = ConnectionUtil.getDefaultDirCtx(server, port, user, new String(pwd));
    try {
      Attribute a = ctx.getAttributes(user, new String[] {ATTRIBUTE}).get(ATTRIBUTE);
      return a == null ? null : (byte[])a.get();
    } finally {
      ctx.close();
    }
  }

  private static String commonName(X509Certificate cert) throws Exception
  {
    for (Rdn rdn : new LdapName(cert.getSubjectX500Principal().getName()).getRdns())
      if (rdn.getType().equalsIgnoreCase("CN"))
        return rdn.getValue().toString();
    return null;
  }

  /** TLS with the certificate's key as the client's and the wallet's trusted certificates. */
  private static boolean uploadOverSsl(String server, String port, OracleWallet wallet,
                                       X509Certificate cert, byte[] bytes, char[] walletPwd)
    throws Exception
  {
    KeyStore own = KeyStore.getInstance("PKCS12");
    own.load(null, null);
    byte[] key = wallet.getPPvtBytesUnEnc(0, wallet.getSSLCertAlias(true));
    own.setKeyEntry("ssl", KeyFactory.getInstance(cert.getPublicKey().getAlgorithm())
                     .generatePrivate(new PKCS8EncodedKeySpec(key)), walletPwd,
                    new Certificate[] {cert});
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(own, walletPwd);
    KeyStore trusted = KeyStore.getInstance("PKCS12");
    trusted.load(new ByteArrayInputStream(bytes), walletPwd);
    TrustManagerFactory tmf =
      TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    tmf.init(trusted);
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
    WalletSockets.factory = ssl.getSocketFactory();

    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldaps://" + server + ":" + port);
    env.put(Context.SECURITY_AUTHENTICATION, "none");
    env.put("java.naming.ldap.factory.socket", WalletSockets.class.getName());
    DirContext ctx = new InitialDirContext(env);
    try {
      ctx.modifyAttributes(cert.getSubjectX500Principal().getName(), DirContext.REPLACE_ATTRIBUTE,
                           new BasicAttributes(ATTRIBUTE, bytes));
    } finally {
      ctx.close();
    }
    return true;
  }

  /** JNDI takes its socket factory by class name: this one hands out the wallet's SSL sockets. */
  public static class WalletSockets extends SocketFactory
  {
    static SSLSocketFactory factory;

    public static SocketFactory getDefault()
    {
      return new WalletSockets();
    }

    public Socket createSocket() throws java.io.IOException
    {
      return factory.createSocket();
    }

    public Socket createSocket(String host, int port) throws java.io.IOException
    {
      return factory.createSocket(host, port);
    }

    public Socket createSocket(String host, int port, InetAddress local, int localPort)
      throws java.io.IOException
    {
      return factory.createSocket(host, port, local, localPort);
    }

    public Socket createSocket(InetAddress host, int port) throws java.io.IOException
    {
      return factory.createSocket(host, port);
    }

    public Socket createSocket(InetAddress host, int port, InetAddress local, int localPort)
      throws java.io.IOException
    {
      return factory.createSocket(host, port, local, localPort);
    }
  }
}
