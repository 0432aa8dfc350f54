/*
 * JUnit GUI tests of the request and user certificate workflow. Each test starts the application,
 * creates a new wallet under PW, and drives menus, dialogs and the first Certificate node's
 * right-click menu through GuiDriver. The assertions check the tree text, detail pane fields,
 * files written to a temporary directory and the status text. TestPki signs exported requests so
 * that the signed certificate and its CA can be imported back. Node labels move between the states
 * keyed by msg 1556, 1557 and 1558 as requests and certificates are added and removed.
 */
package oracle.security.admin.wltmgr.owma;

import static oracle.security.admin.wltmgr.owma.GuiDriver.msg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.PopupMenu;
import java.awt.TextComponent;
import java.awt.event.ItemEvent;
import java.io.File;
import java.nio.file.Files;
import java.security.cert.X509Certificate;

import oracle.security.wallet.TestPki;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * J19-J21, J23, J25, J26, J36, J40: certificate requests and user certificates, started from the
 * Operations menu and from the right-click menu of a Certificate node.
 */
public class CertificateTest
{
  private static final String PW = "welcome123";
  private GuiDriver gui;
  private File dir;

  @Before
  public void setUp() throws Exception
  {
    gui = new GuiDriver();
    new File(gui.handler.getWallet().getDefaultDirectory()).mkdirs();
    // Exported requests and certificates are written to this fresh temporary directory, not the
    // wallet directory.
    dir = Files.createTempDirectory("certs").toFile();
    gui.app.start();
    new java.awt.Robot().waitForIdle();   // the Enter that start() presses lands before New opens
    gui.newWallet(PW);
  }

  @After
  public void tearDown()
  {
    gui.close();
  }

  /** The label of the Certificate node in this state (msg 1557 Requested, 1558 Ready, ...). */
  private static String node(String stateKey)
  {
    // For key 1557 this gives the msg 1551 text, then ":[", the 1557 text, "]" and a newline, one
    // line of gui.tree(1).
    return msg("1551") + ":[" + msg(stateKey) + "]\n";
  }

  /** The text of the detail pane's field with this name. */
  private String detail(String name)
  {
    // Matches by component name, not by label; an unknown name fails the test instead of returning
    // null.
    for (TextComponent t : GuiDriver.fields(gui.component.getTreeDetail()))
      if (name.equals(t.getName()))
        return t.getText();
    throw new AssertionError("no field " + name);
  }

  /** Picks an item of a named choice as a user does. */
  private static void choose(Container c, String name, String item) throws Exception
  {
    final Choice choice = GuiDriver.find(c, Choice.class, name);
    // Selecting alone notifies no listeners, so an ItemEvent is dispatched too, both on the event
    // thread, to run the dialog's reaction as a user's pick would.
    EventQueue.invokeAndWait(() -> {
      choice.select(item);
      choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
    });
  }

  /** Fills the showing request dialog's name fields (CN, OU, O, L, ST). */
  private Dialog request(String... names) throws Exception
  {
    Dialog d = GuiDriver.dialog(msg("1637"));
    GuiDriver.type(d, names);
    return d;
  }

  /** Makes a request with the dialog's fields; answers the created message. */
  private void makeRequest(String cn) throws Exception
  {
    gui.menu("CERT_CREAT");
    // The five values fill CN, OU, O, L and ST in that order; the country stays at the dialog's
    // default, which the later checks show as AF.
    GuiDriver.press(request(cn, "Dev", "Example", "Town", "State"), "BUTTON_OK");
    // The created message is matched by its first 30 characters only.
    GuiDriver.answer(msg("1081").substring(0, 30), "OK");
    GuiDriver.idle();
  }

  @Test
  public void requestsFromFieldsAndAdvancedDnShowTheirPages() throws Exception
  {
    gui.select(gui.root().getItem(0));
    assertTrue(GuiDriver.text(gui.component.getTreeDetail()).contains(msg("1086").substring(0, 20)));

    makeRequest("Alice");
    // One request gives one node in the 1557 state, followed by the msg 1552 line.
    assertEquals(node("1557") + msg("1552") + "\n", gui.tree(1));
    gui.select(gui.root().getItem(0));
    // The identity is shown in encoded order, country first, the reverse of the typing order; the
    // key size is 1024 when none is chosen.
    assertEquals("C=AF,ST=State,L=Town,O=Example,OU=Dev,CN=Alice", detail("IdentityField"));
    assertEquals("1024", detail("KeySizeField"));
    assertEquals("RSA", detail("KeyTypeField"));
    assertTrue(detail("CertReqField").startsWith("-----BEGIN NEW CERTIFICATE REQUEST-----"));

    // Advanced: the DN typed as text, with the key size chosen in the request dialog
    gui.menu("CERT_CREAT");
    Dialog d = request("Bob");
    choose(d, "KeyChoice", "2048");
    // The sixth text field shows the DN assembled from the fields, CN first, with the default
    // country last.
    assertEquals("CN=Bob, OU=Dev, O=Example, L=Town, ST=State, C=AF", GuiDriver.fields(d).get(5).getText());
    GuiDriver.press(d, "ADVANCED");
    // Advanced hides the request dialog and opens the DN dialog, which still carries the chosen
    // 2048 key size.
    GuiDriver.hidden(d);
    d = GuiDriver.dialog(msg("1638"));
    assertTrue(GuiDriver.text(d).contains("2048"));
    GuiDriver.type(d, "CN=Carol, O=Other, C=US");
    GuiDriver.press(d, "BUTTON_OK");
    GuiDriver.answer(msg("1081").substring(0, 30), "OK");
    GuiDriver.idle();
    // The second request adds a second node, and its DN shows reversed as C=US,O=Other,CN=Carol.
    assertEquals(node("1557") + node("1557") + msg("1552") + "\n", gui.tree(1));
    gui.select(gui.root().getItem(1));
    assertEquals("C=US,O=Other,CN=Carol", detail("IdentityField"));
    assertEquals("2048", detail("KeySizeField"));
  }

