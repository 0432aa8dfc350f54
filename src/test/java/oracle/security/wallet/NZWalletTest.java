package oracle.security.wallet;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.security.cert.X509Certificate;

import org.junit.Test;

public class NZWalletTest
{
  /** A new wallet with one request for "C=US, CN=user", stored in dir. */
  static NZWallet walletWithRequest(File dir) throws Exception
  {
    NZWallet w = new NZWallet("secret1");
    w.getPersonabyIndex(0).createCertRequest("C=US, CN=user", 1024, "secret1");
    w.setWRL("file:" + dir);
    w.storeWallet();
    return w;
  }

  private static int state(File dir) throws Exception
  {
    return NZWallet.getPersonasWithTypeOld("file:" + dir, "secret1").getPersonabyIndex(0)
      .getPrivateKeyEntry(0).getState();
  }

  @Test
  public void mainInstallsTrustPointsThenTheUserCertificate() throws Exception
  {
    File dir = TestPki.tempDir();
    NZWallet w = walletWithRequest(dir);
    TestPki pki = new TestPki("CN=Test Root, O=Test");
    X509Certificate user = pki.sign(w.getPersonabyIndex(0).getCertReqEntry(0).getName());
    File userFile = TestPki.write(dir, "user.der", user.getEncoded());
    File caFile = TestPki.write(dir, "ca.pem", TestPki.pem(pki.ca).getBytes());
    String wrl = "file:" + dir;

    NZWallet.main(new String[] {"secret1", wrl, userFile.getPath(), "NZDST_CERTIFICATE"});
    assertEquals(1, state(dir));                       // chain missing: still requested
    NZWallet.main(new String[] {"secret1", wrl, caFile.getPath(), "NZDST_CLEAR_PTP"});
    NZWallet.main(new String[] {"secret1", wrl, userFile.getPath(), "NZDST_CERTIFICATE"});
    assertEquals(2, state(dir));

    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf));
    try {
      NZWallet.main(new String[] {"secret1", wrl, userFile.getPath()});
    } finally {
      System.setOut(out);
    }
    assertTrue(buf.toString().startsWith("java oracle.security.wallet.NZWallet"));

    // user certificate held back for its CA, and a root already in the wallet in the same file
    File other = TestPki.tempDir();
    String otherWrl = "file:" + other;
    TestPki pki2 = new TestPki("CN=Second Root");
    X509Certificate user2 = pki2.sign(walletWithRequest(other).getPersonabyIndex(0).getCertReqEntry(0).getName());
    NZWallet.main(new String[] {"secret1", otherWrl, caFile.getPath(), "NZDST_CLEAR_PTP"});
    File chainFile = TestPki.write(other, "chain.pem", TestPki.pem(user2, pki2.ca, pki.ca).getBytes());
    NZWallet.main(new String[] {"secret1", otherWrl, chainFile.getPath(), "NZDST_CERTIFICATE"});
    assertEquals(2, state(other));
    try {
      NZWallet.main(new String[] {"wrong", wrl, caFile.getPath(), "NZDST_CLEAR_PTP"});
      fail();
    } catch (NZException e) {
      assertEquals(NZWallet.messages.getString("PKI-02002"), e.getMessage());
    }
  }

  @Test
  public void mainEndsWellWithTheTraceLevelAboveFour() throws Exception
  {
    File dir = TestPki.tempDir();
    walletWithRequest(dir);
    File caFile = TestPki.write(dir, "ca.pem", TestPki.pem(new TestPki("CN=Test Root").ca).getBytes());
    Process java = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dtrace.level=5",
      "-cp", System.getProperty("java.class.path"), NZWallet.class.getName(),
      "secret1", "file:" + dir, caFile.getPath(), "NZDST_CLEAR_PTP").redirectErrorStream(true).start();
    assertEquals("", new String(java.getInputStream().readAllBytes()));   // output silenced
    assertEquals(0, java.waitFor());
  }

  @Test
  public void installCertsReadsDerPkcs7AndBase64Forms() throws Exception
  {
    NZWallet w = new NZWallet("secret1");
    Persona p = w.getPersonabyIndex(0);
    TestPki a = new TestPki("CN=A"), b = new TestPki("CN=B"), c = new TestPki("CN=C"),
      d = new TestPki("CN=D"), e = new TestPki("CN=E");
    w.installCerts(p, "NZDST_CLEAR_PTP", a.ca.getEncoded());
    w.installCerts(p, "NZDST_CLEAR_PTP", TestPki.pkcs7(b.ca));
    // several PEM certificates, the first with its Base64 on the BEGIN line
    w.installCerts(p, "NZDST_CLEAR_PTP", TestPki.pem(c.ca, d.ca).replaceFirst("\n", "").getBytes());
    String p7 = java.util.Base64.getMimeEncoder().encodeToString(TestPki.pkcs7(e.ca));
    w.installCerts(p, "NZDST_CLEAR_PTP", ("-----BEGIN PKCS7-----\n" + p7 + "\n-----END PKCS7-----\n").getBytes());
    p = w.getPersonabyIndex(0);
    assertEquals(5, p.getTrustedTrustPointCount());
    assertEquals("CN=D", p.getPersonalTrustpoint(3).getDn());
    w.installCerts(p, "NZDST_CLEAR_PTP", a.ca.getEncoded());   // already present: no error
    assertEquals(5, w.getPersonabyIndex(0).getTrustedTrustPointCount());
    try {
      w.installCerts(p, "NZDST_CLEAR_PTP", "no certificate".getBytes());
      fail();
    } catch (NZException ex) {
      assertEquals("Could not decode certificate", ex.getMessage());
    }
  }

  @Test
  public void userCertificateWaitsForItsChain() throws Exception
  {
    NZWallet w = walletWithRequest(TestPki.tempDir());
    TestPki pki = new TestPki("CN=Root");
    X509Certificate user = pki.sign(w.getPersonabyIndex(0).getCertReqEntry(0).getName());
    try {
      w.installCerts(w.getPersonabyIndex(0), "NZDST_CERTIFICATE", user.getEncoded());
      fail();
    } catch (CertChainException e) {
      assertEquals(1, w.getPersonabyIndex(0).getPrivateKeyEntry(0).getState());
    }
    // user certificate first, its CA after it in the same buffer: held back, then installed
    w.installCerts(w.getPersonabyIndex(0), "NZDST_CERTIFICATE", TestPki.pem(user, pki.ca).getBytes());
    Persona p = w.getPersonabyIndex(0);
    assertEquals(2, p.getPrivateKeyEntry(0).getState());
    assertEquals("C=US,CN=user", p.getCertificateEntry(0).getDn());
    try {
      w.installCerts(p, "NZDST_CERTIFICATE", user.getEncoded());
      fail();
    } catch (NZException e) {
      assertEquals(NZWallet.messages.getString("PKI-04004"), e.getMessage());
    }
    try {
      w.installCerts(p, "NZDST_CERTIFICATE", new TestPki("CN=Other").ca.getEncoded());
      fail();
    } catch (NZException e) {
      assertEquals("No user certificate found", e.getMessage());
    }
  }

  @Test
  public void statesAndDeletes() throws Exception
  {
    NZWallet w = new NZWallet("secret1");
    Persona p = w.getPersonabyIndex(0);
    assertEquals(0, p.getPrivateKeyCount());
    p.createCertRequest("C=US, CN=user", 1024, "secret1");
    TestPki pki = new TestPki("CN=Root");
    X509Certificate user = pki.sign(p.getCertReqEntry(0).getName());
    w.installCerts(p, "NZDST_CLEAR_PTP", pki.ca.getEncoded());
    w.installCerts(w.getPersonabyIndex(0), "NZDST_CERTIFICATE", user.getEncoded());
    p = w.getPersonabyIndex(0);
    assertEquals(2, p.getPrivateKeyEntry(0).getState());
    // the CA stays while the user certificate's chain uses it
    assertFalse(w.deleteCertOrTP(p, p.getPersonalTrustpoint(0)));
    assertTrue(w.deleteCertOrTP(p, p.getCert(0)));
    p = w.getPersonabyIndex(0);
    assertEquals(1, p.getPrivateKeyEntry(0).getState());
    assertTrue(w.deleteCertOrTP(p, p.getPersonalTrustpoint(0)));
    assertTrue(w.deleteCertRequest(p, p.getCertReqEntry(0)));
    assertEquals(0, w.getPersonabyIndex(0).getPrivateKeyCount());
    assertEquals(0, w.getPersonabyIndex(0).getTrustedTrustPointCount());
    try {
      w.installCerts(p, "NZDST_OTHER", pki.ca.getEncoded());
      fail();
    } catch (NZException e) {
      assertEquals("Unknown Certificate Identity Type.", e.getMessage());
    }
  }
}
