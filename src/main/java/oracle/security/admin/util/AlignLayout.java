/*
 * Lays out the visible children of a container side by side in one row, giving each the widest
 * child's width and the tallest child's height, with a fixed gap between them. Preferred and
 * minimum sizes come from one helper that sums that uniform slot over the visible children.
 * layoutContainer reuses the preferred result to size the slots, then shifts the whole row within
 * the parent's actual size. Hidden children are skipped in both sizing and placement.
 */
package oracle.security.admin.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Use with container that won't stretch the components for instance EwtContainer
 */
public class AlignLayout implements LayoutManager
{
   // Constants
   private static final int   DEFAULT_GAP      = 10;
   /**
    * Codes compared by value in layoutContainer: horizontally only CENTER and RIGHT move the row
    * and vertically only CENTER and BOTTOM, and any other code leaves it at the left or top inset.
    */
   public static final int    ALIGN_LEFT    = 100;
   public static final int    ALIGN_TOP     = 200;
   public static final int    ALIGN_CENTER  = 300;
   public static final int    ALIGN_BOTTOM  = 400;
   public static final int    ALIGN_RIGHT   = 500;
   public static final int    ALIGN_FILL    = 600;   
   
   // Implementation.
   private int horizontalAlign;
   private int verticalAlign;
   /**
    * Space between neighbouring children; layoutContainer also puts half of it before the first
    * child.
    */
   private int gap;

   /**
    * Uses the default gap of 10.
    */
   public AlignLayout(int horizontalAlign, int verticalAlign)
   {
      this(horizontalAlign,verticalAlign,DEFAULT_GAP);
   }
   
   public AlignLayout(int horizontalAlign, int verticalAlign, int gap)
   {
      this.gap = gap;
      this.verticalAlign = verticalAlign;
      this.horizontalAlign = horizontalAlign;
   }
    
   public void addLayoutComponent(String name, Component comp)
   {
	  //Nothing to do
   }

   public void removeLayoutComponent(Component comp)
   {
      //Nothing to do
   }

   public Dimension preferredLayoutSize(Container parent)
   {
      return computeLayoutSize(parent, false);
   }

   public Dimension minimumLayoutSize(Container parent)
   {
      return computeLayoutSize(parent, true);
   }

   public void layoutContainer(Container parent)
   {
      Insets insets = parent.getInsets();
      int   x       = insets.left;
      int   y       = insets.top;
      int   length  = parent.getComponentCount();
      // Stays 0 when every child is hidden, and the width formula then yields 0 instead of
      // dividing by zero.
      int   visible = 0;

      Dimension dim = parent.getSize();      
      // Compute how many visible component
      for(int i = 0;i < length;i++)
         if(parent.getComponent(i).isVisible())
            visible += 1;

     // Get sizes
     Dimension size = computeLayoutSize(parent, false);

     // Compute width and height
     int w = (visible == 0) ? 0 : (size.width - insets.left -insets.right - (visible * gap)) / visible;
     // computeLayoutSize returns insets plus (widest + gap) per visible child, so w works out to
     // the widest width: 3 visible children of widest 80 with gap 10 give w 80 and visibleWidth
     // 270.
     int visibleWidth = visible * (w + gap);
     
     int h = size.height - insets.top -insets.bottom;
     
     // Calculate the position of the container within it's parent component
     // and leaving clearance for the gaps.
     if(horizontalAlign == ALIGN_CENTER){
        // In a 400-wide parent with no insets, the 270-wide row starts at 65, then 70 after the
        // half gap, so children sit at 70, 160 and 250.
        x +=  ((dim.width-insets.left -insets.right)-visibleWidth)/2;
     }else if(horizontalAlign == ALIGN_RIGHT){
        // With the half-gap shift the last child ends gap/2 before the right inset: 135, 225 and
        // 315, ending at 395 of 400.
        x += (dim.width-insets.left -insets.right)- visibleWidth;
     }
     // Applied for every alignment, so a left-aligned row starts gap/2 past the left inset.
     x += gap/2;
     
     // h is the tallest child's height, so every child moves by the same vertical offset.
     if(verticalAlign == ALIGN_CENTER){
        y += ((dim.height -insets.top -insets.bottom)-h)/2;
     }else if(verticalAlign == ALIGN_BOTTOM){
        y += (dim.height-insets.top -insets.bottom)- h;
     }

     for(int i = 0;i < length;i++)
     {
         Component component = parent.getComponent(i);

         // Hidden children keep their old bounds and do not advance x.
         if(component.isVisible())
         {
            component.setBounds(x, y, w, h);
            x += w+gap;
         }
     }
   }
   
   /**
    * Counts only the visible components, as layoutContainer does.
    */
   private Dimension computeLayoutSize(Container parent, boolean computeMin)
   {
      // Add up the widths of each component computing how much room we need.
      Insets insets           = parent.getInsets();
      int    components       = 0;
      int    maxWidthNeeded   = 0;
      int    maxHeightNeeded  = 0;

      for(int i = 0 ; i < parent.getComponentCount() ; i++)
      {
         Component component = parent.getComponent(i);
         if(!component.isVisible())
            continue;
         components += 1;

         Dimension size = computeMin
                          ? component.getMinimumSize()
                          : component.getPreferredSize();

         maxWidthNeeded         = Math.max(maxWidthNeeded, size.width);
         maxHeightNeeded        = Math.max(maxHeightNeeded, size.height);
      }

      // Reserves a full gap per visible child: no insets, three children of widest 80 and gap 10
      // give 270. With computeMin the minimum sizes are used, but layoutContainer always sizes
      // from the preferred result.
      int needed = insets.left + insets.right
                   + ((maxWidthNeeded+gap) * components);

      int height = insets.top  + insets.bottom
                   +  maxHeightNeeded;
      
      return (new Dimension(needed, height));
   }
}
