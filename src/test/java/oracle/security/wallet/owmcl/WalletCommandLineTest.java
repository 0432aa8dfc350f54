package oracle.security.wallet.owmcl;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;

import oracle.security.wallet.TestPki;

import org.junit.Test;

public class WalletCommandLineTest
{
  @Test
  public void createInstallStoreLoadAndDelete() throws Exception
  {
    File dir = TestPki.tempDir();
    WalletCommandLine wcl = new WalletCommandLine();
    InputStream in = System.in;
    // Supplies one empty line as console input for createEmptyWallet; the finally puts the real
    // System.in back even when the call throws, so later tests read the real console.
    System.setIn(new ByteArrayInputStream("\n".getBytes()));
    try {
      assertTrue(wcl.createEmptyWallet());
    } finally {
      System.setIn(in);
    }
    assertTrue(wcl.createCertRequest());
    TestPki pki = new TestPki("CN=Test CA, O=Test");
    String user = TestPki.pem(pki.sign(wcl.getCertRequest(0).getName()));
    TestPki.write(dir, "user.txt", user.getBytes());
    TestPki.write(dir, "cas.txt", TestPki.pem(new TestPki("CN=R1").ca, new TestPki("CN=R2").ca).getBytes());

    // The user certificate is refused here but accepted below, once pki.ca has been installed as a
    // trust point.
    assertFalse(wcl.installCertFromFile(dir.getPath(), "user.txt", "NZDST_CERTIFICATE"));
    assertTrue(wcl.installCertFromFile(dir.getPath(), "cas.txt", "NZDST_CLEAR_PTP"));
    assertTrue(wcl.installTrustedPoint(TestPki.pem(pki.ca)));   // personal trust point 2
    assertTrue(wcl.installCertificate(user, "NZDST_CERTIFICATE"));
    wcl.setWrl("file:" + dir);
    assertTrue(wcl.storeWallet());
    assertTrue(wcl.loadWallet("file:" + dir, "password"));
    // The DN reads back without the space after the comma given to TestPki.
    assertEquals("CN=Test CA,O=Test", wcl.getTrustpoint(2).getDn());
    assertFalse(wcl.deleteCaCert());       // still in the user certificate's chain
    assertTrue(wcl.deleteUserCert());
    assertTrue(wcl.deleteCaCert());
    assertFalse(wcl.deleteUserCert());
    wcl.setWrl("file:" + new File(dir, "missing"));
    // Storing fails when the wallet location names a directory, "missing", that the test never
    // creates.
    assertFalse(wcl.storeWallet());
  }
}
