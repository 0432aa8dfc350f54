/*
 * Creates the splash window when constructed, registers it with SplashManager before start, and on
 * run shows it and then parks itself.
 */
package oracle.security.admin.util;

import java.awt.Frame;
import java.awt.Image;

class SplashThread extends Thread
{
   private SplashWindow window = null;

   SplashThread(Frame frame, Image logoImage, Image prodImage, String productName,
         String productVersion, String copyright)
   {
      super();
      window = new SplashWindow(frame, logoImage, prodImage, productName,
            productVersion, copyright);
      SplashManager.setSplash(window);
   }

   public void run()
   {
      showAndWait();
   }

   public synchronized void showAndWait()
   {
      window.show();
      try
      {
         // Waits on this thread's own monitor, keeping it alive until notified or interrupted; an
         // interrupt just ends run.
         this.wait();
      }
      catch (InterruptedException ie)
      {
      }
   }
}
