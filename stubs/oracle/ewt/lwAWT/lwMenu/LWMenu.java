// Stand-in for the oracle.ewt toolkit's LWMenu (not available): a menu title in a menu bar; a
// press drops its LWPopupMenu down below it in a window, which closes again when one of its items
// is clicked, the title is pressed again, the mouse is pressed anywhere else in the program or
// another menu drops down: at most one is open at a time. In the label, '&' marks the mnemonic
// and the text after a tab is not shown.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class LWMenu extends Component
{
    private String label;
    private LWPopupMenu subMenu;
    private Window popup;

    /** Closes the popup once an item in it has been clicked. */
    private MouseListener closer = new MouseAdapter()
    {
        public void mouseClicked(MouseEvent e)
        {
            hidePopup();
        }
    };

    /**
     * Closes the popup when the mouse is pressed outside it and its title; a press on another
     * menu's title closes it before that one drops down, so one is open at a time.
     */
    private AWTEventListener outside = new AWTEventListener()
    {
        public void eventDispatched(AWTEvent e)
        {
            if (e.getID() != MouseEvent.MOUSE_PRESSED)
                return;
            Component c = ((MouseEvent)e).getComponent();
            while (c != null && c != popup && c != LWMenu.this)
                c = c.getParent();
            if (c == null)
                hidePopup();
        }
    };

    public LWMenu(String label, LWPopupMenu subMenu)
    {
        int tab = label.indexOf('\t');
        if (tab >= 0)
            label = label.substring(0, tab);
        int amp = label.indexOf('&');
        if (amp >= 0)
            label = label.substring(0, amp) + label.substring(amp + 1);
        this.label = label;
        this.subMenu = subMenu;
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }

    public LWPopupMenu getSubMenu()
    {
        return subMenu;
    }

    public Dimension getPreferredSize()
    {
        FontMetrics fm = getFontMetrics(getFont());
        return new Dimension(fm.stringWidth(label) + 16, fm.getHeight() + 6);
    }

    public void paint(Graphics g)
    {
        FontMetrics fm = g.getFontMetrics();
        g.setColor(popup != null ? Color.gray : getForeground());
        g.drawString(label, 8, (getHeight() + fm.getAscent() - fm.getDescent()) / 2);
    }

    protected void processMouseEvent(MouseEvent e)
    {
        if (e.getID() == MouseEvent.MOUSE_PRESSED && isEnabled() && subMenu != null)
        {
            if (popup != null)
                hidePopup();
            else
                showPopup();
        }
        super.processMouseEvent(e);
    }

    private void showPopup()
    {
        Toolkit.getDefaultToolkit().addAWTEventListener(outside, AWTEvent.MOUSE_EVENT_MASK);
        Component c = this;
        while (c != null && !(c instanceof Frame))
            c = c.getParent();
        popup = new Window((Frame)c);
        popup.add(subMenu);
        for (int i = 0; i < subMenu.getComponentCount(); i++)
            subMenu.getComponent(i).addMouseListener(closer);
        popup.addWindowFocusListener(new WindowAdapter()
        {
            public void windowLostFocus(WindowEvent e)
            {
                hidePopup();
            }
        });
        popup.pack();
        Point p = getLocationOnScreen();
        popup.setLocation(p.x, p.y + getHeight());
        popup.setVisible(true);
        repaint();
    }

    private void hidePopup()
    {
        if (popup == null)
            return;
        Toolkit.getDefaultToolkit().removeAWTEventListener(outside);
        for (int i = 0; i < subMenu.getComponentCount(); i++)
            subMenu.getComponent(i).removeMouseListener(closer);
        popup.remove(subMenu);
        popup.dispose();
        popup = null;
        repaint();
    }
}
