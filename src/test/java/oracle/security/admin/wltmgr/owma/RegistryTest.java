/*
 * Drives the wallet manager GUI in registry mode, where each registry key is a subdirectory of the
 * folder named by the owm.registry.dir property. Every test starts from an emptied folder and a
 * driver built with the Windows flag set, then switches registry mode on from the menu. Helpers
 * store wallets straight into keys through NZWallet, answer the key dialog and open a key. The
 * tests then check the key folders on disk and the handler's wallet.
 */
package oracle.security.admin.wltmgr.owma;

import static oracle.security.admin.wltmgr.owma.GuiDriver.msg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.List;
import java.io.File;
import java.nio.file.Files;

import oracle.security.wallet.NZWallet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * J16 and the registry forms of J5-J12: wallets kept in keys of the Windows registry (its
 * stand-in folder), the program started as on a Windows host.
 */
public class RegistryTest
{
  private static final String PW = "welcome123";
  /**
   * The property must be set: a null path makes the File constructor throw, which fails class
   * initialisation.
   */
  private static final File REG = new File(System.getProperty("owm.registry.dir"));
  private GuiDriver gui;
  private String defaultKey;

  @Before
  public void setUp() throws Exception
  {
    // Emptying the folder keeps keys from an earlier test out of the key list, which one test
    // compares exactly.
    deleteTree(REG);
    REG.mkdirs();
    // The flag is true only while the driver is built, and finally restores false even if
    // construction throws.
    OwmaApp.isWindows = true;
    try {
      gui = new GuiDriver();
    } finally {
      OwmaApp.isWindows = false;
    }
    // Drops the four-character scheme prefix, the length of the "reg:" used below, and upper-cases
    // the rest, since keys come back upper-cased (Work is listed as WORK).
    defaultKey = NZWallet.getDefaultWindowsRegistryWRL().substring(4).toUpperCase();
    // This toggle switches registry mode on; turningItOffGoesBackToDirectories sends it a second
    // time to switch it off.
    gui.menu("WALLET_USE_WINDOWS_REGISTRY");
    GuiDriver.idle();
    assertEquals(msg("1805"), gui.app.getStatus());
  }

  @After
  public void tearDown()
  {
    gui.close();
  }

  private static void deleteTree(File f)
  {
    // listFiles gives null for a plain file or a missing path, so the guard ends the recursion at
    // files. Children go first because a folder must be empty to be deleted.
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      deleteTree(children[i]);
    f.delete();
  }

  /** Stores a wallet holding one certificate request in the registry key. */
  private static void storeWalletInKey(String key) throws Exception
  {
    NZWallet w = new NZWallet(PW);
    // The request gives the wallet one key pair, which the first test reads back as a count of 1.
    w.getPersonabyIndex(0).createCertRequest("C=US, CN=user", 1024, PW);
    w.setWRL("reg:" + key);
    w.storeWallet();
  }

  /** Types the key into the showing key dialog and presses OK. */
  private static Dialog chooseKey(String key) throws Exception
  {
    // The dialog is returned so a caller can check that it is still showing after a refused key.
    Dialog d = GuiDriver.dialog(msg("1665R"));
    GuiDriver.type(d, key);
    GuiDriver.press(d, "BUTTON_OK");
    return d;
  }

  /** Wallet > Open of the wallet in the key (the default key being there). */
  private void open(String key) throws Exception
  {
    gui.menu("WALLET_OPEN");
    chooseKey(key);
    Dialog d = GuiDriver.dialog(msg("1601"));
    GuiDriver.type(d, PW);
    GuiDriver.press(d, "BUTTON_OK");
    // Waiting for the password dialog to hide before going idle lets the load finish before the
    // caller asserts.
    GuiDriver.hidden(d);
    GuiDriver.idle();
  }

  private static boolean holds(String key, String name)
  {
    // True only for a regular file, so an emptied key folder counts as holding nothing.
    return new File(new File(REG, key), name).isFile();
  }

