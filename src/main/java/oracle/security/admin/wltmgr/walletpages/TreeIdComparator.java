/*
 * Orders tree items by the integer after the first "TC" in their ids, so "x_TC2" comes before
 * "x_TC10". If either id lacks "TC", the pair compares equal.
 */
package oracle.security.admin.wltmgr.walletpages;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemComparator;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

public class TreeIdComparator extends TreeItemComparator {

  public int compare(TreeItemData treeItem1, TreeItemData treeItem2) {

    int t1=treeItem1.id.indexOf("TC");
    if(t1<0) return 0;
    // Integer.parseInt throws NumberFormatException if the text after "TC" is not a plain integer.
    int t1id = Integer.parseInt(treeItem1.id.substring(t1+2));
    int t2=treeItem2.id.indexOf("TC");
    if(t2<0) return 0;
    int t2id = Integer.parseInt(treeItem2.id.substring(t2+2));
    if (t1id < t2id) {
      return -1;
    }
    if (t1id == t2id) {
      return 0;
    }
    return 1;
  }
}
