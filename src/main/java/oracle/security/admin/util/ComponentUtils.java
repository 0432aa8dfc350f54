/*
 * Static helpers for AWT components: finding the enclosing buffered frame or applet, blocking
 * until an image has loaded, tiling an image, drawing two images onto a new one, and setting one
 * cursor on a whole component tree. Tiling, combining and blank-image creation all go through
 * waitForImage, so each blocks the calling thread until its images finish loading. The cursor
 * methods pick a root with findDialog and then apply the cursor to that root and every component
 * below it.
 */
package oracle.security.admin.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;

public class ComponentUtils {


    //**********************************************************************//
    //                               Methods
    //**********************************************************************//

    public static BufferedFrame getFrame(Component c) {
        // The component itself counts as a match; otherwise ancestors are checked nearest first,
        // and null is returned once the top of the hierarchy is passed without finding a
        // BufferedFrame.
        Component parent = c;
        if (parent instanceof  BufferedFrame) {
            return (BufferedFrame)parent;
        }
        while ((parent = parent.getParent()) != null) {
            if (parent instanceof  BufferedFrame) {
                return (BufferedFrame)parent;
            }
        }
        return null;
    }

    public static BufferedApplet getApplet(Component c) {
        // Same walk as getFrame: c itself first, then each ancestor, null when no BufferedApplet
        // is found.
        Component parent = c;
        if (parent instanceof  BufferedApplet) {
            return (BufferedApplet)parent;
        }
        while ((parent = parent.getParent()) != null) {
            if (parent instanceof  BufferedApplet) {
                return (BufferedApplet)parent;
            }
        }
        return null;
    }

    public static void waitForImage (Component c, Image img) {

        // All images share tracker id 0, and waitForID returns once the image has loaded, failed
        // or been aborted; an interrupt ends the wait and the method returns normally.
        MediaTracker tracker = new MediaTracker(c);
        try {
            tracker.addImage(img, 0);
            tracker.waitForID(0);
        } catch (InterruptedException e) {
        }
    }

    public static void tileImage (Component c, Graphics g, Image img) {
      Dimension dim = c.getSize();
      waitForImage(c,img);
      // The image is loaded before its size is read, because an unloaded image reports -1. An
      // image that failed to load or has no area is not drawn.
      int iWidth  = img.getWidth(c);
      int iHeight = img.getHeight(c);
      if (iWidth <= 0 || iHeight <= 0)
        return;
      // Tiles start at the top-left corner, and the last row and column may run past the edge: a
      // 100x50 component with a 30x20 image draws at x 0, 30, 60, 90 and y 0, 20, 40, which is 12
      // draws.
      for (int i = 0; i < dim.width; i += iWidth) {
        for (int j = 0; j < dim.height; j+= iHeight) {
          g.drawImage(img,i,j,c);
        }
      }
    }

    /**
     * The overloads fill in a zero offset, a white background, or both.
     */
    public static Image combineImages(Component c, Image img1, Image img2) {
        return combineImages(c, img1, img2, 0, 0, Color.white);
    }

    public static Image combineImages(Component c,
                                      Image img1, Image img2,
                                      int xOffSet, int yOffSet) {
        return combineImages(c, img1, img2, xOffSet,  yOffSet, Color.white);
    }

    public static Image combineImages(Component c,
                                      Image img1, Image img2,
                                      Color bk) {
        return combineImages(c, img1, img2, 0, 0, bk);
    }


    /**
     * img1 is drawn at the origin and img2 on top of it at the offset. The canvas is just large
     * enough for both, and a null image counts as size 0: a 40x40 img1 with a 16x16 img2 at offset
     * (30,30) gives max(40, 46) by max(40, 46), which is 46x46.
     */
    public static Image combineImages(Component c,
                                      Image img1, Image img2,
                                      int xOffSet, int yOffSet,   
                                      Color bk) {

        if (img1 != null) {
            waitForImage(c, img1);
        }
        if (img2 != null) {
            waitForImage(c, img2);
        }
        int destinationWidth = Math.max((img1==null ? 0 : img1.getWidth(c)), (img2==null ? 0 : img2.getWidth(c)) + xOffSet);
        int destinationHeight  = Math.max((img1==null ? 0 : img1.getHeight(c)),
                                            (img2 == null ? 0 : img2.getHeight(c)) + yOffSet);
        Dimension destDim = new Dimension (destinationWidth,destinationHeight);

        // A null result ends the method, either from a zero-sized canvas, such as when both images
        // are null, or from a component that cannot create images yet.
        Image dImg = createBlankImage (c,destDim);

        if (dImg == null) {
            return null;
        }
        Graphics g = dImg.getGraphics();
        // The background is filled first, so any area that neither image covers shows bk.
        g.setColor(bk);
        g.fillRect(0,0,destDim.width,destDim.height);
        if (img1 != null) {
            g.drawImage(img1,0,0,c);
        }
        if (img2 != null) {
            g.drawImage(img2, xOffSet, yOffSet, c);
        }
        g.dispose();
        return dImg;
    }

    public static Image createBlankImage(Component c, Dimension d) {
        Image img = null;
        if (d.width > 0 && d.height > 0) {
          // Component.createImage can return null, for example while c is not displayable, so the
          // null check below is needed.
          img = c.createImage(d.width, d.height);
        }
        if (img != null) {
          waitForImage(c, img);
        }
        return img;
    }


    /**
     * DEFAULT_CURSOR goes through getDefaultCursor and every other type through
     * getPredefinedCursor. The value returned is the earlier cursor of the root component chosen
     * by findDialog, not of c.
     */
    public static Cursor getCursorFor(int cursorType, Component c) {
        Cursor cursor = null;
        cursor = (cursorType == Cursor.DEFAULT_CURSOR ?
                  Cursor.getDefaultCursor() :
                  Cursor.getPredefinedCursor(cursorType));
        return setCursorRecursive(cursor, findDialog (c));
    }

    /**
     * A null cursor leaves every component unchanged and returns null.
     */
    public static Cursor applyCursor(Cursor type, Component c) {
        if (type == null) {
            return null;
        }
        return setCursorRecursive(type, findDialog(c));
    }

    //* Private Methods(s);

    private static Component findDialog(Component c) {
        // Returns c if it is a BufferedDialog, or else the nearest BufferedDialog ancestor. If
        // there is none it returns the topmost ancestor, so the cursor covers the whole window.
        if (c == null) {
            return null;
        }
        if (c instanceof BufferedDialog) {
            return c;
        }
        Component parent = c;
        while ((parent = parent.getParent()) != null) {
            if (parent instanceof BufferedDialog) {
                return parent;
            }
            // c follows the walk upward, so it holds the root when the loop ends without finding a
            // dialog.
            c = parent;
        }
        return c;
    }

    /**
     * The cursor is set on comp before its children, depth first. Only comp's own earlier cursor
     * is returned; the children's earlier cursors are not kept.
     */
    private static Cursor setCursorRecursive(Cursor c, Component comp) {
        if (comp == null) {
            return null;
        }
        Cursor prev = comp.getCursor();
        comp.setCursor (c);
        if (comp instanceof Container) {
            Component[] children = ((Container)comp).getComponents();
            for (int i = 0; i < children.length; i++) {
                setCursorRecursive (c, children[i]);
            }
        }
        return prev;
    }
}
