/*
 * Runs each Wallet-menu job through the menus and dialogs of a live GUI: new, open, close, save,
 * save as, save in system default, auto-login, delete, change password and exit. Wallets are made
 * on disk with GuiDriver.makeWallet, and after the GUI acts, opens() loads the directory with a
 * separate OwmoClient to prove what was written. The checks cover the tree text, the status line,
 * menu enabling and the auto-login state. Most tests answer a refusal with a retry, so the same
 * dialog comes back for the next attempt.
 */
package oracle.security.admin.wltmgr.owma;

import static oracle.security.admin.wltmgr.owma.GuiDriver.msg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.TextComponent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import oracle.security.admin.wltmgr.owmo.OwmoClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J4-J13: the Wallet menu jobs, started from the menu of the running program. */
public class WalletMenuTest
{
  private static final String PW = "welcome123";
  private static final String PW2 = "changed456";
  private GuiDriver gui;
  private File dir;
  private File defaultDir;

  @Before
  public void setUp() throws Exception
  {
    gui = new GuiDriver();
    defaultDir = new File(gui.handler.getWallet().getDefaultDirectory());
    // The default directory must exist for the open and system-default tests.
    defaultDir.mkdirs();
    dir = Files.createTempDirectory("wallet").toFile();
  }

  @After
  public void tearDown()
  {
    gui.close();
  }

  private boolean enabled(String command)
  {
    return gui.menuItem(command).isEnabled();
  }

  /** Opens a wallet made in dir holding a trusted certificate named CN; returns that CN. */
  private String openMadeWallet() throws Exception
  {
    // The greedy pattern keeps only the CN value; "CN=Test CA,O=X" gives "Test CA". The tree, two
    // levels deep, must list it under the trusted certificates.
    String cn = GuiDriver.makeWallet(dir, PW).getSubjectX500Principal().getName().replaceAll(".*CN=([^,]*).*", "$1");
    gui.openWallet(dir, PW);
    assertTrue(cn + " in " + gui.tree(2), gui.tree(2).contains(cn));
    return cn;
  }

  /** Types into the last text field (the password under a read-only location field). */
  private static void typeLast(Dialog d, String text) throws Exception
  {
    List<TextComponent> f = GuiDriver.fields(d);
    // The last field is used because the first one holds the location and is read-only.
    final TextComponent field = f.get(f.size() - 1);
    EventQueue.invokeAndWait(() -> field.setText(text));
  }

  private static boolean opens(File dir, String password)
  {
    // Loads through a client of its own, independent of the GUI, so it reflects only what is on
    // disk.
    OwmoClient w = new OwmoClient();
    return w.loadWallet(dir.getPath(), password);
  }

  @Test
  public void newWalletChecksThePasswordAndShowsTheEmptyWallet() throws Exception
  {
    gui.menu("WALLET_NEW");
    Dialog d = GuiDriver.dialog(msg("1595"));
    GuiDriver.type(d, "short1", "short1");
    GuiDriver.press(d, "BUTTON_OK");
    // "short1" is refused with 1415, and answering Yes brings the dialog back.
    GuiDriver.answer(msg("1415"), "Yes");
    d = GuiDriver.dialog(msg("1595"));
    GuiDriver.type(d, PW, PW + "x");
    GuiDriver.press(d, "BUTTON_OK");
    // Passwords that don't match give 1597, and Yes retries.
    GuiDriver.answer(msg("1597"), "Yes");
    d = GuiDriver.dialog(msg("1595"));
    GuiDriver.type(d, PW, PW);
    GuiDriver.press(d, "BUTTON_OK");
    // No declines the 1599 question, so the wallet stays in memory without a location.
    GuiDriver.answer(msg("1599"), "No");
    GuiDriver.idle();

    assertEquals("Certificate:[Empty]\nTrusted Certificates\n", gui.tree(2));
    assertTrue(enabled("WALLET_CLOSE"));
    assertTrue(enabled("CERT_CREAT"));
    assertFalse(gui.component.isAutoLoginEnabled());
  }

