/*
 * Exercises the trusted-certificate branch of the wallet tree, the secret store node and the root
 * node through the running GUI. Wallets are built outside the GUI by wallet(): trusted
 * certificates and an optional CA-signed user certificate go in through NZWallet, and secret
 * entries are added afterwards through a PKCS12 KeyStore. Each test opens or creates a wallet,
 * acts through menus, popups and dialogs, then reads the result back. Results come from tree
 * labels (trusted), from the detail pane's table or fields read on the event thread, from the
 * status line, or from files on disk.
 */
package oracle.security.admin.wltmgr.owma;

import static oracle.security.admin.wltmgr.owma.GuiDriver.msg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.TextComponent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.spec.SecretKeySpec;
import javax.swing.JTable;

import oracle.ewt.dTree.DTreeItem;
import oracle.security.wallet.NZWallet;
import oracle.security.wallet.Persona;
import oracle.security.wallet.TestPki;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J22, J24, J27, J28, J32, J33, J37, J38, J40: trusted certificates in the tree, its pages and menus. */
public class TrustedCertTest
{
  private static final String PW = "welcome123";
  private GuiDriver gui;
  private File dir;

  @Before
  public void setUp() throws Exception
  {
    gui = new GuiDriver();
    // Creates the default directory, which gui.openWallet and gui.newWallet need present.
    new File(gui.handler.getWallet().getDefaultDirectory()).mkdirs();
    dir = TestPki.tempDir();
  }

  @After
  public void tearDown()
  {
    gui.close();
  }

  /** The node under the wallet root with this label. */
  DTreeItem node(String label)
  {
    // Searches only the root's direct children and gives null when none matches; test 1814 relies
    // on that null to show the node is absent.
    DTreeItem w = gui.root();
    for (int i = 0; i < w.getItemCount(); i++)
      if (w.getItem(i).getLabel().equals(label))
        return w.getItem(i);
    return null;
  }

