/*
 * JUnit tests that drive the wallet manager GUI through GuiDriver: the main window and menu state
 * after start, the help and about commands, and both ways of exiting. Each test builds its own
 * GuiDriver, and tearDown closes it. The exit tests run their action inside GuiDriver.exitStatus,
 * then check the returned status and that the frame was disposed.
 */
package oracle.security.admin.wltmgr.owma;

import static oracle.security.admin.wltmgr.owma.GuiDriver.msg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;

import org.junit.After;
import org.junit.Test;

/** J1-J4: start-up, Help Topics, About and Exit, as the container runs the program. */
public class AppStartTest
{
  private GuiDriver gui;

  @After
  public void tearDown()
  {
    // Null only when building the driver failed, leaving nothing to close.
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
    assertEquals(msg("1586"), gui.app.getFrame().getTitle());
    // No window of a class named SplashWindow may still be showing once start has run and the
    // queue is idle.
    for (Window w : Window.getWindows())
      assertFalse(w.getClass().getSimpleName().equals("SplashWindow") && w.isShowing());
    assertEquals(msg("1587"), gui.app.getStatus());
    assertEquals("Wallet", gui.root().getLabel());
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
    // The help book must open as exactly one new showing frame; every other showing frame is then
    // disposed so later tests start from the main window alone.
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
    assertEquals(msg("1586"), about.getTitle());
    GuiDriver.press(about, "OK");
    GuiDriver.idle();
    assertFalse(about.isShowing());
  }

  @Test
  public void exitEndsTheProgram() throws Exception
  {
    gui = new GuiDriver();
    assertEquals(0, GuiDriver.exitStatus(() -> {
      gui.menu("WALLET_EXIT");
      GuiDriver.idle();
    }));
    assertFalse(gui.app.getFrame().isDisplayable());
  }

  @Test
  public void closingTheWindowWithNoWalletOpenEndsTheProgram() throws Exception
  {
    gui = new GuiDriver();
    assertEquals(0, GuiDriver.exitStatus(() -> {
      // Posted to the event queue so the closing is handled on the dispatch thread, as a real
      // window close would be.
      EventQueue.invokeLater(() -> gui.app.getFrame().dispatchEvent(
        new WindowEvent(gui.app.getFrame(), WindowEvent.WINDOW_CLOSING)));
      GuiDriver.idle();
    }));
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