  @Test
  public void newCreatesTheDefaultKeyAndOpenReadsTheKeyChosenFromTheList() throws Exception
  {
    gui.menu("WALLET_NEW");
    GuiDriver.answer(msg("1591R"), "Yes");
    Dialog d = GuiDriver.dialog(msg("1595"));
    GuiDriver.type(d, PW, PW);
    GuiDriver.press(d, "BUTTON_OK");
    GuiDriver.answer(msg("1599"), "No");
    GuiDriver.idle();
    // New stores into the default key, whose folder did not exist before.
    assertTrue(new File(REG, defaultKey).isDirectory());
    assertTrue(gui.handler.getWallet().getLoaded());

    storeWalletInKey("Work");
    gui.menu("WALLET_CLOSE");
    GuiDriver.idle();
    gui.menu("WALLET_OPEN");
    d = GuiDriver.dialog(msg("1665R"));
    // The default key is listed first, then WORK. The lower-case "work" typed next still opens
    // that key.
    assertEquals(defaultKey + ",WORK", String.join(",", GuiDriver.find(d, List.class).getItems()));
    chooseKey("work");
    d = GuiDriver.dialog(msg("1601"));
    GuiDriver.type(d, PW);
    GuiDriver.press(d, "BUTTON_OK");
    GuiDriver.hidden(d);
    GuiDriver.idle();
    assertEquals(msg("1605"), gui.app.getStatus());
    assertEquals(1, gui.handler.getWallet().getKeyPairCount());
  }

  @Test
  public void saveAsAutoLoginAndSystemDefaultStoreIntoKeys() throws Exception
  {
    storeWalletInKey("A");
    // Open needs the default key's folder to exist even when another key is chosen.
    new File(REG, defaultKey).mkdir();
    open("A");
    assertTrue(gui.handler.getWallet().getLoaded());

    gui.menu("WALLET_SAVE_AS");
    chooseKey("b");
    GuiDriver.answer(msg("1808"), "Yes");          // the new key is created
    GuiDriver.idle();
    assertEquals(msg("1613R") + "B", gui.app.getStatus());
    assertEquals(1, NZWallet.getPersonasWithTypeOld("reg:B", PW).getPersonabyIndex(0)
                          .getPrivateKeyCount());

    gui.menu("WALLET_EXP_SSO");
    GuiDriver.idle();
    assertTrue(holds("B", "cwallet.sso"));

    // The folder is empty, so delete succeeds, and Save in System Default must recreate it after
    // confirmation.
    new File(REG, defaultKey).delete();
    gui.menu("WALLET_SAVE_SYS");
    GuiDriver.answer(msg("1591R"), "Yes");
    GuiDriver.idle();
    assertEquals(msg("1609R"), gui.app.getStatus());
    assertTrue(holds(defaultKey, "ewallet.p12"));
    // Auto-login was switched on above, so the default key also gets cwallet.sso.
    assertTrue(holds(defaultKey, "cwallet.sso"));
  }

  @Test
  public void deleteRemovesTheCurrentWalletFromItsKey() throws Exception
  {
    storeWalletInKey("A");
    // A one-byte cwallet.sso in A checks that delete removes it along with ewallet.p12.
    Files.write(new File(REG, "A/cwallet.sso").toPath(), new byte[1]);
    new File(REG, defaultKey).mkdir();
    open("A");

    gui.menu("WALLET_DEL");
    Dialog d = GuiDriver.dialog(msg("1622"));
    GuiDriver.type(d, "A", PW);
    GuiDriver.press(d, "BUTTON_OK");
    GuiDriver.answer(msg("1624"), "OK");
    assertFalse(holds("A", "ewallet.p12"));
    assertFalse(holds("A", "cwallet.sso"));
    assertFalse(gui.handler.getWallet().getLoaded());
  }

  @Test
  public void aKeyThatDoesNotExistIsRefusedWhenOpening() throws Exception
  {
    new File(REG, defaultKey).mkdir();
    gui.menu("WALLET_OPEN");
    Dialog d = chooseKey("nokey");
    // The refusal names the upper-cased key after a quote, and the key dialog stays open for
    // another choice.
    GuiDriver.answer("\"NOKEY" + msg("1811"), "OK");
    assertTrue(d.isShowing());
    GuiDriver.press(d, "BUTTON_CANCEL");
    GuiDriver.hidden(d);
    assertFalse(new File(REG, "NOKEY").exists());
    assertFalse(gui.handler.getWallet().getLoaded());
  }

  @Test
  public void turningItOffGoesBackToDirectories() throws Exception
  {
    gui.menu("WALLET_USE_WINDOWS_REGISTRY");
    GuiDriver.idle();
    assertEquals(msg("1806"), gui.app.getStatus());
    File dir = Files.createTempDirectory("wallet").toFile();
    GuiDriver.makeWallet(dir, PW);
    // Back in directory mode, opening needs the default directory to exist.
    new File(gui.handler.getWallet().getDefaultDirectory()).mkdirs();
    gui.openWallet(dir, PW);
    assertEquals(msg("1605"), gui.app.getStatus());
  }
}
