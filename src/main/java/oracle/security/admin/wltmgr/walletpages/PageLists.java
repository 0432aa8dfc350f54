package oracle.security.admin.wltmgr.walletpages;

import java.util.Vector;

/**
 * Holder of three parallel vectors, the text, type and colour of each credit line, that callers
 * fill and read directly through the public fields.
 */
class PageLists {

    public PageLists() {}

    public Vector texts = new Vector();
    public Vector types = new Vector();
    public Vector colors = new Vector();

}
