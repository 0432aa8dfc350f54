package oracle.security.admin.wltmgr.owma;

import static oracle.security.admin.wltmgr.owma.GuiDriver.msg;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.security.auth.x500.X500Principal;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;

import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.wallet.NZWallet;
import oracle.security.wallet.TestPki;

import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J14, J15: upload the wallet into the user's directory entry and download it from there. */
public class DirectoryTest
{
  /**
   * USER binds with dirpass. CERT_USER has no password and matches the subject of the wallets'
   * certificates, where SSL uploads land.
   */
  private static final String USER = "uid=alice,dc=example,dc=com";
  private static final String CERT_USER = "cn=alice,dc=example,dc=com";

  private InMemoryDirectoryServer ldap;
  private String port;
  private String sslPort;
  private final TestPki pki;
  private GuiDriver gui;

  public DirectoryTest() throws Exception
  {
    // A new test instance per test, so each test has its own CA; it signs the server's certificate
    // and the wallets' certificates alike.
    pki = new TestPki("CN=Test CA");
  }

  @Before
  public void startDirectory() throws Exception
  {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
    // Both listeners take a free port (read back below); the LDAPS one asks for and requires a
    // client certificate.
    config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("LDAP"),
      InMemoryListenerConfig.createLDAPSConfig("LDAPS", null, 0, serverSsl().getServerSocketFactory(),
                                               null, true, true));
    ldap = new InMemoryDirectoryServer(config);
    ldap.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
    // dirpass is the directory password the tests type to bind.
    ldap.add("dn: " + USER, "objectClass: inetOrgPerson", "uid: alice", "cn: Alice", "sn: A",
             "userPassword: dirpass");
    ldap.add("dn: " + CERT_USER, "objectClass: inetOrgPerson", "cn: alice", "sn: A");
    ldap.startListening();
    port = String.valueOf(ldap.getListenPort("LDAP"));
    sslPort = String.valueOf(ldap.getListenPort("LDAPS"));
    // OWM_HOME holds owm.ora, where the program keeps servers and ports.
    new File(System.getProperty("OWM_HOME")).mkdirs();
    new File(new OwmoClient().getDefaultDirectory()).mkdirs();
  }

  /** The server's TLS: a certificate for localhost from the test CA, which it trusts for clients. */
  private SSLContext serverSsl() throws Exception
  {
    KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
    g.initialize(1024);
    KeyPair kp = g.generateKeyPair();
    PKCS10CertificationRequest req = new JcaPKCS10CertificationRequestBuilder(
      new X500Principal("CN=localhost"), kp.getPublic())
      .build(new JcaContentSignerBuilder("SHA256withRSA").build(kp.getPrivate()));
    // pki.sign takes PEM text, so the DER request is wrapped in request headers.
    X509Certificate cert = pki.sign("-----BEGIN CERTIFICATE REQUEST-----\n"
      + Base64.getMimeEncoder().encodeToString(req.getEncoded())
      + "\n-----END CERTIFICATE REQUEST-----\n");
    KeyStore ks = KeyStore.getInstance("PKCS12");
    ks.load(null, null);
    // Empty key password, matching kmf.init below; the chain is the server certificate, then the
    // CA.
    ks.setKeyEntry("server", kp.getPrivate(), new char[0], new Certificate[] {cert, pki.ca});
    // The CA entry lets the trust manager accept client certificates the test CA signed.
    ks.setCertificateEntry("ca", pki.ca);
    KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
    kmf.init(ks, new char[0]);
    TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX");
    tmf.init(ks);
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
    return ssl;
  }

  @After
  public void tearDown()
  {
    if (gui != null)
      gui.close();
    // true also closes open client connections.
    ldap.shutDown(true);
  }

  /** A wallet saved in dir with a certificate request (signed, with ready) or not; its PKCS#12 bytes. */
  private byte[] walletBytes(File dir, String password, boolean ready) throws Exception
  {
    OwmoClient cli = new OwmoClient();
    cli.openWallet(password);
    assertTrue(cli.createCertRequest("DC=com, DC=example, CN=alice", 1024));
    if (ready)
    {
      // The CA first, as trusted, then the certificate it signed; 0 is success, as asserted.
      assertEquals(0, cli.installCertsText("NZDST_CLEAR_PTP", TestPki.pem(pki.ca)));
      assertEquals(0, cli.installCertsText("NZDST_CERTIFICATE",
                                           TestPki.pem(pki.sign(cli.getCertRequestText(0)))));
    }
    assertTrue(cli.storeWallet(dir.getPath()));
    // The wallet's PKCS#12 file, as it goes into userPKCS12.
    return Files.readAllBytes(new File(dir, "ewallet.p12").toPath());
  }

  private byte[] stored() throws Exception
  {
    return stored(USER);
  }

  private byte[] stored(String dn) throws Exception
  {
    return ldap.getEntry(dn).getAttributeValueBytes("userPKCS12");
  }

  /** Wallet > Download: connection dialog with user DN, password, server and port. */
  private void download(String password) throws Exception
  {
    gui.menu("WALLET_DOWNLOAD");
    Dialog d = GuiDriver.dialog(msg("1631"));
    // Fields in order: user DN, password, server, plain LDAP port.
    GuiDriver.type(d, USER, password, "localhost", port);
    GuiDriver.press(d, "BUTTON_OK");
  }

  /** Waits until the status line reads the message of the key. */
  private void status(String key) throws Exception
  {
    // Polls up to 100 times every 50 ms, about 5 s, before asserting.
    for (int i = 0; i < 100 && !msg(key).equals(gui.app.getStatus()); i++)
      Thread.sleep(50);
    assertEquals(msg(key), gui.app.getStatus());
  }

  @Test
  public void uploadStoresTheWalletAfterAskingForTheDirectoryPassword() throws Exception
  {
    File dir = TestPki.tempDir();
    X509Certificate cert = GuiDriver.makeWallet(dir, "walletpw1");
    gui = new GuiDriver();
    gui.openWallet(dir, "walletpw1");
    gui.menu("WALLET_UPLOAD");
    Dialog d = GuiDriver.dialog(msg("1418"));
    // With no certificate to serve SSL, the upload dialog (msg 1418) asks for DN, server and plain
    // port.
    GuiDriver.type(d, USER, "localhost", port);
    GuiDriver.press(d, "BUTTON_OK");
    GuiDriver.hidden(d);
    // the wallet password does not bind: asked for the directory password
    d = GuiDriver.dialog(msg("1204").trim());
    GuiDriver.type(d, "dirpass");
    GuiDriver.press(d, "BUTTON_OK");
    status("1401");
    KeyStore ks = KeyStore.getInstance("PKCS12");
    // The stored entry opens with the wallet password and holds the wallet's trusted certificate.
    ks.load(new ByteArrayInputStream(stored()), "walletpw1".toCharArray());
    assertTrue(ks.getCertificateAlias(cert) != null);

    // server and port are kept in the settings and offered next time
    assertTrue(new String(Files.readAllBytes(new File(System.getProperty("OWM_HOME"), "owm.ora")
                                             .toPath())).contains("LDAPsmimePort=" + port));
    gui.menu("WALLET_UPLOAD");
    d = GuiDriver.dialog(msg("1418"));
    assertEquals("localhost", GuiDriver.fields(d).get(1).getText());
    assertEquals(port, GuiDriver.fields(d).get(2).getText());
    GuiDriver.press(d, "BUTTON_CANCEL");
    GuiDriver.hidden(d);
  }

  @Test
  public void uploadWithAnSslCertificateGoesOverSslIntoTheEntryOfItsSubject() throws Exception
  {
    File dir = TestPki.tempDir();
    // A wallet with a signed certificate; the bytes are not needed, the file in dir is opened.
    walletBytes(dir, "walletpw1", true);
    gui = new GuiDriver();
    gui.openWallet(dir, "walletpw1");
    gui.menu("WALLET_UPLOAD");
    Dialog d = GuiDriver.dialog(msg("1417"));
    GuiDriver.type(d, "localhost", sslPort);
    GuiDriver.press(d, "BUTTON_OK");
    status("1401");
    // Stored under CERT_USER, the certificate's subject, not under USER.
    assertEquals(1, NZWallet.getPersonasWithType(stored(CERT_USER), "walletpw1")
                          .getPersonabyIndex(0).getCertCount());
    assertEquals(sslPort, OwmSettings.getSetting("LDAPsslPort"));
  }

  @Test
  public void uploadSavesAnUnsavedWalletFirstAndRefusesANonNumericSslPort() throws Exception
  {
    byte[] p12 = walletBytes(TestPki.tempDir(), "walletpw1", true);
    // The entry is filled first so a refused upload can be shown to leave it unchanged.
    ldap.modify(USER, new Modification(ModificationType.REPLACE, "userPKCS12", p12));
    gui = new GuiDriver();
    download("dirpass");
    Dialog login = GuiDriver.dialog(msg("1603").trim());
    GuiDriver.type(login, "walletpw1");
    GuiDriver.press(login, "BUTTON_OK");
    status("1405");

    File dir = TestPki.tempDir();
    gui.menu("WALLET_UPLOAD");
    // A downloaded wallet is unsaved; Yes saves it first into the chosen directory.
    GuiDriver.answer(msg("1403").substring(0, 20), "Yes");
    GuiDriver.chooseDirectory(dir);
    // its certificate serves SSL: asked for the server and SSL port only
    Dialog d = GuiDriver.dialog(msg("1417"));
    assertTrue(new File(dir, "ewallet.p12").exists());
    // "38x" is no port: refused with "Invalid port", and the entry keeps its old bytes.
    GuiDriver.type(d, "localhost", "38x");
    GuiDriver.press(d, "BUTTON_OK");
    GuiDriver.answer("Invalid port", "OK");
    assertArrayEquals(p12, stored());
  }

  @Test
  public void downloadOpensTheWalletOfTheEntryUnsavedAndSaveWritesItWhereChosen() throws Exception
  {
    ldap.modify(USER, new Modification(ModificationType.REPLACE, "userPKCS12",
                                       walletBytes(TestPki.tempDir(), "walletpw1", false)));
    gui = new GuiDriver();
    download("dirpass");
    // the directory password does not open it: asked for the wallet password
    Dialog login = GuiDriver.dialog(msg("1603").trim());
    GuiDriver.type(login, "walletpw1");
    GuiDriver.press(login, "BUTTON_OK");
    status("1405");
    assertEquals(1, gui.handler.getWallet().getKeyPairCount());
    assertTrue(gui.root().getItemCount() > 0);
    // A downloaded wallet counts as unsaved until Save.
    assertFalse(gui.handler.getWallet().getSaved());
    assertEquals(port, OwmSettings.getSetting("LDAPsmimePort"));

    File dir = TestPki.tempDir();
    gui.menu("WALLET_SAVE");
    GuiDriver.chooseDirectory(dir);
    GuiDriver.idle();
    byte[] saved = Files.readAllBytes(new File(dir, "ewallet.p12").toPath());
    // The saved file keeps the one private key of the request.
    assertEquals(1, NZWallet.getPersonasWithType(saved, "walletpw1").getPersonabyIndex(0)
                          .getPrivateKeyCount());
  }

  @Test
  public void downloadWithAWrongDirectoryPasswordFailsToBind() throws Exception
  {
    gui = new GuiDriver();
    download("wrong");
    // A wrong directory password brings msg 1421 and loads nothing.
    GuiDriver.answer(msg("1421").substring(0, 30), "OK");
    assertFalse(gui.handler.getWallet().getLoaded());
  }

  @Test
  public void downloadedWalletRefusesAWrongWalletPasswordThreeTimes() throws Exception
  {
    ldap.modify(USER, new Modification(ModificationType.REPLACE, "userPKCS12",
                                       walletBytes(TestPki.tempDir(), "walletpw1", false)));
    gui = new GuiDriver();
    download("dirpass");
    // Three wrong wallet passwords: after each of the first two msg 1604 offers a retry; after the
    // third msg 1692 ends it.
    for (int i = 0; i < 3; i++)
    {
      Dialog login = GuiDriver.dialog(msg("1603").trim());
      GuiDriver.type(login, "wrong" + i);
      GuiDriver.press(login, "BUTTON_OK");
      GuiDriver.hidden(login);
      if (i < 2)
        GuiDriver.answer(msg("1604"), "Yes");
    }
    GuiDriver.answer(msg("1692").substring(0, 30), "OK");
    assertFalse(gui.handler.getWallet().getLoaded());
  }
}
