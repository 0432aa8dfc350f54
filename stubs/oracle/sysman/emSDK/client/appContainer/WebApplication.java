// Stand-in for the application container's WebApplication (not available): the application
// window and its host. init builds the frame: a menu bar (the container's File menu first, the
// components' menus, then Help with Help Topics - command "3016" - and About), a toolbar row with
// the title-area image at its right, the component in the centre and a status line. start shows
// the frame; closing it (or File > Exit) asks the component isExitAllowed before exit.
// main(args) creates the application class named in args[0] and calls init() and start().
package oracle.sysman.emSDK.client.appContainer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;

public class WebApplication implements ImageLoader {
    /** The command Help > Help Topics sends to the adapters whose menus are in the menu bar. */
    private static final String HELP_TOPICS = "3016";

    private BufferedFrame frame;
    private LWMenuBar menuBar;
    private LWMenu helpMenu;
    private Panel toolBarArea;
    private TitleImage titleImage;
    private Label statusLine;
    private TreeDetailAppComponent component;
    private final List<CommandAdapter> adapters = new ArrayList<CommandAdapter>();

    public WebApplication() {
    }

    /** Creates the application named in args[0], then runs init() and start() on this thread. */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java " + WebApplication.class.getName() + " <application class>");
            System.exit(2);
        }
        WebApplication app = (WebApplication)Class.forName(args[0]).getDeclaredConstructor().newInstance();
        app.init();
        app.start();
    }

    public void init() {
        frame = new BufferedFrame("");
        frame.setLayout(new BorderLayout());

        menuBar = new LWMenuBar();
        LWMenu fileMenu = new LWMenu("&File", new LWPopupMenu());
        MenuCommandItem exitItem = new MenuCommandItem("EXIT", "E&xit");
        exitItem.addActionListener(e -> exitIfAllowed());
        fileMenu.getSubMenu().add(exitItem);
        menuBar.add(fileMenu);

        helpMenu = new LWMenu("&Help", new LWPopupMenu());
        MenuCommandItem topicsItem = new MenuCommandItem(HELP_TOPICS, "&Help Topics");
        topicsItem.addActionListener(e -> showHelpTopics());
        helpMenu.getSubMenu().add(topicsItem);
        helpMenu.getSubMenu().add(new LWMenuSeparator());
        // entry 2 closes the container's own part of the menu; an application may remove it
        helpMenu.getSubMenu().add(new LWMenuSeparator());
        MenuCommandItem aboutItem = new MenuCommandItem("ABOUT", "&About...");
        aboutItem.addActionListener(e -> {
            if (component != null)
                component.aboutBoxRequested();
        });
        helpMenu.getSubMenu().add(aboutItem);
        menuBar.add(helpMenu);

        toolBarArea = new Panel(new FlowLayout(FlowLayout.LEFT, 2, 2));
        titleImage = new TitleImage();
        Panel toolRow = new Panel(new BorderLayout());
        toolRow.add(toolBarArea, BorderLayout.CENTER);
        toolRow.add(titleImage, BorderLayout.EAST);
        Panel top = new Panel(new BorderLayout());
        top.add(menuBar, BorderLayout.NORTH);
        top.add(toolRow, BorderLayout.CENTER);
        frame.add(top, BorderLayout.NORTH);

        statusLine = new Label(" ");
        frame.add(statusLine, BorderLayout.SOUTH);

        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                exitIfAllowed();
            }
        });
        frame.setSize(640, 480);
    }

    /** Shows the application window. */
    public void start() {
        frame.validate();
        frame.setVisible(true);
    }

    public Frame getFrame() {
        return frame;
    }

    public void setFrameSize(int width, int height) {
        frame.setSize(width, height);
    }

    public void setApplicationName(String name) {
        frame.setTitle(name);
    }

    public void addTitleAreaImage(Image image) {
        titleImage.setImage(image);
        frame.validate();
    }

    public void showStatus(String text) {
        statusLine.setText(text);
    }

    /** The text on the status line. */
    public String getStatus() {
        return statusLine.getText();
    }

    public LWMenuBar getMenuBar() {
        return menuBar;
    }

    public LWMenu getHelpMenu() {
        return helpMenu;
    }

    /** Adds the component: runs its initClient, then shows it in the centre of the window. */
    public void addApplicationComponent(TreeDetailAppComponent component) {
        this.component = component;
        component.startClient();
        frame.add(component.getSplitter(), BorderLayout.CENTER);
        frame.validate();
    }

    /** Puts an adapter's menu before Help; Help Topics is sent to that adapter too. */
    public void addMenu(LWMenu menu, CommandAdapter adapter) {
        int help = 0;
        while (menuBar.getComponent(help) != helpMenu)
            help++;
        menuBar.add(menu, help);
        if (!adapters.contains(adapter))
            adapters.add(adapter);
        frame.validate();
    }

    /** Shows an adapter's toolbar in the toolbar row. */
    public void addToolBar(ToolBar toolBar) {
        toolBarArea.add(toolBar);
        frame.validate();
    }

    /** Ends the application. */
    public void exit() {
        frame.dispose();
        System.exit(0);
    }

    private void exitIfAllowed() {
        if (component == null || component.isExitAllowed())
            exit();
    }

    private void showHelpTopics() {
        if (adapters.isEmpty()) {
            if (component != null)
                component.showHelpContents();
            return;
        }
        for (CommandAdapter adapter : new ArrayList<CommandAdapter>(adapters))
            adapter.commandIssued(new CommandEvent(this, HELP_TOPICS));
    }

    /** The title-area image, at the right end of the toolbar row. */
    private static class TitleImage extends Component {
        private Image image;

        void setImage(Image image) {
            this.image = image;
            invalidate();
            repaint();
        }

        public Dimension getPreferredSize() {
            if (image == null)
                return new Dimension(0, 0);
            return new Dimension(Math.max(image.getWidth(this), 0), Math.max(image.getHeight(this), 0));
        }

        public boolean imageUpdate(Image img, int flags, int x, int y, int w, int h) {
            if ((flags & (WIDTH | HEIGHT)) != 0 && getParent() != null) {
                invalidate();
                getParent().validate();
            }
            return super.imageUpdate(img, flags, x, y, w, h);
        }

        public void paint(Graphics g) {
            if (image != null)
                g.drawImage(image, getWidth() - Math.max(image.getWidth(this), 0), 0, this);
        }
    }
}
