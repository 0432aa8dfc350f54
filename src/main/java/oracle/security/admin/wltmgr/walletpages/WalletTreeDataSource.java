package oracle.security.admin.wltmgr.walletpages;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.security.admin.util.ComponentUtils;
import oracle.security.admin.util.ImageResourceBundle;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

/**
 * Supplies one tree item for each enterprise trusted entry of the client, with ids built from the
 * given prefix.
 */
public class WalletTreeDataSource extends TreeDataSource {

  private String prefix;
  private String[] ids;
  private ImageResourceBundle images;
  private OwmoClient client;
  private Image icon;

  public WalletTreeDataSource(OwmoClient client, DataDrivenTree tree, String prefix) {
    super(tree);

    this.client = client;
    this.prefix = prefix;
    images = new ImageResourceBundle("Owm");
    icon = images.getImage("1016");
    // The count is read once here, so the ids array stays this size for the life of this data
    // source. For example, prefix P with count 2 gives the ids P__0 and P__1.
    int count = client.getTrustedCount();
    ids = new String[count];

    for (int i = 0; i < count; i++) {
      ids[i]=prefix+"__"+i;
    }
  }

  /**
   * Adds a tree item for each id.
   *
   */
  protected void populateData() {
    for (int i = 0; i < ids.length; i++) {
      addData(new TreeItemData(ids[i],ids[i],ids[i],icon));
    }
  }

  /**
   * Creates a child node item.
   *
   * @param parent  list item that will be the parent of new list item.
   * @param idx index of new list item in its parents array of child items.
   * @return a DTreeItem object.
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int idx) {
    ComponentUtils.getCursorFor(Frame.WAIT_CURSOR, getTree());
    EnterpriseTrustTreeProxy proxy = new EnterpriseTrustTreeProxy(getTree(), idx);
    ComponentUtils.getCursorFor(Frame.DEFAULT_CURSOR, getTree());
    // Same prefix__idx form as the ids given to the data items in populateData.
    return new TreeChildNode(proxy, prefix+"__"+idx);
  }
}
