// Stand-in for the application container's GuiObject (not available): describes the property
// sheet of a client object (its pages, title, size); buildPropertySheet is what the detail pane
// calls to make the sheet and fill it with the pages.
package oracle.sysman.emSDK.adminObj.client;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public abstract class GuiObject {
    public GuiObject(ClientObject client) {
    }

    public abstract String getDisplayName();

    public abstract int getNumPages();

    public abstract PropertyPage createPageAt(int index);

    public abstract PropertySheet createPropertySheet(ImageLoader loader);

    protected boolean arePagesResizable() {
        return false;
    }

    public Dimension getPreferredPageSize() {
        return null;
    }

    protected boolean isModifiable() {
        return false;
    }

    protected void setPropertySheet(PropertySheet sheet) {
    }

    /**
     * Makes the sheet, then each page: added to the sheet (at the preferred page size unless
     * pages are resizable), built (onCreatePage), filled (initializePage) and enabled as the
     * object is modifiable.
     */
    public PropertySheet buildPropertySheet(ImageLoader loader) {
        PropertySheet newSheet = createPropertySheet(loader);
        setPropertySheet(newSheet);
        newSheet.setTitle(getDisplayName());
        newSheet.addButtons();
        Dimension size = arePagesResizable() ? null : getPreferredPageSize();
        for (int i = 0; i < getNumPages(); i++) {
            PropertyPage page = createPageAt(i);
            if (page == null)
                continue;
            if (size != null)
                page.setPreferredSize(size);
            newSheet.addPage(page);
            page.onCreatePage();
            page.initializePage();
            page.setEnabled(isModifiable());
        }
        newSheet.resetModified();
        return newSheet;
    }
}
