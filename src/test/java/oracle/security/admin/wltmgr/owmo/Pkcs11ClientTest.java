package oracle.security.admin.wltmgr.owmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** J44: OwmoClient.testPkcs11Wallet, on its fixed paths made on this machine. */
public class Pkcs11ClientTest
{
  @Test
  public void pkcs11SmokeTestStoresAWalletBoundToTheToken() throws Exception
  {
    File dir = new File("/scratch/walletdev/project/eleven/owman/jni_removal/wall/clntp11");
    File lib = new File("/usr/lunasa/lib/libCryptoki2.so");
    dir.mkdirs();
    lib.getParentFile().mkdirs();
    if (!lib.exists() && lib.getParentFile().canWrite())
      Files.write(lib.toPath(), "label=partition_1\npin=<pkcs11-password>\n".getBytes());
    assumeTrue(dir.canWrite() && lib.exists());
    new File(dir, "creq.txt").delete();

    OwmoClient.testPkcs11Wallet(new String[0]);

    assertTrue(new String(Files.readAllBytes(new File(dir, "creq.txt").toPath()))
               .startsWith("-----BEGIN NEW CERTIFICATE REQUEST-----"));
    OwmoClient cli = new OwmoClient();
    assertTrue(cli.loadWallet(dir.getPath(), "<wallet-password>"));
    assertEquals("partition_1", cli.getPkcs11Token());
    assertEquals(lib.getPath(), cli.getPkcs11Library());
    assertTrue(cli.testPkcs11Login());
  }
}
