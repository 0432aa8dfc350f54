package oracle.security.admin.wltmgr.walletpages;

import oracle.ewt.lwAWT.BufferedFrame;

/**
 * A dialog that shows its title only, with OK and Cancel.
 */
public class InfoDialog extends BaseDialog
{
  /**
   * No content is added here, so the title passed in is the only text the dialog shows.
   */
  public InfoDialog(BufferedFrame owner, String title)
  {
    super(owner, title);
  }
}
