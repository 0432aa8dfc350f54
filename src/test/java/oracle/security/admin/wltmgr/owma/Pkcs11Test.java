package oracle.security.admin.wltmgr.owma;

import static oracle.security.admin.wltmgr.owma.GuiDriver.msg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.TextComponent;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;

import oracle.security.admin.util.ImageResourceBundle;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.wallet.TestPki;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J5, J6, J34, J35: PKCS#11 wallets, on a token stand-in file (label, pin). */
public class Pkcs11Test
{
  private static final String PW = "welcome123";
  private GuiDriver gui;
  private File dir;
  private File token;

  @Before
  public void setUp() throws Exception
  {
    gui = new GuiDriver();
    new File(gui.handler.getWallet().getDefaultDirectory()).mkdirs();
    dir = Files.createTempDirectory("wallet").toFile();
    token = new File(dir, "token.cfg");
    Files.write(token.toPath(), "label=TestToken\npin=token123\n".getBytes());
  }

  @After
  public void tearDown()
  {
    gui.close();
  }

  /** Wallet > New, PKCS11 type; the token dialog is left showing. */
  private void newPkcs11Wallet() throws Exception
  {
    gui.menu("WALLET_NEW");
    Dialog d = GuiDriver.dialog(msg("1595"));
    GuiDriver.type(d, PW, PW);
    EventQueue.invokeAndWait(() -> GuiDriver.find(d, Choice.class).select(1));
    GuiDriver.press(d, "BUTTON_OK");
  }

  /** Fills the token dialog (msg 1822) with library and password and presses OK. */
  private static void tokenDialog(String library, String password) throws Exception
  {
    Dialog d = GuiDriver.dialog(msg("1822"));
    GuiDriver.type(d, library, password);
    GuiDriver.press(d, "BUTTON_OK");
    GuiDriver.hidden(d);
  }

  /** Waits for the message alert holding the text, checks it and presses OK. */
  private static void expectMessage(String text) throws Exception
  {
    GuiDriver.answer(text, "OK");
  }

  @Test
  public void newPkcs11WalletRecordsTheTokenAndAsksAgainOnAWrongPassword() throws Exception
  {
    newPkcs11Wallet();
    tokenDialog(token.getPath(), "wrong");
    expectMessage("43002. " + msg("1823"));
    tokenDialog(dir.getPath() + "/nolib.so", "token123");
    expectMessage("43000. " + msg("1824"));
    tokenDialog(token.getPath(), "token123");
    GuiDriver.answer(msg("1599"), "No");
    GuiDriver.idle();
    OwmoClient w = gui.handler.getWallet();
    assertTrue(w.getLoaded());
    assertEquals(token.getPath(), w.getPkcs11Library());
    assertEquals("TestToken", w.getPkcs11Token());
    assertTrue(w.testPkcs11Login());
  }

  /** A saved PKCS#11 wallet in dir, made through the client as New and Save make it. */
  private void savedPkcs11Wallet() throws Exception
  {
    OwmoClient c = new OwmoClient();
    c.openPkcs11Wallet(PW, token.getPath(), "token123");
    assertTrue(c.storeWallet(dir.getPath()));
  }

  @Test
  public void openTestsTheTokenLoginAndTheRootShowsTheTokenPage() throws Exception
  {
    savedPkcs11Wallet();
    gui.openWallet(dir, PW);
    assertSame(new ImageResourceBundle("Owm").getImage("1039"), gui.root().getImage());
    gui.select(gui.root());
    Container page = gui.component.getTreeDetail();
    assertTrue(GuiDriver.text(page).contains(msg("1829")));
    List<TextComponent> f = GuiDriver.fields(page);
    assertEquals("TestToken", f.get(0).getText());
    assertEquals(token.getPath(), f.get(1).getText());
    assertEquals("***********", f.get(2).getText());
    assertTrue(f.get(2).isEditable());
  }

  /** Opens a saved standard wallet holding a certificate and presses Convert on its root page. */
  private void convertStandardWallet() throws Exception
  {
    OwmoClient c = new OwmoClient();
    c.openWallet(PW);
    assertTrue(c.createCertRequest("CN=server, C=US", 1024));
    TestPki pki = new TestPki("CN=Test CA, O=Test");
    assertEquals(0, c.installCertsText("NZDST_CLEAR_PTP", TestPki.pem(pki.ca)));
    assertEquals(0, c.installCertsText("NZDST_CERTIFICATE", TestPki.pem(pki.sign(c.getCertRequestText(0)))));
    assertTrue(c.storeWallet(dir.getPath()));
    gui.openWallet(dir, PW);
    gui.select(gui.root());
    GuiDriver.press(gui.component.getTreeDetail(), msg("1834"));
  }

  @Test
  public void convertMovesTheSslKeyOntoTheToken() throws Exception
  {
    convertStandardWallet();
    tokenDialog(token.getPath(), "token123");
    GuiDriver.idle();
    OwmoClient w = gui.handler.getWallet();
    assertEquals("TestToken", w.getPkcs11Token());
    assertTrue(w.storeWallet(dir.getPath()));
    KeyStore ks = KeyStore.getInstance("PKCS12");
    ks.load(new FileInputStream(new File(dir, "ewallet.p12")), PW.toCharArray());
    assertTrue(ks.isCertificateEntry("key1"));
    assertTrue(new String(Files.readAllBytes(token.toPath())).contains("key.1="));
    assertSame(new ImageResourceBundle("Owm").getImage("1039"), gui.root().getImage());
  }

  @Test
  public void aWrongLibraryKeepsItsCodeThroughTheWalletCore() throws Exception
  {
    newPkcs11Wallet();
    tokenDialog(dir.getPath() + "/nolib.so", "token123");
    expectMessage("43000. " + msg("1598"));
    GuiDriver.idle();
    assertFalse(gui.handler.getWallet().getLoaded());
  }

  @Test
  public void anUnknownTokenIsNamedOnOpen() throws Exception
  {
    savedPkcs11Wallet();
    Files.write(token.toPath(), "label=OtherToken\npin=token123\n".getBytes());
    gui.menu("WALLET_OPEN");
    GuiDriver.chooseDirectory(dir);
    Dialog d = GuiDriver.dialog(msg("1601"));
    GuiDriver.type(d, PW);
    GuiDriver.press(d, "BUTTON_OK");
    GuiDriver.answer("43001. " + msg("1825") + "TestToken", "No");
    GuiDriver.idle();
    assertFalse(msg("1605").equals(gui.app.getStatus()));
  }

  @Test
  public void threeWrongTokenPasswordsGiveUp() throws Exception
  {
    newPkcs11Wallet();
    for (int i = 0; i < 3; i++)
    {
      tokenDialog(token.getPath(), "wrong");
      expectMessage("43002. " + msg("1823"));
    }
    tokenDialog(token.getPath(), "wrong");
    expectMessage(msg("1692"));
    GuiDriver.idle();
    assertFalse(gui.handler.getWallet().getLoaded());
  }

  @Test
  public void aFailedConvertLeavesTheKeyInTheWallet() throws Exception
  {
    convertStandardWallet();
    tokenDialog(token.getPath(), "wrong");
    expectMessage(msg("1823"));
    GuiDriver.press(GuiDriver.dialog(msg("1822")), "BUTTON_CANCEL");
    GuiDriver.idle();
    OwmoClient w = gui.handler.getWallet();
    assertFalse(w.hasPkcs11Info());
    assertTrue(w.getPrivateKey(0).startsWith("-----BEGIN ENCRYPTED PRIVATE KEY-----"));
  }
}
