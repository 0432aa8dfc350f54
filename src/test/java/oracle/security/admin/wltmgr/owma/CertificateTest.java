package oracle.security.admin.wltmgr.owma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.TextComponent;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.security.cert.X509Certificate;

import javax.swing.JTree;

import oracle.ewt.dTree.DTreeItem;
import oracle.security.wallet.TestPki;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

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
    System.setProperty("sun.awt.disableGtkFileDialogs", "true");
    gui = new GuiDriver();
    new File(gui.handler.getWallet().getDefaultDirectory()).mkdirs();
    dir = Files.createTempDirectory("certs").toFile();
    gui.app.start();
    gui.newWallet(PW);
  }

  @After
  public void tearDown()
  {
    gui.close();
  }

  private static String msg(String key)
  {
    return OwmaApp.messages.getMessage(key, false);
  }

  /** The label of the Certificate node in this state (msg 1557 Requested, 1558 Ready, ...). */
  private static String node(String stateKey)
  {
    return msg("1551") + ":[" + msg(stateKey) + "]\n";
  }

  private String tree()
  {
    StringBuilder s = new StringBuilder();
    DTreeItem w = gui.component.getTree().getRoot().getItem(0);
    for (int i = 0; i < w.getItemCount(); i++)
      s.append(w.getItem(i).getLabel()).append('\n');
    return s.toString();
  }

  /** Clicks the i-th Certificate node as a user does. */
  private void select(int i) throws Exception
  {
    final DTreeItem item = gui.component.getTree().getRoot().getItem(0).getItem(i);
    EventQueue.invokeAndWait(() -> gui.component.getTree().setSelectedItem(item));
    GuiDriver.idle();
  }

  /** The text of the detail pane's field with this name. */
  private String detail(String name)
  {
    for (TextComponent t : GuiDriver.fields(gui.component.getTreeDetail()))
      if (name.equals(t.getName()))
        return t.getText();
    throw new AssertionError("no field " + name);
  }

  private static <T extends Component> T find(Container c, Class<T> type, String name)
  {
    for (Component child : c.getComponents())
    {
      if (type.isInstance(child) && name.equals(child.getName()))
        return type.cast(child);
      if (child instanceof Container)
      {
        T t = find((Container)child, type, name);
        if (t != null)
          return t;
      }
    }
    return null;
  }

  /** Picks an item of a named choice as a user does. */
  private static void choose(Container c, String name, String item) throws Exception
  {
    final Choice choice = find(c, Choice.class, name);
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

  /** Answers the certificate source dialog, then the paste dialog with text or the file dialog with file. */
  private static void source(String title, String text, File file) throws Exception
  {
    Dialog d = GuiDriver.dialog(msg("1051"));
    assertTrue(d.getTitle().equals(title));
    final Checkbox paste = find(d, Checkbox.class, "CUTnPASTE");
    EventQueue.invokeAndWait(() -> paste.setState(text != null));
    GuiDriver.press(d, "BUTTON_OK");
    GuiDriver.hidden(d);
    if (text == null)
    {
      GuiDriver.chooseFile(file.getParentFile(), file.getName());
      return;
    }
    d = GuiDriver.dialog(msg("1054"));
    GuiDriver.type(d, text);
    GuiDriver.press(d, "BUTTON_OK");
    GuiDriver.hidden(d);
  }

  /** Makes a request with the dialog's fields; answers the created message. */
  private void makeRequest(String cn) throws Exception
  {
    gui.menu("CERT_CREAT");
    GuiDriver.press(request(cn, "Dev", "Example", "Town", "State"), "BUTTON_OK");
    GuiDriver.answer(msg("1081").substring(0, 30), "OK");
    GuiDriver.idle();
  }

  /** Right-clicks the i-th Certificate node as a user does; returns the popup the tree shows. */
  private PopupMenu popup(int i) throws Exception
  {
    final DataDrivenTree t = gui.component.getTree();
    final JTree jt = jtree(t);
    final DTreeItem item = t.getRoot().getItem(0).getItem(i);
    EventQueue.invokeAndWait(() -> {
      int row = 0;
      while (jt.getPathForRow(row).getLastPathComponent() != item)
        row++;
      java.awt.Rectangle r = jt.getRowBounds(row);
      jt.dispatchEvent(new MouseEvent(jt, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                                      MouseEvent.META_DOWN_MASK, r.x + 5, r.y + r.height / 2, 1, true,
                                      MouseEvent.BUTTON3));
    });
    java.lang.reflect.Field f = DataDrivenTree.class.getDeclaredField("popup");
    f.setAccessible(true);
    return (PopupMenu)f.get(t);
  }

  private static JTree jtree(Container c)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof JTree)
        return (JTree)child;
      if (child instanceof Container && jtree((Container)child) != null)
        return jtree((Container)child);
    }
    return null;
  }

  /** Chooses the popup entry labelled by msg key, as a user clicks it. */
  private static void click(PopupMenu p, String key) throws Exception
  {
    String label = msg(key).replace("&", "");
    for (int i = 0; i < p.getItemCount(); i++)
    {
      final MenuItem m = p.getItem(i);
      if (m.getLabel().equals(label))
      {
        assertTrue(label, m.isEnabled());
        EventQueue.invokeLater(() -> m.dispatchEvent(new ActionEvent(m, ActionEvent.ACTION_PERFORMED, label)));
        return;
      }
    }
    throw new AssertionError("no popup entry " + label);
  }

  @Test
  public void requestsFromFieldsAndAdvancedDnShowTheirPages() throws Exception
  {
    select(0);
    assertTrue(GuiDriver.text(gui.component.getTreeDetail()).contains(msg("1086").substring(0, 20)));

    makeRequest("Alice");
    assertEquals(node("1557") + msg("1552") + "\n", tree());
    select(0);
    assertEquals("C=AF,ST=State,L=Town,O=Example,OU=Dev,CN=Alice", detail("IdentityField"));
    assertEquals("1024", detail("KeySizeField"));
    assertEquals("RSA", detail("KeyTypeField"));
    assertTrue(detail("CertReqField").startsWith("-----BEGIN NEW CERTIFICATE REQUEST-----"));

    // Advanced: the DN typed as text, with the key size chosen in the request dialog
    gui.menu("CERT_CREAT");
    Dialog d = request("Bob");
    choose(d, "KeyChoice", "2048");
    assertEquals("CN=Bob, OU=Dev, O=Example, L=Town, ST=State, C=AF", GuiDriver.fields(d).get(5).getText());
    GuiDriver.press(d, "ADVANCED");
    GuiDriver.hidden(d);
    d = GuiDriver.dialog(msg("1638"));
    assertTrue(GuiDriver.text(d).contains("2048"));
    GuiDriver.type(d, "CN=Carol, O=Other, C=US");
    GuiDriver.press(d, "BUTTON_OK");
    GuiDriver.answer(msg("1081").substring(0, 30), "OK");
    GuiDriver.idle();
    assertEquals(node("1557") + node("1557") + msg("1552") + "\n", tree());
    select(1);
    assertEquals("C=US,O=Other,CN=Carol", detail("IdentityField"));
    assertEquals("2048", detail("KeySizeField"));
  }

  @Test
  public void requestWithoutCnOrWithEmptyDnIsRefused() throws Exception
  {
    gui.menu("CERT_CREAT");
    Dialog d = request("", "Dev");
    GuiDriver.press(d, "BUTTON_OK");
    GuiDriver.answer(msg("1640"), "Yes");
    d = request();
    GuiDriver.press(d, "ADVANCED");
    d = GuiDriver.dialog(msg("1638"));
    GuiDriver.type(d, "");
    GuiDriver.press(d, "BUTTON_OK");
    GuiDriver.answer(msg("1639"), "OK");
    d = request();
    GuiDriver.press(d, "BUTTON_OK");
    GuiDriver.answer(msg("1640"), "No");
    GuiDriver.idle();
    assertEquals(node("1556") + msg("1552") + "\n", tree());
  }

  @Test
  public void requestExportedSignedAndPastedBecomesReadyWithItsCa() throws Exception
  {
    makeRequest("Alice");
    File out = new File(dir, "req.pem");

    select(0);
    gui.menu("CERT_EXP_CR");
    GuiDriver.chooseFile(dir, null);
    Thread.sleep(300);
    GuiDriver.idle();
    assertFalse(out.exists());
    assertFalse(GuiDriver.showing(msg("1659")));

    gui.menu("CERT_EXP_CR");
    GuiDriver.chooseFile(dir, "req.pem");
    GuiDriver.idle();
    String pem = new String(Files.readAllBytes(out.toPath()));
    assertEquals(gui.handler.getWallet().getCertRequestText(0), pem);
    assertTrue(gui.app.getStatus().startsWith(msg("1658")));

    TestPki pki = new TestPki("CN=Test CA, O=Example, C=US");
    X509Certificate cert = pki.sign(pem);
    gui.menu("CERT_IMP");
    source(msg("1643"), "no certificate", null);
    GuiDriver.answer(msg("1645").substring(0, 30), "OK");

    gui.menu("CERT_IMP");
    source(msg("1643"), TestPki.pem(cert), null);
    GuiDriver.answer(msg("1693").substring(0, 30), "Yes");
    source(msg("1646"), TestPki.pem(pki.ca), null);
    GuiDriver.idle();
    assertEquals(msg("1644"), gui.app.getStatus());
    assertEquals(node("1558") + msg("1552") + "\n", tree());

    select(0);
    assertEquals(cert.getSubjectX500Principal().getName(), detail("Subject"));
    assertEquals(pki.ca.getSubjectX500Principal().getName(), detail("Issuer"));
    assertEquals("3", detail("Version"));
    assertEquals(cert.getSerialNumber().toString(), detail("Serial"));
    assertEquals(cert.getNotAfter().toString(), detail("Exp"));
    assertEquals("1024", detail("KeySize"));
    assertEquals("RSA", detail("KeyType"));
    assertTrue(detail("KeyUsage").length() > 0);
    assertEquals(47, detail("certMD5Fp").length());
    assertEquals(59, detail("certSHA1Fp").length());
  }

  @Test
  public void certificateFromFileIsExportedThenRemovedBackToRequestThenRequestRemoved() throws Exception
  {
    makeRequest("Alice");
    TestPki pki = new TestPki("CN=Test CA, O=Example, C=US");
    X509Certificate cert = pki.sign(gui.handler.getWallet().getCertRequestText(0));
    File in = TestPki.write(dir, "cert.pem", TestPki.pem(cert, pki.ca).getBytes());

    select(0);
    gui.menu("CERT_EXP_UC");
    GuiDriver.answer(msg("1409"), "OK");
    gui.menu("CERT_REM_USERCERT");
    GuiDriver.answer(msg("1409"), "OK");

    gui.menu("CERT_IMP");
    source(msg("1643"), null, in);
    GuiDriver.idle();
    assertEquals(node("1558") + msg("1552") + "\n", tree());

    select(0);
    gui.menu("CERT_EXP_UC");
    GuiDriver.chooseFile(dir, "user.pem");
    GuiDriver.idle();
    assertEquals(TestPki.pem(cert).replaceAll("\\s", ""),
                 new String(Files.readAllBytes(new File(dir, "user.pem").toPath())).replaceAll("\\s", ""));
    assertTrue(gui.app.getStatus().startsWith(msg("1655")));

    select(0);
    gui.menu("CERT_REM_CR");
    GuiDriver.answer(msg("1414"), "OK");
    gui.menu("CERT_REM_USERCERT");
    GuiDriver.answer(msg("1650"), "Yes");
    GuiDriver.idle();
    assertEquals(node("1557") + msg("1552") + "\n", tree());

    select(0);
    gui.menu("CERT_REM_CR");
    GuiDriver.answer(msg("1410"), "Yes");
    GuiDriver.idle();
    assertEquals(node("1556") + msg("1552") + "\n", tree());
  }

  @Test
  public void certificateNodePopupOffersTheCommandsAndRunsThem() throws Exception
  {
    PopupMenu p = popup(0);
    String[] keys = {"1301", "1302", "1530", "1522", "1527", "1528"};
    assertEquals(keys.length, p.getItemCount());
    for (int i = 0; i < keys.length; i++)
      assertEquals(msg(keys[i]).replace("&", ""), p.getItem(i).getLabel());

    click(p, "1301");
    GuiDriver.press(request("Alice"), "BUTTON_OK");
    GuiDriver.answer(msg("1081").substring(0, 30), "OK");
    GuiDriver.idle();
    assertEquals(node("1557") + msg("1552") + "\n", tree());

    click(popup(0), "1528");
    GuiDriver.chooseFile(dir, "req.pem");
    GuiDriver.idle();
    String pem = new String(Files.readAllBytes(new File(dir, "req.pem").toPath()));
    TestPki pki = new TestPki("CN=Test CA, O=Example, C=US");
    X509Certificate cert = pki.sign(pem);

    click(popup(0), "1522");
    source(msg("1643"), TestPki.pem(cert, pki.ca), null);
    GuiDriver.idle();
    assertEquals(node("1558") + msg("1552") + "\n", tree());

    click(popup(0), "1527");
    GuiDriver.chooseFile(dir, "user.pem");
    GuiDriver.idle();
    assertTrue(new File(dir, "user.pem").length() > 0);

    click(popup(0), "1530");
    GuiDriver.answer(msg("1650"), "Yes");
    GuiDriver.idle();
    click(popup(0), "1302");
    GuiDriver.answer(msg("1410"), "Yes");
    GuiDriver.idle();
    assertEquals(node("1556") + msg("1552") + "\n", tree());
    assertFalse(GuiDriver.showing(msg("1637")));
  }
}
