// Stand-in for the application container's ToolBarCommandButton (not available): a toolbar button
// showing the first cell of its image strip (the second cell, or a greyed first cell, while
// disabled) that sends its command string when clicked; its help text shows on the status line
// while the pointer is over it.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

public class ToolBarCommandButton extends ToolBarItem {
    private final String command;
    private final ImageStrip images;
    private String helpText;
    private ActionListener listeners;
    private WebApplication statusTarget;
    private String statusBefore;
    private boolean pressed;
    private final Image[] cells = new Image[2];

    public ToolBarCommandButton(String command, ImageStrip images) {
        this.command = command;
        this.images = images;
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }

    public String getCommand() {
        return command;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        repaint();
    }

    public synchronized void addActionListener(ActionListener l) {
        listeners = AWTEventMulticaster.add(listeners, l);
    }

    /** The application whose status line shows the help text. */
    void setStatusTarget(WebApplication app) {
        statusTarget = app;
    }

    protected void processMouseEvent(MouseEvent e) {
        switch (e.getID()) {
        case MouseEvent.MOUSE_ENTERED:
            if (statusTarget != null && helpText != null) {
                statusBefore = statusTarget.getStatus();
                statusTarget.showStatus(helpText);
            }
            break;
        case MouseEvent.MOUSE_EXITED:
            if (statusTarget != null && statusBefore != null) {
                statusTarget.showStatus(statusBefore);
                statusBefore = null;
            }
            pressed = false;
            repaint();
            break;
        case MouseEvent.MOUSE_PRESSED:
            pressed = isEnabled();
            repaint();
            break;
        case MouseEvent.MOUSE_RELEASED:
            boolean fire = pressed && isEnabled() && contains(e.getX(), e.getY());
            pressed = false;
            repaint();
            if (fire) {
                if (statusTarget != null && statusBefore != null) {
                    statusTarget.showStatus(statusBefore);
                    statusBefore = null;
                }
                ActionListener l = listeners;
                if (l != null)
                    l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command));
            }
            break;
        }
        super.processMouseEvent(e);
    }

    /** Cell i of the strip, cut once the strip's image has loaded; null until then or if none. */
    private Image cell(int i) {
        if (cells[i] == null && images != null)
            cells[i] = images.getCell(i, this);
        return cells[i];
    }

    public Dimension getPreferredSize() {
        int w = images == null ? 16 : images.getCellWidth();
        return new Dimension(w + 8, 16 + 8);
    }

    public void paint(Graphics g) {
        int w = getWidth(), h = getHeight();
        g.setColor(getBackground() != null ? getBackground() : Color.lightGray);
        g.fillRect(0, 0, w, h);
        g.setColor(Color.lightGray);
        g.draw3DRect(0, 0, w - 1, h - 1, !pressed);
        Image cell = null;
        boolean grey = false;
        if (!isEnabled() && cell(1) != null)
            cell = cell(1);
        else {
            cell = cell(0);
            grey = !isEnabled();
        }
        if (cell != null) {
            int off = pressed ? 1 : 0;
            g.drawImage(cell, (w - images.getCellWidth()) / 2 + off, 4 + off, this);
            if (grey) {
                g.setColor(new Color(192, 192, 192, 160));
                g.fillRect(1, 1, w - 2, h - 2);
            }
        }
    }
}