  @Test
  public void requestWithoutCnOrWithEmptyDnIsRefused() throws Exception
  {
    gui.menu("CERT_CREAT");
    Dialog d = request("", "Dev");
    GuiDriver.press(d, "BUTTON_OK");
    // An empty CN with OU filled brings up msg 1640; after Yes the request dialog is expected
    // again.
    GuiDriver.answer(msg("1640"), "Yes");
    d = request();
    GuiDriver.press(d, "ADVANCED");
    d = GuiDriver.dialog(msg("1638"));
    GuiDriver.type(d, "");
    GuiDriver.press(d, "BUTTON_OK");
    // An empty advanced DN is refused with msg 1639, and the request dialog is expected again.
    GuiDriver.answer(msg("1639"), "OK");
    d = request();
    GuiDriver.press(d, "BUTTON_OK");
    // Answering No to msg 1640 leaves without a request, so the node stays in the 1556 state.
    GuiDriver.answer(msg("1640"), "No");
    GuiDriver.idle();
    assertEquals(node("1556") + msg("1552") + "\n", gui.tree(1));
  }

  @Test
  public void requestExportedSignedAndPastedBecomesReadyWithItsCa() throws Exception
  {
    makeRequest("Alice");
    File out = new File(dir, "req.pem");

    gui.select(gui.root().getItem(0));
    gui.menu("CERT_EXP_CR");
    // Choosing no file name cancels the export: no file is written and msg 1659 is not shown. The
    // sleep gives any late write time to appear.
    GuiDriver.chooseFile(dir, null);
    Thread.sleep(300);
    GuiDriver.idle();
    assertFalse(out.exists());
    assertFalse(GuiDriver.showing(msg("1659")));

    gui.menu("CERT_EXP_CR");
    GuiDriver.chooseFile(dir, "req.pem");
    GuiDriver.idle();
    String pem = new String(Files.readAllBytes(out.toPath()));
    // The written file must equal the wallet's request text exactly.
    assertEquals(gui.handler.getWallet().getCertRequestText(0), pem);
    assertTrue(gui.app.getStatus().startsWith(msg("1658")));

    TestPki pki = new TestPki("CN=Test CA, O=Example, C=US");
    X509Certificate cert = pki.sign(pem);
    gui.menu("CERT_IMP");
    // Text with no certificate markers is refused with msg 1645.
    GuiDriver.source(msg("1643"), "no certificate", null);
    GuiDriver.answer(msg("1645").substring(0, 30), "OK");

    gui.menu("CERT_IMP");
    GuiDriver.source(msg("1643"), TestPki.pem(cert), null);
    // The signed certificate alone brings up msg 1693; after Yes, a second source dialog, msg
    // 1646, takes the pasted CA certificate.
    GuiDriver.answer(msg("1693").substring(0, 30), "Yes");
    GuiDriver.source(msg("1646"), TestPki.pem(pki.ca), null);
    GuiDriver.idle();
    assertEquals(msg("1644"), gui.app.getStatus());
    assertEquals(node("1558") + msg("1552") + "\n", gui.tree(1));

    gui.select(gui.root().getItem(0));
    assertEquals(cert.getSubjectX500Principal().getName(), detail("Subject"));
    assertEquals(pki.ca.getSubjectX500Principal().getName(), detail("Issuer"));
    assertEquals("3", detail("Version"));
    assertEquals(cert.getSerialNumber().toString(), detail("Serial"));
    assertEquals(cert.getNotAfter().toString(), detail("Exp"));
    assertEquals("1024", detail("KeySize"));
    assertEquals("RSA", detail("KeyType"));
    assertTrue(detail("KeyUsage").length() > 0);
    // Colon-separated hex: 16 MD5 bytes give 32 digits plus 15 colons, 47 characters, and 20 SHA-1
    // bytes give 59.
    assertEquals(47, detail("certMD5Fp").length());
    assertEquals(59, detail("certSHA1Fp").length());
  }