  @Test
  public void closingTheNewWalletDialogCancelsIt() throws Exception
  {
    gui.menu("WALLET_NEW");
    final Dialog d = GuiDriver.dialog(msg("1595"));
    // The close event is sent on the event thread, just as the window system would send it.
    EventQueue.invokeLater(() -> d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING)));
    GuiDriver.hidden(d);
    GuiDriver.idle();
    // Closing the dialog must cancel without the password check running.
    assertFalse(GuiDriver.showing(msg("1415")));
    assertEquals("", gui.tree(2));
  }

  @Test
  public void openRefusesAWrongPasswordThenShowsTheWalletAndItsAutoLogin() throws Exception
  {
    String cn = GuiDriver.makeWallet(dir, PW).getSubjectX500Principal().getName().replaceAll(".*CN=([^,]*).*", "$1");
    OwmoClient w = new OwmoClient();
    // Writing cwallet.sso before opening is what makes auto-login show as on once the wallet is
    // open.
    assertTrue(w.loadWallet(dir.getPath(), PW) && w.storeSsoWallet(dir.getPath()));

    gui.menu("WALLET_OPEN");
    GuiDriver.chooseDirectory(dir);
    Dialog d = GuiDriver.dialog(msg("1601"));
    GuiDriver.type(d, "wrongpass1");
    GuiDriver.press(d, "BUTTON_OK");
    // A wrong password gives 1604, and Yes asks again.
    GuiDriver.answer(msg("1604"), "Yes");
    d = GuiDriver.dialog(msg("1601"));
    GuiDriver.type(d, PW);
    GuiDriver.press(d, "BUTTON_OK");
    GuiDriver.hidden(d);
    GuiDriver.idle();

    assertTrue(cn + " in " + gui.tree(2), gui.tree(2).contains("Trusted Certificates\n  " + cn));
    assertEquals(msg("1605"), gui.app.getStatus());
    assertTrue(gui.component.isAutoLoginEnabled());
  }

  @Test
  public void openRefusesADirectoryWithoutAWalletAndGivesUpAfterTheRetries() throws Exception
  {
    gui.menu("WALLET_OPEN");
    GuiDriver.chooseDirectory(dir);
    // A directory without a wallet is refused with 1602 before any password is asked.
    GuiDriver.answer(msg("1602"), "OK");
    GuiDriver.makeWallet(dir, PW);
    gui.menu("WALLET_OPEN");
    GuiDriver.chooseDirectory(dir);
    for (int i = 1; i <= WalletCommandHandler.MAX_RETRY_COUNT; i++)
    {
      Dialog d = GuiDriver.dialog(msg("1601"));
      GuiDriver.type(d, "wrongpass" + i);
      GuiDriver.press(d, "BUTTON_OK");
      // Every attempt but the last gives 1604 answered Yes; the last gives 1692 answered OK. With
      // MAX_RETRY_COUNT of 3 that is 1604, 1604, 1692.
      GuiDriver.answer(msg(i < WalletCommandHandler.MAX_RETRY_COUNT ? "1604" : "1692"),
                       i < WalletCommandHandler.MAX_RETRY_COUNT ? "Yes" : "OK");
    }
    GuiDriver.idle();
    assertFalse(gui.handler.getWallet().getLoaded());
    assertTrue(enabled("WALLET_OPEN"));
  }

  @Test
  public void closeOffersToSaveThenEmptiesTheTree() throws Exception
  {
    openMadeWallet();
    // Changing the password leaves unsaved changes, so close asks 1635. No keeps the file under
    // PW.
    changePassword(PW, PW2);
    gui.menu("WALLET_CLOSE");
    GuiDriver.answer(msg("1635"), "No");
    GuiDriver.idle();

    assertEquals("", gui.tree(2));
    assertEquals(msg("1606"), gui.app.getStatus());
    assertTrue(enabled("WALLET_NEW") && enabled("WALLET_OPEN"));
    assertFalse(enabled("WALLET_CLOSE") || enabled("WALLET_SAVE") || enabled("CERT_CREAT"));
    assertTrue(opens(dir, PW));
  }

  @Test
  public void saveAsksWhereForANewWalletThenWritesItThere() throws Exception
  {
    GuiDriver.makeWallet(dir, PW);
    final OwmoClient made = new OwmoClient();
    assertTrue(made.loadWallet(dir.getPath(), PW));
    File chosen = Files.createTempDirectory("chosen").toFile();
    gui.newWallet(PW);
    gui.menu("WALLET_SAVE");
    // Save of the still-empty new wallet gives 1608 and nothing more.
    GuiDriver.answer(msg("1608"), "OK");
    // the trusted certificate an import (J22) would add
    EventQueue.invokeAndWait(() -> gui.handler.getWallet().installCertsText("NZDST_CLEAR_PTP", made.getCertText(0)));

    gui.menu("WALLET_SAVE");
    GuiDriver.chooseDirectory(chosen);
    GuiDriver.idle();
    assertEquals(msg("1613") + chosen.getPath(), gui.app.getStatus());
    assertTrue(opens(chosen, PW));
    // Auto-login is off, so no cwallet.sso is written.
    assertFalse(new File(chosen, "cwallet.sso").exists());
  }

  @Test
  public void saveAsAsksBeforeOverwritingAndReportsAFailure() throws Exception
  {
    String cn = openMadeWallet();
    File other = Files.createTempDirectory("other").toFile();
    GuiDriver.makeWallet(other, "another123");
    // The path lies under a regular file, so no directory can be made there.
    File blocked = new File(Files.createTempFile("plain", ".txt").toFile(), "sub");
    File fresh = Files.createTempDirectory("fresh").toFile();
    // Turning auto-login on here is what makes Save As write cwallet.sso into fresh.
    gui.menu("WALLET_EXP_SSO");
    GuiDriver.idle();

    gui.menu("WALLET_SAVE_AS");
    GuiDriver.chooseDirectory(other);
    // other already holds a wallet, so 1615 asks before overwriting; No returns to the chooser.
    GuiDriver.answer(msg("1615"), "No");
    GuiDriver.chooseDirectory(blocked);
    // The failure is reported as 1614 followed by the path, and the chooser comes back again.
    GuiDriver.answer(msg("1614") + blocked.getPath(), "OK");
    GuiDriver.chooseDirectory(fresh);
    GuiDriver.idle();

    // Declining the overwrite left other's wallet under its own password.
    assertTrue(opens(other, "another123"));
    assertEquals(msg("1613") + fresh.getPath(), gui.app.getStatus());
    assertTrue(opens(fresh, PW));
    assertTrue(new File(fresh, "cwallet.sso").exists());
    assertTrue(gui.tree(2).contains(cn));
  }

  @Test
  public void saveInSystemDefaultWritesTheWalletAndItsAutoLoginFormWhenOn() throws Exception
  {
    openMadeWallet();
    File sso = new File(defaultDir, "cwallet.sso");
    // Deleting any earlier files makes the checks below depend on this save alone.
    new File(defaultDir, "ewallet.p12").delete();
    sso.delete();
    gui.menu("WALLET_SAVE_SYS");
    GuiDriver.idle();
    assertEquals(msg("1609"), gui.app.getStatus());
    assertTrue(opens(defaultDir, PW));
    // With auto-login off, only ewallet.p12 is written.
    assertFalse(sso.exists());

    gui.menu("WALLET_EXP_SSO");
    gui.menu("WALLET_SAVE_SYS");
    GuiDriver.idle();
    assertTrue(sso.exists());
  }

  @Test
  public void autoLoginWritesAndDeletesTheSsoFile() throws Exception
  {
    openMadeWallet();
    File sso = new File(dir, "cwallet.sso");
    gui.menu("WALLET_EXP_SSO");
    GuiDriver.idle();
    assertTrue(sso.exists());
    assertTrue(gui.component.isAutoLoginEnabled());
    // The first toggle writes the file and turns auto-login on; the second deletes it and turns it
    // off.
    assertEquals(msg("1616"), gui.app.getStatus());

    gui.menu("WALLET_EXP_SSO");
    GuiDriver.idle();
    assertFalse(sso.exists());
    assertFalse(gui.component.isAutoLoginEnabled());
    assertEquals(msg("1617"), gui.app.getStatus());
  }

  @Test
  public void autoLoginNeedsAWalletLocation() throws Exception
  {
    gui.newWallet(PW);
    gui.menu("WALLET_EXP_SSO");
    // A new wallet that was never saved has no location, so auto-login is refused with 1698.
    GuiDriver.answer(msg("1698"), "OK");
    GuiDriver.idle();
    assertFalse(gui.component.isAutoLoginEnabled());
  }

  @Test
  public void deleteAsksThePasswordAndRemovesTheWalletFiles() throws Exception
  {
    openMadeWallet();
    gui.menu("WALLET_EXP_SSO");
    GuiDriver.idle();
    gui.menu("WALLET_DEL");
    Dialog d = GuiDriver.dialog(msg("1622"));
    // The first field shows the open wallet's location.
    assertEquals(dir.getPath(), GuiDriver.fields(d).get(0).getText());
    typeLast(d, "wrongpass1");
    GuiDriver.press(d, "BUTTON_OK");
    // A wrong password gives 1623, and Yes brings the dialog back.
    GuiDriver.answer(msg("1623"), "Yes");
    d = GuiDriver.dialog(msg("1622"));
    typeLast(d, PW);
    GuiDriver.press(d, "BUTTON_OK");
    GuiDriver.answer(msg("1624"), "OK");
    GuiDriver.idle();

    assertFalse(new File(dir, "ewallet.p12").exists());
    assertFalse(new File(dir, "cwallet.sso").exists());
    assertEquals("", gui.tree(2));
    // After deletion, Delete is disabled because no wallet is open.
    assertFalse(enabled("WALLET_DEL"));
  }

  /** Wallet > Change Password from old to new, answering the dialog once. */
  private void changePassword(String old, String neu) throws Exception
  {
    gui.menu("WALLET_PASS");
    Dialog d = GuiDriver.dialog(msg("1626"));
    GuiDriver.type(d, old, neu, neu);
    GuiDriver.press(d, "BUTTON_OK");
    GuiDriver.hidden(d);
    GuiDriver.idle();
  }

  @Test
  public void changePasswordChecksBothThenSaveWritesUnderTheNewOne() throws Exception
  {
    openMadeWallet();
    gui.menu("WALLET_PASS");
    // Each row is old, new and confirm, with the message expected: a wrong old password, a short
    // new one, a confirmation that doesn't match, and a new one equal to the old.
    String[][] wrong = {{"wrongpass1", PW2, PW2, "1627"}, {PW, "short1", "short1", "1415"},
                        {PW, PW2, PW2 + "x", "1597"}, {PW, PW, PW, "1699"}};
    for (String[] w : wrong)
    {
      Dialog d = GuiDriver.dialog(msg("1626"));
      GuiDriver.type(d, w[0], w[1], w[2]);
      GuiDriver.press(d, "BUTTON_OK");
      GuiDriver.answer(msg(w[3]), "Yes");
    }
    Dialog d = GuiDriver.dialog(msg("1626"));
    GuiDriver.type(d, PW, PW2, PW2);
    GuiDriver.press(d, "BUTTON_OK");
    GuiDriver.hidden(d);
    GuiDriver.idle();
    assertEquals(msg("1628"), gui.app.getStatus());
    // The change stays in memory, so the file still opens under the old password until Save.
    assertTrue(opens(dir, PW));

    gui.menu("WALLET_SAVE");
    GuiDriver.idle();
    assertTrue(opens(dir, PW2));
    // Save rewrites the file so that only the new password opens it.
    assertFalse(opens(dir, PW));
  }

  @Test
  public void exitWithAnUnsavedWalletSavesItFirst() throws Exception
  {
    openMadeWallet();
    changePassword(PW, PW2);
    // exitStatus runs the block and returns the status passed on exit; 0 is expected.
    assertEquals(0, GuiDriver.exitStatus(() -> {
      gui.menu("WALLET_EXIT");
      GuiDriver.answer(msg("1635"), "Yes");
      // Yes to 1635 saves before exiting; the second Yes answers 1636.
      GuiDriver.answer(msg("1636"), "Yes");
      GuiDriver.idle();
    }));
    // The saved file now opens with the changed password.
    assertTrue(opens(dir, PW2));
  }
}
