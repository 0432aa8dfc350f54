/*
 * Shows a modal dialog with a started spinner canvas on the left and a word-wrapped message
 * filling the rest of the row, for use while work is under way. The constructor builds the layout
 * and centres the dialog, and each time the dialog gains focus it resizes itself from the
 * message's text metrics. finalize stops the spinner that buildLayout started.
 */
package oracle.security.admin.util;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;

public class MessageDialog extends java.awt.Dialog implements ActionListener, FocusListener {

    /**
     * Kept only so finalize can stop the spinner it refers to.
     */
    private SpinnerCanvas logo;
    private String message;

    public MessageDialog(final Frame parent, final String title, final String message) {
        super(parent, title, true);
        addFocusListener(this);
        this.message = message;
        buildLayout();
        centerOnScreen(true);
        setResizable(true);
    }

    /**
     * The extra int is ignored, so this builds the same dialog as the three-argument constructor.
     */
    public MessageDialog(final Frame parent, final String title, final String message, final int unused) {
        this(parent, title, message);
    }

    private void buildLayout() {
        setLayout(new GridBagLayout());
        SpinnerCanvas spinner = new SpinnerCanvas(300,45);
        logo = spinner;
        spinner.start();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(10, 10, 10, 10);
        ((GridBagLayout) getLayout()).setConstraints(spinner, gbc);
        add(spinner);
        MultiLineLabel text = new MultiLineLabel(WordWrapper.getTextWrapper(), message);
        gbc = new GridBagConstraints();
        // REMAINDER ends the row here, so the label sits to the right of the spinner. The weights
        // and the BOTH fill give it all extra width and height.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(15, 5, 5, 10);
        ((GridBagLayout) getLayout()).setConstraints(text, gbc);
        add(text);
    }

    protected void sizeToMessage() {
        FontMetrics fm = getFontMetrics(getFont());
        double w = fm.stringWidth(this.message);
        double h = fm.getHeight();
        // The scale is half the geometric mean of the message's one-line width and its line
        // height. For a 400-pixel-wide message with 16-pixel lines, sqrt(6400)/2 = 40, which gives
        // a dialog of 280 by 115.
        int scale = (int) (Math.sqrt(w * h) / 2);
        setSize(2 * scale + 200, scale + 75);
    }

    public void focusGained(FocusEvent fe) {
        sizeToMessage();
    }

    public void focusLost(FocusEvent fe) {
    }

    /**
     * With true the dialog is centred on the screen, otherwise on the parent's width and height.
     * Either way it uses the dialog's size at the time of the call.
     */
    private void centerOnScreen(boolean on_screen) {
        Rectangle bounds = getBounds();
        if (on_screen) {
            Dimension screen_bounds = Toolkit.getDefaultToolkit().getScreenSize();
            setLocation(screen_bounds.width / 2 - bounds.width / 2, screen_bounds.height / 2 - bounds.height / 2);
        } else
            setLocation(getParent().getBounds().width / 2 - bounds.width / 2, getParent().getBounds().height / 2 - bounds.height / 2);
    }

    public void actionPerformed(ActionEvent ae) {
    }
    
    public void finalize(){
    	if (logo != null)
    		logo.stop();
    }
}
