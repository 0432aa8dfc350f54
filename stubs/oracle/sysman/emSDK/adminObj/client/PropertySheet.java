// Stand-in for the application container's PropertySheet (not available): an AWT panel showing
// the sheet's title, its page (a card chooser when there are several) and, from addButtons,
// Apply and Revert buttons that call onApply / onRevert while the sheet is modified.
package oracle.sysman.emSDK.adminObj.client;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Choice;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class PropertySheet extends Panel {
    private final List<PropertyPage> pages = new ArrayList<PropertyPage>();
    private final Label titleLabel = new Label();
    private final CardLayout cards = new CardLayout();
    private final Panel pageArea = new Panel(cards);
    private final Choice pageChooser = new Choice();
    private Button applyButton;
    private Button revertButton;
    private boolean modified;

    public PropertySheet(ImageLoader imageLoader) {
        setLayout(new BorderLayout());
        titleLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        Panel top = new Panel(new BorderLayout());
        top.add(titleLabel, BorderLayout.CENTER);
        top.add(pageChooser, BorderLayout.EAST);
        pageChooser.setVisible(false);
        pageChooser.addItemListener(e -> cards.show(pageArea, String.valueOf(pageChooser.getSelectedIndex())));
        add(top, BorderLayout.NORTH);
        add(pageArea, BorderLayout.CENTER);
    }

    void setTitle(String title) {
        titleLabel.setText(title == null ? "" : title);
    }

    /** Default buttons: Apply and Revert. */
    protected void addButtons() {
        applyButton = new Button("Apply");
        revertButton = new Button("Revert");
        applyButton.addActionListener(e -> onApply());
        revertButton.addActionListener(e -> onRevert());
        Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(applyButton);
        buttons.add(revertButton);
        add(buttons, BorderLayout.SOUTH);
        updateButtons();
    }

    protected void addPage(PropertyPage page) {
        page.setSheet(this);
        Panel holder;
        if (page.isPreferredSizeSet()) {
            holder = new Panel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            holder.add(page);
        } else {
            holder = new Panel(new BorderLayout());
            holder.add(page, BorderLayout.CENTER);
        }
        pageArea.add(holder, String.valueOf(pages.size()));
        pages.add(page);
        pageChooser.add(page.getTitle() == null ? "" : page.getTitle());
        pageChooser.setVisible(pages.size() > 1);
    }

    /** Called by Apply: the base sheet only clears the modified mark. */
    public void onApply() {
        resetModified();
    }

    /** Called by Revert: the base sheet fills the pages in again. */
    public void onRevert() {
        resetModified();
        for (PropertyPage page : pages)
            page.initializePage();
    }

    protected void resetModified() {
        modified = false;
        for (PropertyPage page : pages)
            page.setModified(false);
        updateButtons();
    }

    void setModified(boolean modified) {
        this.modified = modified;
        updateButtons();
    }

    private void updateButtons() {
        if (applyButton != null) {
            applyButton.setEnabled(modified);
            revertButton.setEnabled(modified);
        }
    }
}
