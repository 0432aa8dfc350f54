package oracle.security.admin.wltmgr.owmo;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import oracle.security.wallet.NZWallet;
import oracle.security.wallet.TestPki;

import org.junit.Test;

public class OwmoClientTest
{
  @Test
  public void walletLifeThroughTheClientApi() throws Exception
  {
    File dir = TestPki.tempDir();
    OwmoClient cli = new OwmoClient();
    cli.openWallet("secret1");
    assertEquals(0, cli.getState(0));                                  // Empty
    assertTrue(cli.createCertRequest("c=US, cn=alpha", 1024));
    assertTrue(cli.createCertRequest("C=US, O=Test, CN=beta", 2048));
    assertEquals(2, cli.getKeyPairCount());
    assertEquals(1, cli.getState(1));                                  // Requested
    assertEquals("CN=alpha, C=US", cli.getFirstRequestDn());
    assertEquals(2048, cli.getCertRequest(1).getKeySize());
    String req = cli.getCertRequestText(0);
    assertTrue(req.startsWith("-----BEGIN NEW CERTIFICATE REQUEST-----\n"));

    TestPki pki = new TestPki("CN=Test CA, O=Test");
    java.security.cert.X509Certificate uc = pki.sign(req);
    String user = TestPki.pem(uc);
    assertEquals(-1, cli.installCertsText("NZDST_CERTIFICATE", user));
    assertEquals(0, cli.installCertsText("NZDST_CLEAR_PTP", TestPki.pem(pki.ca)));
    assertEquals(0, cli.installCertsText("NZDST_CERTIFICATE", user));
    cli.refreshState();
    assertEquals(2, cli.getState(0));                                  // Ready
    assertEquals(user.replaceAll("\\s", ""), cli.getCertificateText(0).replaceAll("\\s", ""));
    CertificateInfo info = cli.getCertificate(0);
    assertEquals("alpha", info.getAlias());
    assertEquals(1024, info.getKeySize());
    assertEquals(uc.getSerialNumber().toString(), info.getSerialNumber());
    assertArrayEquals(new String[] {"Test CA"}, cli.getCommonNames());
    assertEquals("Test CA", OwmoClient.getTokenValue("O=Test, CN=Test CA", "CN", ","));
    assertEquals("1024", ((String[])cli.getCertTable().elementAt(0))[1]);
    assertTrue(cli.getPrivateKey(0).startsWith("-----BEGIN ENCRYPTED PRIVATE KEY-----\n"));

    assertTrue(cli.storeWallet(dir.getPath()));
    assertTrue(cli.storeSsoWallet(dir.getPath()));
    byte[] sso = Files.readAllBytes(new File(dir, "cwallet.sso").toPath());
    assertEquals(2, NZWallet.getPersonasWithType(sso, "").getPersonabyIndex(0).getPrivateKeyCount());
    assertFalse(cli.loadWallet(dir.getPath(), "wrong"));
    assertFalse(cli.getLoaded());                                      // the old one is closed
    assertFalse(cli.hasPkcs11Info());
    assertEquals(0, cli.getKeyPairCount());
    assertTrue(cli.loadWallet(dir.getPath(), "secret1"));
    assertEquals(2, cli.getState(0));
    assertEquals(1, cli.getState(1));
    cli.openWallet("secret3");                                         // in place of the open one
    assertEquals(0, cli.getKeyPairCount());
    assertTrue(cli.loadWallet(dir.getPath(), "secret1"));

    assertTrue(cli.setPassword("secret2"));
    assertTrue(cli.storeWallet(dir.getPath()));
    assertTrue(cli.loadWallet(dir.getPath(), "secret2"));
    assertTrue(cli.deleteCertRequest(1));
    assertFalse(cli.deleteCertOrTrustPoint(0));                        // in the chain of alpha
    assertTrue(cli.deleteCertificateByKpCount(0));
    cli.refreshState();
    assertEquals(1, cli.getState(0));
    assertTrue(cli.deleteCertOrTrustPoint(0));
    assertEquals(0, cli.getTotalCount());
    assertTrue(cli.deleteWallet());
    assertFalse(new File(dir, "ewallet.p12").exists());
    cli.closeWallet();
    assertFalse(cli.getLoaded());
  }
}
