/*
 * Shows a wallet property page whose header stacks an image, a wrapped description and a convert
 * button above an empty panel that stretches to fill the page. onCreatePage builds the page
 * through buildHeader, which ends by calling the initializePage hook. A click on the button
 * reaches actionPerformed, which runs convertWallet. convertWallet collects a library path and a
 * password in a Pkcs11Dialog, asks the detail component's wallet to convert, and refreshes the
 * wallet tree on success. All text comes from the static messages bundle, whose package the
 * constructor sets.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.security.admin.util.ImageResourceBundle;
import oracle.security.admin.wltmgr.owma.WalletCommandHandler;
import oracle.security.admin.wltmgr.owma.WalletComponent;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.wallet.NZException;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Wallet property page with a header that holds an image, a description and a convert button. The
 * button runs the loop that converts the wallet to a PKCS11 wallet.
 */
public class StandardWalletPropertyPage extends PropertyPage implements ActionListener {
    /**
     * Scratch holder reused for each looked-up string in buildHeader; after buildHeader it holds
     * the button label.
     */
    protected String message;
    private ImageResourceBundle imageLoader;
    /**
     * Shared by every instance; each constructor call sets its package again before any text is
     * looked up.
     */
    protected static MessageBundle messages = new MessageBundle("Owm");
    OwmoClient wallet;
    private MultiLineLabel description;
    private PushButton convertButton;
    private WalletComponent walletManager;

    /**
     * walletComp supplies the frame, the detail component and the tree refresh that convertWallet
     * needs, so it must not be null once the button is clicked.
     */
    public StandardWalletPropertyPage(String pageTitle, OwmoClient wallet, WalletComponent walletComp) {
        super(pageTitle);
        imageLoader = new ImageResourceBundle("Owm");
        this.messages.setPackage("oracle.security.resources");
        this.wallet = wallet;
        this.walletManager = walletComp;
    }

    /**
     * Empty hook; buildHeader calls it last, after the image, description and button exist.
     */
    protected void initializePage() {      
    }

    protected Image loadImage(String name) {
        return imageLoader.getImage(name);
    }

    protected Image getDefaultImage() {
        return null;
    }

    /**
     * Puts the named image on a row of its own with 22 pixels of internal padding on each axis;
     * the panel must already use a GridBagLayout or the cast throws ClassCastException.
     */
    protected void addImage(EwtContainer panel, String fileName) {
        GridBagLayout gbl = (GridBagLayout)panel.getLayout();
        Image image = imageLoader.getImage(fileName);
        ImageCanvas imageCanvas = new ImageCanvas(image);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = gbc.NORTHWEST;
        gbc.fill = gbc.NONE;
        gbc.insets = new Insets(20,20,0,5);
        gbc.ipadx=22;
        gbc.ipady=22;
        gbc.weightx = 0.0;
        gbc.weighty = 0.8;
        gbc.gridwidth = gbc.REMAINDER;
        ((GridBagLayout)panel.getLayout()).setConstraints(imageCanvas, gbc);
        panel.add(imageCanvas);
    }

    protected void onCreatePage() {
        // The page gets two rows: the header, which stretches horizontally but takes no extra
        // height (weighty 0), and the property panel, which fills both axes and takes all spare
        // space.
        setLayout(new GridBagLayout());
        
        //Header informations
        EwtContainer topC = buildHeader();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = gbc.NORTHWEST;
        gbc.fill = gbc.HORIZONTAL;
        gbc.gridwidth = gbc.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.insets = new Insets(10,5,5,5);
        ((GridBagLayout)getLayout()).setConstraints(topC, gbc);
        add(topC);
        
        //Property table
        EwtContainer propertyPanel = new EwtContainer();
        gbc = new GridBagConstraints();
        gbc.anchor = gbc.NORTHWEST;
        gbc.fill = gbc.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(5,5,5,5);
        ((GridBagLayout)getLayout()).setConstraints(propertyPanel, gbc);
        add(propertyPanel);
    }

    /**
     * Only direct children are touched, here the header and property panels; whether their own
     * children follow depends on EwtContainer.setEnabled.
     */
    public void setEnabled(boolean flag) {
        super.setEnabled(flag);
        for(int i = 0; i < this.getComponentCount(); i++)
            getComponent(i).setEnabled(flag);
    }

