/*
 * A centred splash window with a title image and caption at the top, a content image in the
 * middle, and a two-row message area at the bottom. Its size is totalled while the layout is
 * built: each panel builder adds image heights and font line heights to contentHeight and widens
 * contentWidth to the widest content image or measured message. The constructor then adds padding,
 * sizes and centres the window. A SplashWindowAdapter is both the window listener and the observer
 * for image size queries. Mouse events and typed keys call SplashManager.bringToFront, and a click
 * inside the window disposes it.
 */
package oracle.security.admin.util;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.EqualColumnLayout;
import oracle.ewt.lwAWT.BufferedWindow;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;

/**
 * Provides a SplashWindow implementation for displaying with splash window, it can
 * show content image, title image, title and message and update the message
 * later on it.
 */
class SplashWindow extends BufferedWindow {

    //*******************************************************************
    // Constructor(s)
    //*******************************************************************

    /**
     * Create SplashWindow component
     *
     * @param frame <code>Frame</code> parent.
     * @param contentImage <code>Image</code> splash window body Image.
     * @param titleImage <code>Image</code> splash window title Image.
     * @param titleText <code>titleText</code> of this SplashWindow.
     * @param msgText <code>String</code> main message information display on SplashWindow.
     * @param msgText2 <code>String</code> sub message information display on SplashWindow.
     */
    public SplashWindow (Frame frame, Image contentImage, Image titleImage, String titleText, String msgText, String msgText2) {
        super (frame);
        // The adapter must exist before buildLayout runs, because the panel builders pass it as
        // the ImageObserver when reading image sizes.
        listener  = new SplashWindowAdapter(this);
        buildLayout(contentImage, titleImage, titleText, msgText, msgText2);
        // Padding is added only after buildLayout has totalled the parts, and the totals start at
        // -1. Example: a 60-pixel title image, a 21-pixel caption line plus 5, a 400x300 content
        // image and message lines of 15 and 12 give -1+60+26+300+15+12+27 = 439 high; width
        // max(-1, 400) plus 10 gives 410, if the messages are narrower.
        contentWidth += 10;
        contentHeight += 27;
        setSize(contentWidth, contentHeight);
        // center reads getSize, so it has to follow setSize.
        center();
        addWindowListener(listener);
        // Enabling these events routes them to processMouseEvent and processKeyEvent even when no
        // mouse or key listeners are registered.
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
    }

    //*******************************************************************
    // Public Methods(s)
    //*******************************************************************

    public void paintNow() {
        // Paints the whole window at once rather than queuing a repaint.
        super.paintImmediate(0,0,getSize().width,getSize().height);
    }

    public void center() {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // A 410x439 window on a 1280x1024 screen goes to x = 640 - 205 = 435 and y = 512 - 219 =
        // 293, using integer division.
        setBounds( screenSize.width/2 - getSize().width/2,
                   screenSize.height/2 - getSize().height/2,
                   getSize().width,
                   getSize().height
                 );
    }

    //*******************************************************************
    // Private Methods(s)
    //*******************************************************************

    /**
     * Private method used to create SplashWindow Content Area
     *
     * @param contentImage <code>Image</code> splash window body Image.
     * @param titleImage <code>Image</code> splash window title Image.
     * @param titleText <code>titleText</code> of this SplashWindow.
     * @param msgText <code>String</code> main message information display on SplashWindow.
     * @param msgText2 <code>String</code> sub message information display on SplashWindow.
     */
    private void buildLayout (Image contentImage, Image titleImage, String titleText, String msgText, String msgText2) {
        // The group-box panel holds the titled image at North, the content image at Center and the
        // message rows at South.
        setLayout (new BorderLayout());

        EwtComponent contentPanel = new EwtComponent();
        contentPanel.setBorderPainter(UIManager.createGroupBoxPainter(""));
        contentPanel.setLayout(new BorderLayout());
        add("Center", contentPanel);

        contentPanel.add("North",  createTitledImagePanel(titleImage, titleText));
        contentPanel.add("Center", createImagePanel(contentImage));
        contentPanel.add("South",  createTextPanel(msgText, msgText2));
    }

    /**
     * The title image on a black band sits above a white 18-point caption. Its image height plus
     * the caption line height plus 5 is added to contentHeight, but contentWidth does not change,
     * so the title image width is not counted.
     */
    private EwtComponent createTitledImagePanel(Image image, String titleText) {
        EwtComponent contentPanel = new EwtComponent();
        contentPanel.setBorderPainter(new FixedBorderPainter(0,2,6,6));
        contentPanel.setLayout (new BorderLayout());
        contentPanel.setBackground(Color.black);
        contentPanel.setForeground(Color.black);

        EwtComponent imagePanel = new EwtComponent();
        imagePanel.setBorderPainter(new FixedBorderPainter(0,0,0,0));
        imagePanel.setBackground(Color.black);

        ImageCanvas titleImageCanvas = new ImageCanvas (image);
        imagePanel.setLayout (new BorderLayout());
        imagePanel.add ("Center", titleImageCanvas);

        EwtComponent titlePanel = new EwtComponent();
        titlePanel.setBorderPainter(new SeparatorBorderPainter(2,true,0));
        titlePanel.setLayout (new BorderLayout());
        LWLabel titleLabel = new LWLabel(titleText, 1);
        titleLabel.setForeground(Color.white);
        titleLabel.setFont(new Font("sansserif", 0, 18));

        titlePanel.add ("Center", titleLabel);
        contentPanel.add ("North",  imagePanel);
        contentPanel.add ("Center", titlePanel);

        FontMetrics fm = getFontMetrics(titleLabel.getFont());

        // An image whose height is not yet known reports -1 here, which lowers the total.
        contentHeight += image.getHeight(listener);
        contentHeight += fm.getHeight() + 5;

        return contentPanel;
    }

