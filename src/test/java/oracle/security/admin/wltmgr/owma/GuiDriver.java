package oracle.security.admin.wltmgr.owma;

import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.TextComponent;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Permission;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JTree;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;

/**
 * Drives the running program in tests as a user does: starts OwmaApp as the container does
 * (init), clicks menu items on the event thread, and answers the modal dialogs they open from
 * the test thread.
 */
public class GuiDriver
{
  static
  {
    System.setProperty("sun.awt.disableGtkFileDialogs", "true");   // AWT file dialogs chooseFile can answer
  }

  public final OwmaApp app = new OwmaApp();
  public WalletComponent component;
  public WalletCommandHandler handler;

  public GuiDriver()
  {
    // init is what the container calls; component and handler are read only after it has built
    // them.
    app.init();
    component = app.appComponent;
    handler = component.getDetailComponent();
  }

  /** The menu bar's item that sends the command, or null. */
  public MenuCommandItem menuItem(String command)
  {
    // Only the bar's LWMenu children are searched, one level deep; nested submenus are not
    // entered.
    Container bar = app.getMenuBar().getContent();
    for (int m = 0; m < bar.getComponentCount(); m++)
    {
      if (!(bar.getComponent(m) instanceof LWMenu))
        continue;
      Container items = ((LWMenu)bar.getComponent(m)).getSubMenu().getContent();
      for (int i = 0; i < items.getComponentCount(); i++)
        if (items.getComponent(i) instanceof MenuCommandItem
            && command.equals(((MenuCommandItem)items.getComponent(i)).getCommand()))
          return (MenuCommandItem)items.getComponent(i);
    }
    return null;
  }

  /** Clicks the enabled menu item of the command on the event thread; returns at once. */
  public void menu(String command)
  {
    final MenuCommandItem item = menuItem(command);
    // A missing or disabled item fails at once, so a test never clicks what a user could not.
    if (item == null || !item.isEnabled())
      throw new IllegalStateException("menu item not enabled: " + command);
    // Sent later on the event thread and not awaited: the command may open a modal dialog, which
    // would hold invokeAndWait until answered.
    EventQueue.invokeLater(() -> item.dispatchEvent(
      new MouseEvent(item, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 2, 2, 1, false)));
  }

  /** Waits until the event thread has handled everything sent so far. */
  public static void idle() throws Exception
  {
    // An empty task queued behind all earlier events runs only after them.
    EventQueue.invokeAndWait(() -> { });
  }

  /** Waits for a showing dialog whose title or text holds the words. */
  public static Dialog dialog(String words) throws Exception
  {
    // 200 tries of 50 ms: about 10 s before the test fails.
    for (int tries = 0; tries < 200; tries++)
    {
      // Title or label text may match and the first showing match wins, so the words must single
      // out one dialog.
      for (Window w : Window.getWindows())
        if (w instanceof Dialog && w.isShowing()
            && (((Dialog)w).getTitle().contains(words) || text(w).contains(words)))
          return (Dialog)w;
      Thread.sleep(50);
    }
    throw new AssertionError("no dialog showing: " + words);
  }

  /** True while a dialog with these words shows. */
  public static boolean showing(String words)
  {
    for (Window w : Window.getWindows())
      if (w instanceof Dialog && w.isShowing()
          && (((Dialog)w).getTitle().contains(words) || text(w).contains(words)))
        return true;
    return false;
  }

  /** The message of the key, as the program shows it. */
  public static String msg(String key)
  {
    return OwmaApp.messages.getMessage(key, false);
  }

  /** The text fields of a container, in the order they were added. */
  public static List<TextComponent> fields(Container c)
  {
    List<TextComponent> found = new ArrayList<TextComponent>();
    // Depth-first, so the order follows component order inside each container.
    for (Component child : c.getComponents())
      if (child instanceof TextComponent)
        found.add((TextComponent)child);
      else if (child instanceof Container)
        found.addAll(fields((Container)child));
    return found;
  }

  /** The first component of the type in a container, or null. */
  public static <T> T find(Container c, Class<T> type)
  {
    return find(c, type, null);
  }

