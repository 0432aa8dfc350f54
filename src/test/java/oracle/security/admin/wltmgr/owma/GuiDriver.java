package oracle.security.admin.wltmgr.owma;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.TextComponent;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;

/**
 * Drives the running program in tests as a user does: starts OwmaApp as the container does
 * (init), clicks menu items on the event thread, and answers the modal dialogs they open from
 * the test thread.
 */
public class GuiDriver
{
  public final OwmaApp app = new OwmaApp();
  public WalletComponent component;
  public WalletCommandHandler handler;

  public GuiDriver()
  {
    app.init();
    component = app.appComponent;
    handler = component.getDetailComponent();
  }

  /** The menu bar's item that sends the command, or null. */
  public MenuCommandItem menuItem(String command)
  {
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
    if (item == null || !item.isEnabled())
      throw new IllegalStateException("menu item not enabled: " + command);
    EventQueue.invokeLater(() -> item.dispatchEvent(
      new MouseEvent(item, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 2, 2, 1, false)));
  }

  /** Waits until the event thread has handled everything sent so far. */
  public static void idle() throws Exception
  {
    EventQueue.invokeAndWait(() -> { });
  }

  /** Waits for a showing dialog whose title or text holds the words. */
  public static Dialog dialog(String words) throws Exception
  {
    for (int tries = 0; tries < 200; tries++)
    {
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

  /** The text fields of a container, in the order they were added. */
  public static List<TextComponent> fields(Container c)
  {
    List<TextComponent> found = new ArrayList<TextComponent>();
    for (Component child : c.getComponents())
      if (child instanceof TextComponent)
        found.add((TextComponent)child);
      else if (child instanceof Container)
        found.addAll(fields((Container)child));
    return found;
  }

  /** Types the texts into the container's text fields, first to last. */
  public static void type(Container c, String... texts) throws Exception
  {
    List<TextComponent> f = fields(c);
    for (int i = 0; i < texts.length; i++)
    {
      final TextComponent field = f.get(i);
      final String text = texts[i];
      EventQueue.invokeAndWait(() -> field.setText(text));
    }
  }

  /** Presses the button with this name or label in the container. */
  public static void press(Container c, String nameOrLabel) throws Exception
  {
    final Button b = button(c, nameOrLabel);
    if (b == null)
      throw new AssertionError("no button " + nameOrLabel + " in " + text(c));
    EventQueue.invokeLater(() -> b.dispatchEvent(
      new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand())));
  }

  private static Button button(Container c, String nameOrLabel)
  {
    for (Component child : c.getComponents())
    {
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
      if (child instanceof Container)
        s.append(text((Container)child));
    }
    return s.toString();
  }

  /** Closes the program's window. */
  public void close()
  {
    app.getFrame().dispose();
  }
}
