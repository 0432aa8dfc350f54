package oracle.security.admin.util;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.timer.Timer;

/**
 * Client API used to manage the splash window.<br>
 **/
public class SplashManager implements Runnable
{
   /** The splash screen */
   static private SplashWindow splash = null;

   /** The splash screen thread */
   static private SplashThread splashThread = null;

   /**
    * A single shared monitor guards the static splash and thread fields across all instances.
    */
   static private Integer lock = new Integer(1);

   private Timer timer;
   private Frame frame;

   /**
    * Constructor the manager.
    */
	public SplashManager(Frame frame)
	{
		super();
        this.frame = frame;
	}

   /**
    * Shows the splash screen.
    * @param logoImage optional. Typically used to show the product logo.
    * @param prodImage optional product image.
    * @param productName optional product name
    * @param productVersion optional product version name
    * @param copyright optional product copyright
    */
	public void show(Image logoImage, Image prodImage, String productName, 
         String productVersion, String copyright)
	{
       showWithTimeout(logoImage, prodImage, 
							productName, productVersion, copyright, 0);
	}

   /**
    * Shows the splash screen
    * @param logoImage optional. Typically used to show the product logo.
    * @param prodImage optional product image.
    * @param productName optional product name
    * @param productVersion optional product version name
    * @param copyright optional product copyright
    * @param timeoutInSeconds timeout value (optional). If the value is not 0,
    * the splash screen is closed after the given number of seconds. The call
    * itself returns immediately.
    */
	public void showWithTimeout(Image logoImage, Image prodImage, String productName, 
        String productVersion, String copyright, int timeoutInSeconds)
	{
      synchronized (lock)
      {
         // Only one splash may exist at a time; later calls return without doing anything.
         if (splashThread != null || splash != null)
            return;

         splashThread = new SplashThread(frame, logoImage, prodImage,
                   productName, productVersion, copyright);

         // A daemon thread, so a waiting splash does not keep the JVM alive.
         splashThread.setDaemon(true);
         splashThread.start();

         // The timer calls run() on this manager, which closes the splash. Seconds are converted
         // to milliseconds, so 5 becomes 5000.
         if (timeoutInSeconds != 0)
            timer = new Timer(this, 1000 * timeoutInSeconds);
      }
	}

    /**
     * Sets a reference to the current splash window of this
     * application.
     */
    static protected void setSplash(SplashWindow splashWindow)
    {
        // Not synchronized itself; it is reached from the SplashThread constructor while
        // showWithTimeout holds the lock.
        splash = splashWindow;
    }

    /**
     * Set the current status in a status-bar at the bottom
     * of the splash window.
     */
    static public void setStatus(String status)
    {
        synchronized (lock)
        {
              if (splash != null)
            {
                splash.setStatus(status);
                bringToFront();
            }
        }
     }

    /**
     * Takes no lock of its own; setStatus calls it while already holding the lock.
     */
    static public void bringToFront()
    {
        // A close() on another thread may clear the field meanwhile, so it is read once.
        SplashWindow window = splash;
        if (window != null)
            {
                window.toFront();
                window.requestFocus();
                window.paintNow();
            }
    }

    static public void setVisible(boolean value)
    {
        synchronized (lock)
        {
         if (splash != null)
                splash.setVisible(value);
        }
    }

   /**
    * Any exception from close() is swallowed so the timer callback never propagates one.
    */
   public void run()
   {
        try
        {
            close();
        }
        catch (Exception e)
        {
           // swallow
        }
   }

    static public void close()
    {
        synchronized (lock)
      {
         // Stops the display thread before the window is hidden and disposed.
         if (splashThread != null)
		   {
			  splashThread.stop();
			  splashThread = null;
		   }
		    
		    if (splash != null)
		    {
			  splash.setVisible(false);
			  splash.dispose();
			  splash = null;
		    }
		}
    }
}