  @Test
  public void certificateFromFileIsExportedThenRemovedBackToRequestThenRequestRemoved() throws Exception
  {
    makeRequest("Alice");
    TestPki pki = new TestPki("CN=Test CA, O=Example, C=US");
    X509Certificate cert = pki.sign(gui.handler.getWallet().getCertRequestText(0));
    // The file holds the certificate followed by its CA, so this import needs no separate CA
    // prompt.
    File in = TestPki.write(dir, "cert.pem", TestPki.pem(cert, pki.ca).getBytes());

    gui.select(gui.root().getItem(0));
    // With no certificate installed yet, both export and remove of the user certificate only show
    // msg 1409.
    gui.menu("CERT_EXP_UC");
    GuiDriver.answer(msg("1409"), "OK");
    gui.menu("CERT_REM_USERCERT");
    GuiDriver.answer(msg("1409"), "OK");

    gui.menu("CERT_IMP");
    GuiDriver.source(msg("1643"), null, in);
    GuiDriver.idle();
    assertEquals(node("1558") + msg("1552") + "\n", gui.tree(1));

    gui.select(gui.root().getItem(0));
    gui.menu("CERT_EXP_UC");
    GuiDriver.chooseFile(dir, "user.pem");
    GuiDriver.idle();
    assertEquals(TestPki.pem(cert).replaceAll("\\s", ""),
                 new String(Files.readAllBytes(new File(dir, "user.pem").toPath())).replaceAll("\\s", ""));
    assertTrue(gui.app.getStatus().startsWith(msg("1655")));

    gui.select(gui.root().getItem(0));
    // While a certificate is installed, removing the request is refused with msg 1414. Removing
    // the certificate returns the node to the 1557 state, and only then can the request go.
    gui.menu("CERT_REM_CR");
    GuiDriver.answer(msg("1414"), "OK");
    gui.menu("CERT_REM_USERCERT");
    GuiDriver.answer(msg("1650"), "Yes");
    GuiDriver.idle();
    assertEquals(node("1557") + msg("1552") + "\n", gui.tree(1));

    gui.select(gui.root().getItem(0));
    gui.menu("CERT_REM_CR");
    GuiDriver.answer(msg("1410"), "Yes");
    GuiDriver.idle();
    assertEquals(node("1556") + msg("1552") + "\n", gui.tree(1));
  }

  @Test
  public void certificateNodePopupOffersTheCommandsAndRunsThem() throws Exception
  {
    PopupMenu p = gui.popup(gui.root().getItem(0));
    // The popup must list exactly these six commands in this order, with the & markers stripped
    // from their labels.
    String[] keys = {"1301", "1302", "1530", "1522", "1527", "1528"};
    assertEquals(keys.length, p.getItemCount());
    for (int i = 0; i < keys.length; i++)
      assertEquals(msg(keys[i]).replace("&", ""), p.getItem(i).getLabel());

    GuiDriver.click(p, msg("1301"));
    GuiDriver.press(request("Alice"), "BUTTON_OK");
    GuiDriver.answer(msg("1081").substring(0, 30), "OK");
    GuiDriver.idle();
    assertEquals(node("1557") + msg("1552") + "\n", gui.tree(1));

    GuiDriver.click(gui.popup(gui.root().getItem(0)), msg("1528"));
    GuiDriver.chooseFile(dir, "req.pem");
    GuiDriver.idle();
    String pem = new String(Files.readAllBytes(new File(dir, "req.pem").toPath()));
    TestPki pki = new TestPki("CN=Test CA, O=Example, C=US");
    X509Certificate cert = pki.sign(pem);

    GuiDriver.click(gui.popup(gui.root().getItem(0)), msg("1522"));
    // Pasting the certificate together with its CA makes the node reach the 1558 state without a
    // second prompt.
    GuiDriver.source(msg("1643"), TestPki.pem(cert, pki.ca), null);
    GuiDriver.idle();
    assertEquals(node("1558") + msg("1552") + "\n", gui.tree(1));

    GuiDriver.click(gui.popup(gui.root().getItem(0)), msg("1527"));
    GuiDriver.chooseFile(dir, "user.pem");
    GuiDriver.idle();
    assertTrue(new File(dir, "user.pem").length() > 0);

    GuiDriver.click(gui.popup(gui.root().getItem(0)), msg("1530"));
    GuiDriver.answer(msg("1650"), "Yes");
    GuiDriver.idle();
    GuiDriver.click(gui.popup(gui.root().getItem(0)), msg("1302"));
    GuiDriver.answer(msg("1410"), "Yes");
    GuiDriver.idle();
    assertEquals(node("1556") + msg("1552") + "\n", gui.tree(1));
    // Once everything is removed, no request dialog may be left showing.
    assertFalse(GuiDriver.showing(msg("1637")));
  }
}
