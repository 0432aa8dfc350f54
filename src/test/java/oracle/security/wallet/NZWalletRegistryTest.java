package oracle.security.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.security.cert.X509Certificate;

import org.junit.Test;

/** J41 with a registry location: NZWallet.main installs certificates into a wallet in a key. */
public class NZWalletRegistryTest
{
  @Test
  public void mainInstallsIntoTheWalletOfARegistryKey() throws Exception
  {
    String wrl = "reg:main" + System.nanoTime();
    NZWallet w = new NZWallet("secret1");
    w.getPersonabyIndex(0).createCertRequest("C=US, CN=user", 1024, "secret1");
    w.setWRL(wrl);
    w.storeWallet();
    TestPki pki = new TestPki("CN=Test Root, O=Test");
    File dir = TestPki.tempDir();
    File user = TestPki.write(dir, "user.der",
      pki.sign(w.getPersonabyIndex(0).getCertReqEntry(0).getName()).getEncoded());
    File ca = TestPki.write(dir, "ca.pem", TestPki.pem(pki.ca).getBytes());

    NZWallet.main(new String[] {"secret1", wrl, ca.getPath(), "NZDST_CLEAR_PTP"});
    NZWallet.main(new String[] {"secret1", wrl, user.getPath(), "NZDST_CERTIFICATE"});
    Persona p = NZWallet.getPersonasWithTypeOld(wrl, "secret1").getPersonabyIndex(0);
    assertEquals(2, p.getPrivateKeyEntry(0).getState());
    assertEquals("C=US,CN=user", p.getCertificateEntry(0).getDn());

    try {
      NZWallet.main(new String[] {"secret1", "reg:nokey" + System.nanoTime(), ca.getPath(),
                                  "NZDST_CLEAR_PTP"});
      fail();
    } catch (NZException e) {
      // a key without a wallet
    }
  }
}
