package oracle.security.admin.wltmgr.walletpages;

import java.util.Vector;

/**
 * Holder of three vectors that callers fill and read directly through the public fields.
 */
class PageLists {

    public PageLists() {}

    public Vector items = new Vector();
    public Vector entries = new Vector();
    public Vector labels = new Vector();

}
