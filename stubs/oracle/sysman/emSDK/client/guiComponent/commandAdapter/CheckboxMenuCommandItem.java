// Stand-in for the application container's CheckboxMenuCommandItem (not available): a menu entry
// with a check mark; a click toggles the mark and then sends the command; setState only sets the
// mark.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Graphics;

public class CheckboxMenuCommandItem extends MenuCommandItem {
    private boolean state;

    public CheckboxMenuCommandItem(String command, String label) {
        super(command, label);
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
        repaint();
    }

    protected void activate() {
        setState(!state);
        super.activate();
    }

    void paintMark(Graphics g) {
        if (!state)
            return;
        int y = getHeight() / 2;
        g.drawLine(8, y, 11, y + 3);
        g.drawLine(11, y + 3, 17, y - 3);
        g.drawLine(8, y + 1, 11, y + 4);
        g.drawLine(11, y + 4, 17, y - 2);
    }
}
