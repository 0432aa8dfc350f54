package oracle.security.admin.wltmgr.owma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.security.Permission;

import org.junit.After;
import org.junit.Test;

/** J1-J4: start-up, Help Topics, About and Exit, as the container runs the program. */
public class AppStartTest
{
  private GuiDriver gui;

  @After
  public void tearDown()
  {
    if (gui != null)
      gui.close();
  }

  @Test
  public void startShowsTheMainWindowWithCommandsAsInitClientSetsThem() throws Exception
  {
    gui = new GuiDriver();
    gui.app.start();
    GuiDriver.idle();

    assertTrue(gui.app.getFrame().isShowing());
    assertEquals(OwmaApp.messages.getMessage("1586", false), gui.app.getFrame().getTitle());
    for (Window w : Window.getWindows())
      assertFalse(w.getClass().getSimpleName().equals("SplashWindow") && w.isShowing());
    assertEquals(OwmaApp.messages.getMessage("1587", false), gui.app.getStatus());
    assertEquals("Wallet", gui.component.getTree().getRoot().getItem(0).getLabel());
    assertTrue(gui.menuItem("WALLET_NEW").isEnabled());
    assertTrue(gui.menuItem("WALLET_OPEN").isEnabled());
    assertTrue(gui.menuItem("WALLET_DOWNLOAD").isEnabled());
    assertFalse(gui.menuItem("WALLET_SAVE").isEnabled());
    assertFalse(gui.menuItem("WALLET_CLOSE").isEnabled());
    assertFalse(gui.menuItem("CERT_CREAT").isEnabled());
  }

  @Test
  public void helpTopicsShowsTheHelpBook() throws Exception
  {
    gui = new GuiDriver();
    int before = showingFrames();
    gui.menu("3016");
    GuiDriver.idle();
    assertEquals(before + 1, showingFrames());
    for (Frame f : Frame.getFrames())
      if (f.isShowing() && f != gui.app.getFrame())
        f.dispose();
  }

  @Test
  public void aboutShowsTheAboutBoxUntilOk() throws Exception
  {
    gui = new GuiDriver();
    gui.menu("ABOUT");
    Dialog about = GuiDriver.dialog("Version");
    assertEquals(OwmaApp.messages.getMessage("1586", false), about.getTitle());
    GuiDriver.press(about, "OK");
    GuiDriver.idle();
    assertFalse(about.isShowing());
  }

  @Test
  public void exitEndsTheProgram() throws Exception
  {
    gui = new GuiDriver();
    final int[] status = {-1};
    SecurityManager old = System.getSecurityManager();
    System.setSecurityManager(new SecurityManager()
    {
      public void checkPermission(Permission p) { }
      public void checkExit(int code)
      {
        status[0] = code;
        throw new SecurityException("exit");
      }
    });
    try
    {
      gui.menu("WALLET_EXIT");
      GuiDriver.idle();
    }
    finally
    {
      System.setSecurityManager(old);
    }
    assertEquals(0, status[0]);
    assertFalse(gui.app.getFrame().isDisplayable());
  }

  private static int showingFrames()
  {
    int n = 0;
    for (Frame f : Frame.getFrames())
      if (f.isShowing())
        n++;
    return n;
  }
}