    private EwtComponent createImagePanel(Image image) {
        EwtComponent imagePanel = new EwtComponent();
        imagePanel.setBorderPainter(new FixedBorderPainter(0,0,0,0));
        imagePanel.setBackground(Color.black);
        ImageCanvas imageCanvas = new ImageCanvas (image);
        imageCanvas.setScalingMode (1);
        // The content image sets both totals: its height is added, and its width becomes
        // contentWidth if wider than the current value.
        contentHeight += image.getHeight(listener);
        contentWidth  = Math.max (image.getWidth(listener),contentWidth);
        imagePanel.setLayout (new EqualColumnLayout());
        imagePanel.add (imageCanvas);

        return imagePanel;
    }

    /**
     * The grid has two rows: the text field showing msgText, then subtitleLabel showing msgText2.
     * titleLabel also holds msgText but is not added; the size totals use its 12-point metrics for
     * the first row.
     */
    private EwtComponent createTextPanel(String msgText, String msgText2) {
        EwtComponent textPanel = new EwtComponent();
        textPanel.setBorderPainter(new SeparatorBorderPainter(new FixedBorderPainter(4,8,0,8),1,
                                                        true,0));
        textPanel.setLayout (new GridLayout(2,1,0,0));
        textPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
        textPanel.setForeground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));

        textField = new LWTextField(msgText);
        textField.setAlignment(3);
        textField.setBorderPainter(new SeparatorBorderPainter(2,true,0));
        textField.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
        textField.setForeground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));
        textField.setFont (new Font("sansserif", 0, 11));

        getFontMetrics(textField.getFont());

        titleLabel = new LWLabel(msgText, 3);
        titleLabel.setForeground(Color.white);
        titleLabel.setFont(new Font("sansserif", 0, 12));

        FontMetrics fm1 = getFontMetrics(titleLabel.getFont());

        contentHeight += fm1.getHeight();
        // contentWidth grows to the widest measured message, so long text widens the window beyond
        // the content image.
        contentWidth = Math.max(fm1.stringWidth(titleLabel.getText()), contentWidth);

        subtitleLabel = new LWLabel(msgText2, 3);
        subtitleLabel.setForeground(Color.lightGray);
        subtitleLabel.setFont(new Font("sansserif", 0, 9));

        FontMetrics fm2 = getFontMetrics(subtitleLabel.getFont());

        contentHeight += fm2.getHeight();
        contentWidth = Math.max(fm2.stringWidth(subtitleLabel.getText()), contentWidth);

        textPanel.add (textField);
        textPanel.add (subtitleLabel);

        return textPanel;
    }

    /**
     * Shows the wait cursor over the window, replaces the first message row, and disables the
     * field so it cannot be edited.
     */
    public void setStatus(String message) {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        textField.setText(message);
        textField.setEnabled(false);
    }

    //*******************************************************************
    // Protected Methods(s)
    //*******************************************************************

    protected void processMouseEvent(MouseEvent e) {
        // The superclass runs first so registered listeners still get the event. Every mouse event
        // brings the splash to the front, and only a click whose point lies inside the window
        // disposes it.
        super.processMouseEvent (e);
        SplashManager.bringToFront();
        switch(e.getID()) {
            case MouseEvent.MOUSE_CLICKED:
                if (contains(e.getX(),e.getY())) {
                    dispose();
                }
                break;
            default:
                break;
        }
    }

    protected void processKeyEvent(KeyEvent e) {
        super.processKeyEvent (e);
        switch(e.getID()) {
            // Only typed keys bring the window forward; presses and releases are passed on without
            // it.
            case KeyEvent.KEY_TYPED:
                SplashManager.bringToFront();
                break;
             default:
                break;
        }

    }

    public void dispose() {
        super.dispose();
    }
    //*******************************************************************
    // Data Members
    //*******************************************************************

    /** Internal Listener */
    SplashWindowAdapter listener= null;
    /**
     * The size totals start at -1, and the builders and the constructor add to them.
     */
    int contentWidth = -1;
    int contentHeight= -1;
    private LWLabel       titleLabel;
    private LWTextField   textField;
    private LWLabel       subtitleLabel;
}