  /** The labels of the trusted certificates, as the tree shows them. */
  String trusted()
  {
    DTreeItem tc = node(msg("1552"));
    // Labels are read only while the node is expanded, so each import or removal must leave it
    // expanded.
    assertTrue(tc.isExpanded());
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < tc.getItemCount(); i++)
      s.append(tc.getItem(i).getLabel()).append(';');
    return s.toString();
  }

  /** Operations > Import Trusted Certificate, or its popup entry, answered with pasted text or a file. */
  void importTrusted(boolean fromPopup, String text, File file) throws Exception
  {
    if (fromPopup)
      GuiDriver.click(gui.popup(node(msg("1552"))), msg("1523"));
    else
      gui.menu("CERT_IMP_TC");
    // Either route reaches the same 1646 dialog, which source fills with the pasted text when
    // given, or else with the file.
    GuiDriver.source(msg("1646"), text, file);
    GuiDriver.idle();
  }

  /** A wallet in dir made with the wallet core: a key pair with a user certificate from ca (if
   *  given), the trusted certificates, and secrets under the aliases. */
  File wallet(TestPki ca, X509Certificate[] trusted, String... secrets) throws Exception
  {
    NZWallet w = new NZWallet(PW);
    Persona p = w.getPersonabyIndex(0);
    // Trusted certificates go in first as NZDST_CLEAR_PTP, in array order, which is the order the
    // tree and table show them.
    for (X509Certificate t : trusted)
      w.installCerts(p, "NZDST_CLEAR_PTP", t.getEncoded());
    if (ca != null)
    {
      p.createCertRequest("CN=user, O=Test", 1024, PW);
      // The CA signs the subject name of the persona's first certificate request, and the result
      // is installed as the user certificate.
      w.installCerts(p, "NZDST_CERTIFICATE", ca.sign(p.getCertReqEntry(0).getName()).getEncoded());
    }
    w.setWRL("file:" + dir);
    w.storeWallet();
    File p12 = new File(dir, "ewallet.p12");
    KeyStore ks = KeyStore.getInstance("PKCS12");
    // Secrets are added after storeWallet by reopening ewallet.p12 as a standard PKCS12 keystore
    // under the wallet password.
    try (FileInputStream in = new FileInputStream(p12)) { ks.load(in, PW.toCharArray()); }
    for (String alias : secrets)
      ks.setEntry("secret:" + alias, new KeyStore.SecretKeyEntry(new SecretKeySpec(alias.getBytes(), "HmacSHA256")),
                  new KeyStore.PasswordProtection(PW.toCharArray()));
    try (FileOutputStream out = new FileOutputStream(p12)) { ks.store(out, PW.toCharArray()); }
    // Returns dir so the call can be passed straight to gui.openWallet.
    return dir;
  }

  /** The rows of the table the detail pane shows, cells joined with '|'. */
  String table() throws Exception
  {
    final JTable t = GuiDriver.find(gui.component.getTreeDetail(), JTable.class);
    final StringBuilder s = new StringBuilder();
    // The table is read on the event thread and invokeAndWait blocks until it is done, so the
    // builder is complete on return.
    EventQueue.invokeAndWait(() -> {
      // Column 0 is skipped; header and rows are read from column 1 on. A three-column tail reads
      // "A|B|C|", and each row starts on a new line.
      for (int c = 1; c < t.getColumnCount(); c++)
        s.append(t.getColumnName(c)).append('|');
      for (int r = 0; r < t.getRowCount(); r++)
      {
        s.append('\n');
        for (int c = 1; c < t.getColumnCount(); c++)
          s.append(t.getValueAt(r, c)).append('|');
      }
    });
    return s.toString();
  }

  /** The texts of the fields the detail pane shows. */
  List<String> fieldTexts()
  {
    List<String> texts = new ArrayList<String>();
    for (TextComponent f : GuiDriver.fields(gui.component.getTreeDetail()))
      texts.add(f.getText());
    return texts;
  }

  @Test
  public void importFromPasteAndFileShowsEachUnderTrustedCertificates() throws Exception
  {
    gui.newWallet(PW);
    assertEquals("", trusted());
    TestPki a = new TestPki("CN=Alpha CA, O=Test"), b = new TestPki("CN=Beta CA, O=Test"),
      c = new TestPki("CN=Gamma CA, O=Test");
    importTrusted(false, TestPki.pem(a.ca), null);
    assertEquals(msg("1648"), gui.app.getStatus());
    assertEquals("Alpha CA;", trusted());
    File two = TestPki.write(dir, "two.pem", TestPki.pem(b.ca, c.ca).getBytes());
    importTrusted(true, null, two);
    assertEquals("Alpha CA;Beta CA;Gamma CA;", trusted());
    // A wallet without secrets shows no 1814 node.
    assertEquals(null, node(msg("1814")));
  }

  @Test
  public void removeTakesOffTheSelectedCertificateAndNoOther() throws Exception
  {
    TestPki a = new TestPki("CN=Alpha CA"), b = new TestPki("CN=Beta CA"), c = new TestPki("CN=Gamma CA");
    gui.openWallet(wallet(null, new X509Certificate[] {a.ca, b.ca, c.ca}), PW);
    assertEquals("Alpha CA;Beta CA;Gamma CA;", trusted());
    // Item 1 is Beta CA, the second one installed; only it should go.
    GuiDriver.click(gui.popup(node(msg("1552")).getItem(1)), msg("1525"));
    GuiDriver.answer(msg("1652"), "Yes");
    GuiDriver.idle();
    assertEquals("Alpha CA;Gamma CA;", trusted());
  }

  @Test
  public void removingACertificateAUserCertificateChainNeedsIsRefused() throws Exception
  {
    TestPki ca = new TestPki("CN=Issuing CA");
    gui.openWallet(wallet(ca, new X509Certificate[] {ca.ca}), PW);
    // Item 0 is the user certificate node, whose chain needs Issuing CA.
    assertEquals(msg("1551") + ":[" + msg("1558") + "]", gui.root().getItem(0).getLabel());
    gui.select(node(msg("1552")).getItem(0));
    gui.menu("CERT_REM_TC");
    GuiDriver.answer(msg("1652"), "Yes");
    // After the confirmation, removal is refused with 1653 and the certificate stays.
    GuiDriver.answer(msg("1653"), "OK");
    GuiDriver.idle();
    assertEquals("Issuing CA;", trusted());
  }

  @Test
  public void trustedCertificatesShowTheirTableAndEachItsOwnDetails() throws Exception
  {
    TestPki ca = new TestPki("CN=Issuing CA, O=Test"), other = new TestPki("CN=Other CA, O=Test");
    gui.openWallet(wallet(ca, new X509Certificate[] {ca.ca, other.ca}), PW);
    gui.select(node(msg("1552")));
    assertEquals(msg("1571") + "|" + msg("1667") + "|" + msg("1668") + "|"
                 + "\nIssuing CA|1024|" + ca.ca.getNotAfter() + "|"
                 + "\nOther CA|1024|" + other.ca.getNotAfter() + "|", table());

    // Item 1 is Other CA, whose details must not mix with the user certificate's (checked below by
    // the absence of "user").
    gui.select(node(msg("1552")).getItem(1));
    List<String> f = fieldTexts();
    X509Certificate c = other.ca;
    assertTrue(f.toString(), f.contains(c.getSubjectX500Principal().getName()));
    assertTrue(f.contains(c.getIssuerX500Principal().getName()));
    assertTrue(f.contains(c.getSerialNumber().toString()));
    assertTrue(f.contains(c.getNotAfter().toString()));
    StringBuilder sha1 = new StringBuilder();
    for (byte x : MessageDigest.getInstance("SHA-1").digest(c.getEncoded()))
      sha1.append(sha1.length() > 0 ? ":" : "").append(String.format("%02X", x));
    assertTrue(f.contains(sha1.toString()));
    assertFalse(f.toString().contains("user"));
  }

  @Test
  public void emptyTrustedListShowsNoRowsAndRemoveAsksForACertificate() throws Exception
  {
    gui.newWallet(PW);
    gui.select(node(msg("1552")));
    // An empty trusted list yields the header line only, with no row lines.
    assertEquals(msg("1571") + "|" + msg("1667") + "|" + msg("1668") + "|", table());
    gui.menu("CERT_REM_TC");
    // Remove with no certificate selected is answered with 1649 rather than a confirmation.
    GuiDriver.answer(msg("1649"), "OK");
  }

  @Test
  public void exportWritesTheSelectedOneAndExportAllEveryOneUnderItsHeadings() throws Exception
  {
    TestPki a = new TestPki("CN=Alpha CA, O=Test"), b = new TestPki("CN=Beta CA, O=Test");
    gui.openWallet(wallet(null, new X509Certificate[] {a.ca, b.ca}), PW);
    File one = new File(dir, "one.txt"), all = new File(dir, "all.txt");
    GuiDriver.click(gui.popup(node(msg("1552")).getItem(1)), msg("1529"));
    GuiDriver.chooseFile(dir, one.getName());
    GuiDriver.idle();
    assertEquals(msg("1661") + one, gui.app.getStatus());
    // The exported file parses back to Beta CA, the one whose popup was used.
    assertEquals(b.ca, CertificateFactory.getInstance("X.509").generateCertificate(new FileInputStream(one)));

    gui.menu("CERT_EXP_TC_ALL");
    GuiDriver.chooseFile(dir, all.getName());
    GuiDriver.idle();
    String text = new String(Files.readAllBytes(all.toPath()));
    for (X509Certificate c : new X509Certificate[] {a.ca, b.ca})
    {
      String name = c == a.ca ? "Alpha CA" : "Beta CA";
      // Export all precedes each PEM block with three '#' heading lines: name, subject and issuer.
      assertTrue(text, text.contains("# " + msg("1056") + name + "\n# " + msg("1067")
        + c.getSubjectX500Principal().getName() + "\n# " + msg("1068")
        + c.getIssuerX500Principal().getName() + "\n-----BEGIN CERTIFICATE-----"));
    }
  }

  @Test
  public void secretStoreListsTheAliasesOfTheSecrets() throws Exception
  {
    gui.openWallet(wallet(null, new X509Certificate[0], "db.user", "db.password"), PW);
    DTreeItem w = gui.root();
    // With no user certificate, item 0 is the certificate node and the secret store follows it at
    // item 1.
    assertEquals(msg("1814"), w.getItem(1).getLabel());
    assertTrue(node(msg("1552")).isExpanded());
    gui.select(w.getItem(1));
    // The first column holds the alias and the other two cells are empty, in the order the secrets
    // were added.
    assertEquals(msg("1815") + "|||\ndb.user|||\ndb.password|||", table());
  }

  @Test
  public void rootShowsTheWalletPageAndItsMenuRunsItsCommands() throws Exception
  {
    gui.select(gui.root());
    // With no wallet loaded, the root page shows no property sheet.
    assertEquals(null, GuiDriver.find(gui.component.getTreeDetail(), PropertySheet.class));
    gui.openWallet(wallet(null, new X509Certificate[0]), PW);
    gui.select(gui.root());
    assertTrue(GuiDriver.text(gui.component.getTreeDetail()).contains(msg("1835")));

    GuiDriver.click(gui.popup(gui.root()), msg("1505"));
    // Popup entry 1505 brings up the 1626 dialog, which is only cancelled here.
    GuiDriver.press(GuiDriver.dialog(msg("1626")), "BUTTON_CANCEL");
    GuiDriver.click(gui.popup(gui.root()), msg("1503"));
    GuiDriver.idle();
    assertEquals(msg("1606"), gui.app.getStatus());
    // Entry 1503 closes the wallet, which leaves the root with no children.
    assertEquals(0, gui.root().getItemCount());

    gui.openWallet(dir, PW);
    GuiDriver.click(gui.popup(gui.root()), msg("1504"));
    Dialog d = GuiDriver.dialog(msg("1622"));
    // The delete dialog takes the location and the password.
    GuiDriver.type(d, dir.getPath(), PW);
    GuiDriver.press(d, "BUTTON_OK");
    GuiDriver.answer(msg("1624"), "OK");
    assertFalse(new File(dir, "ewallet.p12").exists());
  }
}
