// Stand-in for the PKI library's ConnectionUtil (not available): a simple-bind JNDI connection
// to the directory at server:port; fails on a wrong DN or password.
package oracle.security.pki.ldap;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public class ConnectionUtil
{
  public static DirContext getDefaultDirCtx(String server, String port, String user,
                                            String password) throws NamingException
  {
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldap://" + server + ":" + port);
    env.put(Context.SECURITY_AUTHENTICATION, "simple");
    env.put(Context.SECURITY_PRINCIPAL, user);
    env.put(Context.SECURITY_CREDENTIALS, password);
    // the wallet attribute comes back as bytes, not text
    env.put("java.naming.ldap.attributes.binary", "userPKCS12");
    return new InitialDirContext(env);
  }
}