    /**
     * Each of the three components uses gridwidth REMAINDER, so they stack in one column: image,
     * description, then the button anchored to the top right.
     */
    protected EwtContainer buildHeader() {
        EwtContainer panel = new EwtContainer();
        panel.setLayout(new GridBagLayout());

        Image image = loadImage("1038");

        ImageCanvas imageCanvas = new ImageCanvas(image);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = gbc.NORTHWEST;
        gbc.fill = gbc.NONE;
        gbc.insets = new Insets(0,20,0,5);
        gbc.weightx = 0.0;
        gbc.weighty = 0.8;
        gbc.gridwidth = gbc.REMAINDER;
        ((GridBagLayout)panel.getLayout()).setConstraints(imageCanvas, gbc);
        panel.add(imageCanvas);
        
        message = messages.getMessage("1836", false);
        description = new MultiLineLabel(WordWrapper.getTextWrapper(), message);
        gbc = new GridBagConstraints();
        gbc.anchor = gbc.NORTHWEST;
        gbc.gridwidth = gbc.REMAINDER;
        gbc.weightx = 1.0;
        gbc.fill = gbc.HORIZONTAL;
        gbc.insets = new Insets(5,20,0,5);
        ((GridBagLayout)panel.getLayout()).setConstraints(description, gbc);
        panel.add(description);
        
        convertButton = new PushButton();
        convertButton.setLeftmost(true);
        convertButton.setRightmost(true);
        message = messages.getMessage("1834", false);
        convertButton.setLabel(message);
	// Registers this page so a click reaches actionPerformed, which checks the source against
	// convertButton.
	convertButton.addActionListener(this);
        gbc = new GridBagConstraints();
        gbc.fill = gbc.NONE;
        gbc.anchor = gbc.NORTHEAST;
        gbc.gridwidth = gbc.REMAINDER;
        gbc.insets = new Insets(4,5,0,14);
        ((GridBagLayout)panel.getLayout()).setConstraints(convertButton, gbc);
        panel.add(convertButton);
        
        initializePage();
        return panel;
    }
    
    public void actionPerformed(ActionEvent event){
    	if(event.getSource() == convertButton)
            convertWallet();
    }
    
    /**
     * Error 43002 raises numAttempts and error 43000 does not, so 43000 failures re-show the
     * dialog without limit; for example the sequence 43002, 43000, 43002, 43002 gives three
     * counted failures and the method returns after the fourth try.
     */
    public void convertWallet() {
        String message = messages.getMessage("1822", false);
        // One dialog is built and shown again on each pass, and its state is read right after each
        // show returns.
        Pkcs11Dialog dialog = new Pkcs11Dialog(walletManager.getFrame(),message);
        int numAttempts = 0;
        // Fetched once; its wallet is the one converted, and it shows every error message.
        WalletCommandHandler detailComponent = walletManager.getDetailComponent();
        // Repeats until success, cancel, an unknown error, or three wrong smart card passwords.
        while (true) {
            dialog.show();
            // Reshows the same dialog while the password is empty, so an empty password never
            // reaches convertToPkcs11.
            while (!dialog.isCancelled() && dialog.getPassword().equals("")) {
                if (!dialog.isCancelled() && dialog.getPassword().equals("")){
                    detailComponent.showError(messages.getMessage("1596", false));
	        }
                dialog.show();
            }
            if (dialog.isCancelled()){
             return;
            }
            try {
                // On success the tree is refreshed so it reflects the converted wallet, and the
                // method returns without touching numAttempts.
                detailComponent.getWallet().convertToPkcs11(dialog.getLibraryPath(), dialog.getPassword());
                walletManager.refreshTree();
                return;
            } catch (NZException e) {
                if (43002 == e.error) {
                    detailComponent.showError(messages.getMessage("1823", false));
                    numAttempts++;
                }
                else if (43000 == e.error)
                    detailComponent.showError(messages.getMessage("1824", false));
                else {
                    // Any other error code ends the method after one message, with no retry.
                    detailComponent.showError(messages.getMessage("1833", false));
                    return;
                }
                // Give up after three failed attempts.
                if (numAttempts >= 3) {
                    return;
                }
            }
        }
    }  
}
