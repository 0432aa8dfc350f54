// Stand-in for the oracle.ewt toolkit's PushButton (not available): a java.awt.Button, which fires
// ActionEvents with itself as the source; the default button of a window also fires when Enter
// is pressed anywhere in that window outside a text area or another button.
package oracle.ewt.button;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Component;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

public class PushButton extends Button
{
    private boolean isDefault;
    private AWTEventListener enterKey;

    public PushButton()
    {
        super();
    }

    public PushButton(String label)
    {
        super(label);
    }

    /** Only groups buttons visually in the toolkit; AWT buttons draw alike either way. */
    public void setLeftmost(boolean leftmost)
    {
    }

    /** Only groups buttons visually in the toolkit; AWT buttons draw alike either way. */
    public void setRightmost(boolean rightmost)
    {
    }

    public void setDefault(boolean isDefault)
    {
        this.isDefault = isDefault;
        if (isDisplayable())
            listenForEnter(isDefault);
    }

    public void addNotify()
    {
        super.addNotify();
        listenForEnter(isDefault);
    }

    public void removeNotify()
    {
        listenForEnter(false);
        super.removeNotify();
    }

    private static Window windowOf(Component c)
    {
        while (c != null && !(c instanceof Window))
            c = c.getParent();
        return (Window)c;
    }

    private void listenForEnter(boolean on)
    {
        if (on && enterKey == null)
        {
            enterKey = new AWTEventListener()
            {
                public void eventDispatched(AWTEvent event)
                {
                    KeyEvent e = (KeyEvent)event;
                    Component source = e.getComponent();
                    if (e.getID() != KeyEvent.KEY_PRESSED || e.getKeyCode() != KeyEvent.VK_ENTER
                        || e.isConsumed() || source instanceof TextArea || source instanceof Button
                        || !isShowing() || !isEnabled() || source == null)
                        return;
                    Window w = windowOf(source);
                    if (w != null && w == windowOf(PushButton.this))
                    {
                        e.consume();
                        dispatchEvent(new ActionEvent(PushButton.this, ActionEvent.ACTION_PERFORMED,
                                                      getActionCommand()));
                    }
                }
            };
            Toolkit.getDefaultToolkit().addAWTEventListener(enterKey, AWTEvent.KEY_EVENT_MASK);
        }
        else if (!on && enterKey != null)
        {
            Toolkit.getDefaultToolkit().removeAWTEventListener(enterKey);
            enterKey = null;
        }
    }
}
