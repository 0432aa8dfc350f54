/*
 * Scrolls a list of text lines upward through the canvas in a loop. Three parallel vectors give
 * each line's text, its kind (HEAD_TYPE for a heading, anything else for body text) and its
 * colour. start renders all the lines once into an off-screen image and launches a thread that
 * moves that image up one pixel every 60 ms and repaints. Pressing the mouse on the canvas pauses
 * the scrolling and releasing it resumes.
 */
package oracle.security.admin.util;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

public class ScrollingCreditsCanvas extends Canvas implements Runnable, MouseListener {

    /**
     * The thread that is currently allowed to scroll. run loops only while this field equals the
     * running thread, so clearing or replacing it ends the old loop after its next sleep.
     */
    private volatile Thread scrollThread;
    private Image buffer;
    private Font bodyFont;
    private Font headingFont;
    private Color textColor;
    private Color backgroundColor;
    private Dimension size;
    private Vector texts;
    private Vector types;
    private Vector colors;
    private int unusedOffset = 0;
    /**
     * Top of the rendered image in canvas coordinates. It starts at the canvas height, just below
     * the visible area, and decreases as the text scrolls.
     */
    private int yOffset = 0;
    private int bufferWidth = 0;
    private int bufferHeight = 0;
    private volatile boolean scrolling;
    private boolean started;
    static String loadingMessage = new String("Please wait...");
    public static final String HEAD_TYPE = "HEAD";
    public static final String TEXT_TYPE = "TEXT";

    public ScrollingCreditsCanvas(Vector texts, Vector types, Vector colors, Font bodyFont, Font headingFont, Color textColor, Color backgroundColor) {
        this.texts = texts;
        this.types = types;
        this.colors = colors;
        this.bodyFont = bodyFont;
        this.headingFont = headingFont;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.buffer = null;
        this.scrolling = true;
        this.started = false;
        addMouseListener(this);
        setBackground(this.backgroundColor);
    }

    /**
     * Must be called once the canvas has a size, because the image width and the starting offset
     * come from getSize. Later calls do nothing until pause clears started.
     */
    public void start() {
        if (!this.started) {
            this.started = true;
            this.size = getSize();
            this.yOffset = this.size.height;
            this.buffer = renderBuffer();
            this.scrollThread = new Thread(this);
            this.scrollThread.start();
        }
    }

    public synchronized void resume() {
        this.scrolling = true;
    }

    /**
     * Clearing started means a later start() renders the image again and launches another scroll
     * thread, which takes over from the old one.
     */
    public synchronized void pause() {
        this.started = false;
        this.scrolling = false;
    }

    public void stop() {
        this.scrollThread = null;
    }

    private Image renderBuffer() {
        Image bufferImage = null;

        int xOffset = 0;
        int leftMargin = 0;

        int xAt = 0;
        int yAt = 0;

        try {

            Toolkit tk = Toolkit.getDefaultToolkit();
            FontMetrics bodyFm = tk.getFontMetrics(this.bodyFont);
            FontMetrics headingFm = tk.getFontMetrics(this.headingFont);
            int textHeight = bodyFm.getHeight();
            int headingHeight = headingFm.getHeight();

            this.bufferWidth = this.size.width;
            this.bufferHeight = 0;
            for (int index = 0; index < this.texts.size(); index++)
                this.bufferHeight += this.types.elementAt(index).equals(this.HEAD_TYPE) ? headingHeight : textHeight;
            this.bufferHeight += headingHeight;
            bufferImage = createImage(this.bufferWidth, this.bufferHeight);
            Graphics bufferGraphics = bufferImage.getGraphics();
            bufferGraphics.setColor(this.backgroundColor);
            bufferGraphics.fillRect(0, 0, this.bufferWidth, this.bufferHeight);

            for (int index = 0; index < this.texts.size(); index++) {

                boolean heading = this.types.elementAt(index).equals(this.HEAD_TYPE);
                bufferGraphics.setFont(heading ? this.headingFont : this.bodyFont);
                bufferGraphics.setColor((Color) this.colors.elementAt(index));

                String text = (String) this.texts.elementAt(index);
                FontMetrics fm = heading ? headingFm : bodyFm;
                // Centres each line: in a 300-pixel-wide canvas, a 100-pixel string starts at x =
                // 100.
                xAt = leftMargin + (this.bufferWidth - fm.stringWidth(text)) / 2;
                // Baselines accumulate, so each line is drawn one line height below the previous
                // one.
                yAt += heading ? headingHeight : textHeight;
                bufferGraphics.drawString(text, xAt, yAt);
            }

        } catch (Exception e) {
            // On failure the partly drawn or null image is still returned. While the buffer is
            // null, update shows the loading message instead.
            e.printStackTrace();
        }
        return bufferImage;
    }

    /**
     * Overridden so that repaint draws the buffer directly at its current offset rather than going
     * through the default update.
     */
    public void update(Graphics g) {
        if (this.buffer == null) {
            g.setFont(this.bodyFont);
            g.setColor(Color.green);
            g.drawString(loadingMessage, 10, 20);
        } else {
            g.drawImage(this.buffer, 0, this.yOffset, this);
        }
    }

    public void run() {
        try {
            long animationDelay = 60;
            // Runs until stop() clears scrollThread or start() replaces it with another thread.
            while (this.scrollThread == Thread.currentThread()) {
                Thread.sleep(animationDelay);
                if (this.scrolling) {
                	this.yOffset--;
                    // The offset wraps once the image has moved fully above the top. With a
                    // 200-pixel canvas and a 70-pixel image, the offset runs from 200 down to -71
                    // and then restarts at 200, which is 271 steps or about 16 seconds per pass.
                    if (this.yOffset < (-this.bufferHeight))
                    	this.yOffset = this.size.height;
                    repaint();
                }
            }
        } catch (InterruptedException ie) {
        } catch (Exception e) {
        }
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    /**
     * Press and release together hold the scroll still for as long as the button is down.
     */
    public void mousePressed(MouseEvent e) {
        if (e.getSource() instanceof ScrollingCreditsCanvas)
            pause();
    }

    public void mouseReleased(MouseEvent e) {
        if (e.getSource() instanceof ScrollingCreditsCanvas)
            resume();
    }
}
