/*
 * Intro page with a GridBagLayout: an image sits alone on the top row at the left, and a
 * word-wrapped message label fills the space below it. The page has no fields to load, so
 * initializePage does nothing and all content is built in onCreatePage.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Intro page showing an image above a wrapped message.
 */
public class IntroPage extends WalletBasePage {

    protected String message;

    protected static MessageBundle messages = new MessageBundle("Owm");

    private MultiLineLabel label;

    public IntroPage(String label) {
        super(label);
        messages.setPackage("oracle.security.resources");
    }

    protected void initializePage() {
    }

    protected void onCreatePage() {
        setLayout(new GridBagLayout());

        Image image = super.loadImage("1031");
        ImageCanvas canvas = new ImageCanvas(image);
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.insets = new Insets(0, 20, 0, 5);
        // REMAINDER ends the row, so the label added next starts on its own row under the image.
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        ((GridBagLayout)getLayout()).setConstraints(canvas, constraints);
        add(canvas);        

        // The message text is read once, when the page is created, from the shared static bundle.
        message = messages.getMessage("1086", false);
        label =
                new MultiLineLabel(WordWrapper.getTextWrapper(), message);
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        // Only the label has weight, so any extra width and height go to the message and not to
        // the image.
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.insets = new Insets(5, 20, 15, 15);
        ((GridBagLayout)getLayout()).setConstraints(label, constraints);
        add(label);
    }
}
