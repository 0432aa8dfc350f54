package oracle.security.admin.wltmgr.owma;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.lang.reflect.Constructor;
import java.text.MessageFormat;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.security.admin.util.ImageResourceBundle;
import oracle.security.admin.util.SplashManager;
import oracle.security.admin.wltmgr.walletpages.HiddenPasswordDialog;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This class extends WebApplication and is a concrete
 * UI class.
 */
public class OwmaApp extends WebApplication {
    /**
     * Shared by all instances. init points it at the resource package before any message is read.
     */
    protected static MessageBundle messages = new MessageBundle("Owm");
    private ImageResourceBundle resourceLoader;

    // members
    WalletComponent appComponent;
    private static SplashManager splashScreen = null;

    public static boolean isWindows = false;
    
    static {
        // Decided once at class load. It stays false when os.name is absent.
        if (System.getProperty("os.name", "DEFAULT").startsWith("Windows"))
            isWindows = true;
    }
    /**
     * Constructor.
     */
    public OwmaApp() {
    }

    /**
     * Application init.
     */
    public void init() {
        super.init();
        setFrameSize(750, 600);
        centerWindow(getFrame());
        messages.setPackage("oracle.security.resources");
        resourceLoader = new ImageResourceBundle("Owm");

        // load the splash first
        initSplash();

        // Windows hosts get the component with the registry-backed client and the registry menu
        // item.
        if (isWindows)
            appComponent = new WindowsAppComponent(this);
        else
            appComponent = new WalletComponent(this);

        // set the frame icon
        Image frameIcon = resourceLoader.getImage("1003");
        if (frameIcon != null)
            getFrame().setIconImage(frameIcon);

        // add the title area image
        Image companyLogo = resourceLoader.getImage("1002");
        if (companyLogo != null)
            addTitleAreaImage(companyLogo);

        // set the application name
        setApplicationName(messages.getMessage("1586", false));

        // set the initial status text
        showStatus(messages.getMessage("1587", false));

        // add application component
        addApplicationComponent(appComponent);
        // Removes the first menu from the bar and the third entry of the help menu. Both indexes
        // depend on the menu order built by WebApplication.
        getMenuBar().getContent().remove(0);
        getHelpMenu().getSubMenu().getContent().remove(2);
    }

    /**
     * Application start.
     */
    public void start() {
        // in case the splash is still on screen, make sure it's on top
        SplashManager.bringToFront();

        // keep the splash opened for at least 5 seconds
        try {
            // Blocks the calling thread for 5 seconds before the splash is closed.
            Thread.currentThread().sleep(5000);
        } catch (Exception e) {
        }

        // remove splash
        hideSplash();

        // let WebApplication start
        super.start();

        // running Automation
        if (System.getProperty("enable_autotestss_jfcunitsfdkj9787863459086", "DEFAULT").equals("true6787866falsefdghfhgtrue"))
            runAutomation();
        
        // faking password dialog - will show password dialog in hidden state
        new HiddenPasswordDialog(new BufferedFrame("HiddenFrame"), "HiddenDialog");
        
         // faking the Enter key
        try {
            // Sends one Enter press and release to whichever window has focus, right after the
            // hidden dialog is created. Any failure, such as Robot being unavailable, is dropped.
            Robot keyEnter = new Robot();
            keyEnter.keyPress(KeyEvent.VK_ENTER);
            keyEnter.keyRelease(KeyEvent.VK_ENTER);
        } catch(Exception e) {
            // just eat it
        }
    }

    public LWMenuBar getAppMenuBar() {
        return getMenuBar();
    }

    /**
     * Centres on the screen using the window's current size. For example, a 1920x1080 screen and a
     * 750x600 frame give x=585, y=240.
     */
    public void centerWindow(Window window) {
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        int w = window.getSize().width;
        int h = window.getSize().height;
        int x = dim.width / 2 - w / 2;
        int y = dim.height / 2 - h / 2;
        window.setBounds(x, y, window.getSize().width, window.getSize().height);
        window.setLocation(new Point(x, y));
    }

    /**
     * Init splash screen.
     */
    private void initSplash() {
        // Static reference, replaced each time the splash is initialised.
        splashScreen = new SplashManager(getFrame());

        Image logo = resourceLoader.getImage("1001");
        Image bg = resourceLoader.getImage("1025");
        MessageFormat fmt = new MessageFormat(messages.getMessage("1670", false));
        Object[] args = new Object[]{"1997", "2011"};
        String copyRight = fmt.format(args);

        splashScreen.showWithTimeout(logo, bg, messages.getMessage("1586", false), messages.getMessage("1669", false), copyRight, 100);
    }

    /**
     * Remove splash screen.
     */
    private void hideSplash() {
        SplashManager.close();
    }

    /**
     * Run automation.
     */
    private void runAutomation() {
        // Waits 3 seconds, then builds JFCUnitOWM reflectively with the T_WORK property. A missing
        // class, constructor or property is silently ignored.
        try {
            Thread.sleep(3000);
            System.out.println("inside the automation block");
            Class dynClass = Class.forName("JFCUnitOWM");
            Constructor dynConstructor = dynClass.getConstructor(new Class[]{String.class});
            dynConstructor.newInstance(new Object[]{new String(System.getProperty("T_WORK"))});
        } catch (Exception jfcunitEx) {
            // ignore
        }
    }

}
