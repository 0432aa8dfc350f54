// Stand-in for the application container's MenuCommandItem (not available): a lightweight menu
// entry for an LWPopupMenu that sends its command string when clicked (not while disabled). In the
// label '&' marks the mnemonic (underlined) and the text after a tab is the accelerator, shown at
// the right.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

public class MenuCommandItem extends Component {
    private final String command;
    private final String text;
    private final String accelerator;
    private final int mnemonicIndex;
    private ActionListener listeners;
    private boolean armed;

    public MenuCommandItem(String command, String label) {
        this.command = command;
        String accel = "";
        int tab = label.indexOf('\t');
        if (tab >= 0) {
            accel = label.substring(tab + 1);
            label = label.substring(0, tab);
        }
        int amp = label.indexOf('&');
        if (amp >= 0)
            label = label.substring(0, amp) + label.substring(amp + 1);
        this.text = label;
        this.accelerator = accel;
        this.mnemonicIndex = amp;
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }

    public String getCommand() {
        return command;
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        repaint();
    }

    public synchronized void addActionListener(ActionListener l) {
        listeners = AWTEventMulticaster.add(listeners, l);
    }

    /** A click on the entry: send the command. */
    protected void activate() {
        ActionListener l = listeners;
        if (l != null)
            l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command));
    }

    protected void processMouseEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_ENTERED || e.getID() == MouseEvent.MOUSE_EXITED) {
            armed = e.getID() == MouseEvent.MOUSE_ENTERED;
            repaint();
        }
        // the menu closes its popup on the click first, so a dialog the command opens is not
        // hidden behind it
        super.processMouseEvent(e);
        if (e.getID() == MouseEvent.MOUSE_CLICKED && isEnabled()) {
            armed = false;
            activate();
        }
    }

    public Dimension getPreferredSize() {
        FontMetrics fm = getFontMetrics(getFont());
        int width = 24 + fm.stringWidth(text) + 8;
        if (accelerator.length() > 0)
            width += 24 + fm.stringWidth(accelerator);
        return new Dimension(width, fm.getHeight() + 6);
    }

    public void paint(Graphics g) {
        FontMetrics fm = g.getFontMetrics();
        if (armed && isEnabled()) {
            g.setColor(new Color(0, 0, 128));
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        g.setColor(!isEnabled() ? Color.gray : armed ? Color.white : Color.black);
        int y = (getHeight() + fm.getAscent() - fm.getDescent()) / 2;
        g.drawString(text, 24, y);
        if (mnemonicIndex >= 0 && mnemonicIndex < text.length()) {
            int x = 24 + fm.stringWidth(text.substring(0, mnemonicIndex));
            g.drawLine(x, y + 1, x + fm.charWidth(text.charAt(mnemonicIndex)) - 1, y + 1);
        }
        if (accelerator.length() > 0)
            g.drawString(accelerator, getWidth() - 8 - fm.stringWidth(accelerator), y);
        paintMark(g);
    }

    /** Draws the mark left of the text; plain entries have none. */
    void paintMark(Graphics g) {
    }
}
