// Stand-in for the application container's PropertyPage (not available): one page of a property
// sheet, a lightweight ewt container the subclass fills in onCreatePage and initializePage (called
// by the sheet's builder after construction); setModified marks the page and its sheet changed.
package oracle.sysman.emSDK.adminObj.client;

import oracle.ewt.EwtContainer;

public class PropertyPage extends EwtContainer {
    private final String title;
    private PropertySheet sheet;

    public PropertyPage(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    protected void onCreatePage() {
    }

    protected void initializePage() {
    }

    protected void setModified(boolean modified) {
        if (sheet != null && modified)
            sheet.setModified(true);
    }

    void setSheet(PropertySheet sheet) {
        this.sheet = sheet;
    }
}