  /** The first component of the type with this name (any name if null) in a container, or null. */
  public static <T> T find(Container c, Class<T> type, String name)
  {
    for (Component child : c.getComponents())
    {
      // A match is returned before its own children are searched.
      if (type.isInstance(child) && (name == null || name.equals(child.getName())))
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

  /** Types the texts into the container's text fields, first to last. */
  public static void type(Container c, String... texts) throws Exception
  {
    List<TextComponent> f = fields(c);
    // More texts than fields throws IndexOutOfBoundsException; fewer leave the later fields as
    // they are.
    for (int i = 0; i < texts.length; i++)
    {
      final TextComponent field = f.get(i);
      final String text = texts[i];
      // Set on the event thread and awaited, so the text is in before the next step.
      EventQueue.invokeAndWait(() -> field.setText(text));
    }
  }

  /** Presses the button with this name or label in the container. */
  public static void press(Container c, String nameOrLabel) throws Exception
  {
    final Button b = button(c, nameOrLabel);
    if (b == null)
      throw new AssertionError("no button " + nameOrLabel + " in " + text(c));
    // Not awaited, as in menu(): the button may open or close a modal dialog.
    EventQueue.invokeLater(() -> b.dispatchEvent(
      new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand())));
  }

  private static Button button(Container c, String nameOrLabel)
  {
    for (Component child : c.getComponents())
    {
      // A button matches by component name or by label.
      if (child instanceof Button && (nameOrLabel.equals(child.getName())
                                      || nameOrLabel.equals(((Button)child).getLabel())))
        return (Button)child;
      if (child instanceof Container)
      {
        Button b = button((Container)child, nameOrLabel);
        if (b != null)
          return b;
      }
    }
    return null;
  }

  /** All the text a container shows in its labels. */
  public static String text(Container c)
  {
    StringBuilder s = new StringBuilder();
    for (Component child : c.getComponents())
    {
      if (child instanceof Label)
        s.append(((Label)child).getText()).append('\n');
      if (child instanceof MultiLineLabel)
        s.append(multiLineText((MultiLineLabel)child)).append('\n');
      if (child instanceof Container)
        s.append(text((Container)child));
    }
    return s.toString();
  }

  /** The text a MultiLineLabel paints (alerts show their message in one). */
  private static String multiLineText(MultiLineLabel label)
  {
    try
    {
      // The painted text sits in a private field, read by reflection; if the field is missing, the
      // test fails.
      java.lang.reflect.Field f = MultiLineLabel.class.getDeclaredField("text");
      f.setAccessible(true);
      return String.valueOf(f.get(label));
    }
    catch (ReflectiveOperationException e)
    {
      throw new AssertionError(e);
    }
  }

  /** Waits until the dialog has gone. */
  public static void hidden(Dialog d) throws Exception
  {
    // Up to 200 polls of 50 ms, about 10 s.
    for (int tries = 0; tries < 200 && d.isShowing(); tries++)
      Thread.sleep(50);
    if (d.isShowing())
      throw new AssertionError("still showing: " + d.getTitle());
  }

  /** Presses the button of the showing dialog with these words and waits until it has gone. */
  public static void answer(String words, String button) throws Exception
  {
    Dialog d = dialog(words);
    press(d, button);
    hidden(d);
  }

  /** Answers the showing directory chooser (title msg 1665) with dir, as a user picks it and presses Open. */
  public static void chooseDirectory(File dir) throws Exception
  {
    Dialog d = dialog(msg("1665"));
    final JFileChooser chooser = find(d, JFileChooser.class);
    // Selecting and approving on the event thread, as Open does; the chooser's dialog then closes.
    EventQueue.invokeAndWait(() -> { chooser.setSelectedFile(dir); chooser.approveSelection(); });
    hidden(d);
  }

  /**
   * Writes dir/ewallet.p12 under the password through the wallet API, holding one trusted
   * certificate (self-signed, made here) so that it is not empty; returns the certificate.
   */
  public static X509Certificate makeWallet(File dir, String password) throws Exception
  {
    KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
    g.initialize(1024);
    KeyPair kp = g.generateKeyPair();
    // nanoTime keeps each subject distinct between wallets made in one run.
    X500Name name = new X500Name("CN=Test Root " + System.nanoTime() + ", O=Test, C=US");
    long now = System.currentTimeMillis();
    // Serial is the current time; valid from a minute back for 365 days of 86400000 ms; basic
    // constraints mark it a CA, critical.
    X509Certificate cert = new JcaX509CertificateConverter().getCertificate(
      new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now), new Date(now - 60000),
                                      new Date(now + 86400000L * 365), name, kp.getPublic())
        .addExtension(Extension.basicConstraints, true, new BasicConstraints(true))
        .build(new JcaContentSignerBuilder("SHA256withRSA").build(kp.getPrivate())));
    OwmoClient wallet = new OwmoClient();
    wallet.openWallet(password);
    String pem = "-----BEGIN CERTIFICATE-----\n"
      + Base64.getMimeEncoder().encodeToString(cert.getEncoded()) + "\n-----END CERTIFICATE-----\n";
    // A nonzero result or a failed store fails the test at once.
    if (wallet.installCertsText("NZDST_CLEAR_PTP", pem) != 0 || !wallet.storeWallet(dir.getPath()))
      throw new AssertionError("could not make a wallet in " + dir);
    wallet.closeWallet();
    return cert;
  }

  /** Wallet > New with the password given twice, no certificate request; waits until the tree shows it. */
  public void newWallet(String password) throws Exception
  {
    menu("WALLET_NEW");
    Dialog d = dialog(msg("1595"));
    type(d, password, password);
    press(d, "BUTTON_OK");
    // msg 1599 offers a certificate request; No skips it.
    answer(msg("1599"), "No");
    idle();
  }

  /** Wallet > Open of the wallet in dir with the password; waits until the tree shows it. */
  public void openWallet(File dir, String password) throws Exception
  {
    menu("WALLET_OPEN");
    chooseDirectory(dir);
    Dialog d = dialog(msg("1601"));
    type(d, password);
    press(d, "BUTTON_OK");
    hidden(d);
    idle();
  }

  /**
   * Answers the showing AWT file dialog as a user does: picks name in dir, or cancels when name
   * is null (the static initializer above turns the GTK file dialogs off for this).
   */
  public static void chooseFile(File dir, String name) throws Exception
  {
    for (int tries = 0; tries < 200; tries++)
    {
      for (Window w : Window.getWindows())
        if (w instanceof java.awt.FileDialog && w.isShowing())
        {
          final java.awt.FileDialog fd = (java.awt.FileDialog)w;
          EventQueue.invokeAndWait(() -> {
            // All three run in one event, so the program, whose modal show returns only after it,
            // reads the values set here. A null name reads as a cancel.
            fd.setVisible(false);
            // The trailing separator lets getDirectory() + getFile() form the path.
            fd.setDirectory(dir.getPath() + File.separator);
            fd.setFile(name);
          });
          return;
        }
      Thread.sleep(50);
    }
    throw new AssertionError("no file dialog");
  }

  /**
   * Answers the showing certificate source dialog (msg 1051) titled title: with the text pasted
   * into the paste dialog, or (text null) with the file picked in the file dialog.
   */
  public static void source(String title, String text, File file) throws Exception
  {
    Dialog d = dialog(msg("1051"));
    assertTrue(d.getTitle().equals(title));
    final Checkbox paste = find(d, Checkbox.class, "CUTnPASTE");
    // Checked leads to the paste dialog (msg 1054), unchecked to a file dialog.
    EventQueue.invokeAndWait(() -> paste.setState(text != null));
    press(d, "BUTTON_OK");
    hidden(d);
    if (text == null)
    {
      chooseFile(file.getParentFile(), file.getName());
      return;
    }
    d = dialog(msg("1054"));
    type(d, text);
    press(d, "BUTTON_OK");
    hidden(d);
  }

  /** The wallet node, the top of the tree under its root. */
  public DTreeItem root()
  {
    // Item 0 under the tree's root is the wallet node.
    return component.getTree().getRoot().getItem(0);
  }

  /** The labels under the wallet node, one a line, two spaces in for each level, levels deep. */
  public String tree(int levels)
  {
    return labels(root(), "", levels);
  }

  private static String labels(DTreeItem item, String indent, int levels)
  {
    StringBuilder s = new StringBuilder();
    // Example: tree(1) gives one "label\n" per child; tree(2) adds their children two spaces in.
    for (int i = 0; levels > 0 && i < item.getItemCount(); i++)
      s.append(indent).append(item.getItem(i).getLabel()).append('\n')
       .append(labels(item.getItem(i), indent + "  ", levels - 1));
    return s.toString();
  }

  /** Clicks the tree node as a user does and waits until the detail pane shows its page. */
  public void select(DTreeItem item) throws Exception
  {
    EventQueue.invokeAndWait(() -> component.getTree().setSelectedItem(item));
    idle();
  }

  /** Right-clicks the tree node as a user does; returns the popup menu the tree shows. */
  public PopupMenu popup(DTreeItem item) throws Exception
  {
    final JTree tree = find(component.getTree(), JTree.class);
    // The frame must show for the tree to have laid-out rows to aim at.
    EventQueue.invokeAndWait(() -> app.getFrame().setVisible(true));
    EventQueue.invokeAndWait(() -> {
      int row = 0;
      // The item must be a shown row; past the last row getPathForRow gives null and this throws.
      while (tree.getPathForRow(row).getLastPathComponent() != item)
        row++;
      Rectangle r = tree.getRowBounds(row);
      // Right-button press marked as the popup trigger, five pixels in and at mid-height of the
      // row.
      tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
        MouseEvent.BUTTON3_DOWN_MASK, r.x + 5, r.y + r.height / 2, 1, true, MouseEvent.BUTTON3));
    });
    // the container's tree keeps the popup it shows
    java.lang.reflect.Field f = DataDrivenTree.class.getDeclaredField("popup");
    f.setAccessible(true);
    return (PopupMenu)f.get(component.getTree());
  }

  /** Clicks the popup entry with this label (mnemonic '&' and accelerator ignored) as a user does; it must be enabled. */
  public static void click(PopupMenu menu, String label)
  {
    // Example: "&Remove\tDel" matches an entry labelled "Remove".
    String shown = label.replace("&", "");
    if (shown.indexOf('\t') >= 0)
      shown = shown.substring(0, shown.indexOf('\t'));
    for (int i = 0; i < menu.getItemCount(); i++)
    {
      final MenuItem m = menu.getItem(i);
      if (m.getLabel().equals(shown))
      {
        assertTrue(shown, m.isEnabled());
        // Not awaited: the entry may open a modal dialog.
        EventQueue.invokeLater(() -> m.dispatchEvent(
          new ActionEvent(m, ActionEvent.ACTION_PERFORMED, m.getActionCommand())));
        return;
      }
    }
    throw new AssertionError("no popup entry " + shown);
  }

  /** Steps a test runs while System.exit is trapped. */
  public interface Steps
  {
    void run() throws Exception;
  }

  /** Runs the steps with System.exit trapped; returns the status passed to System.exit, or -1. */
  @SuppressWarnings("removal")
  public static int exitStatus(Steps steps) throws Exception
  {
    // An array so the anonymous class can record the code; -1 stays when exit is never called.
    final int[] status = {-1};
    SecurityManager old = System.getSecurityManager();
    // Needs a JDK that still lets setSecurityManager be called at run time.
    System.setSecurityManager(new SecurityManager()
    {
      // Every other permission is granted; only exit is changed.
      public void checkPermission(Permission p) { }
      public void checkExit(int code)
      {
        status[0] = code;
        // Thrown back to the caller of System.exit, so the JVM keeps running.
        throw new SecurityException("exit");
      }
    });
    try
    {
      steps.run();
    }
    finally
    {
      // Restored even when the steps throw.
      System.setSecurityManager(old);
    }
    return status[0];
  }

  /** Closes the program's window. */
  public void close()
  {
    app.getFrame().dispose();
  }
}
