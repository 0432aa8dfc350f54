/*
 * Window listener, Runnable and ImageObserver for one SplashWindow. A window-closing event or a
 * call to run disposes the window. Image size reports resize the window once both width and height
 * are known; width and height stay -1 until then.
 */
package oracle.security.admin.util;

import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.ImageObserver;

/**
 * Provides a SplashWindowAdapter implementation for hosting SplashWindow Event
 * handling.
 */

class SplashWindowAdapter extends WindowAdapter implements Runnable,ImageObserver {

    //*******************************************************************
    // Constructor(s)
    //*******************************************************************

    /**
     * Construct a adapter with SplashWindow
     *
     * @param win an <code>SplashWindow</code>
     */
    public SplashWindowAdapter (SplashWindow win) {
        window = win;
    }

    //*******************************************************************
    // Public Methods(s)
    //*******************************************************************

    /**
     * WindowClosing event
     */
    public void windowClosing (WindowEvent e) {
        window.dispose();
    }

    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    public void run() {
        window.dispose();
    }
   /* (non-Javadoc)
     * @see java.awt.image.ImageObserver#imageUpdate(java.awt.Image, int, int, int, int, int)
     */
    public boolean imageUpdate(Image image, int flags, int x, int y, int width, int height) {
        // Each dimension is stored only when its flag says it is valid. Returning false once the
        // window is resized tells the image to send no more updates to this observer.
        if ((flags & ImageObserver.WIDTH) != 0){
            this.width = width;
        }
        if ((flags & ImageObserver.HEIGHT) != 0){
            this.height = height;
        }
        return !resizeWindow();

    }

    public void setSizeFromImage(Image image){
        // Passing this as the observer means a size not known yet arrives later through
        // imageUpdate, which completes the resize.
        this.width = image.getWidth(this);
        this.height = image.getHeight(this);
        resizeWindow();
    }

    private boolean resizeWindow(){
        // -1 means a dimension is unknown, so the window keeps its size until both are reported.
        if ( (width == -1) || (height == -1) ) {
            return false;
        }
        window.setSize(width, height);
        return true;
    }

    //*******************************************************************
    // Data Members
    //*******************************************************************

    /** SplashWindow reference */
    private SplashWindow window;
    int width=-1;
    int height=-1;
}
