package oracle.security.admin.wltmgr.walletpages;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;

/**
 * A dialog whose content is the panel a subclass builds in buildPanel.
 */
public abstract class DialogPage extends BaseDialog
{
  protected BufferedFrame frame;

  public DialogPage(BufferedFrame frame, String title)
  {
    super(frame, title);
    this.frame = frame;
  }

  /**
   * Subclasses supply their content through buildPanel rather than by overriding this method.
   */
  protected EwtContainer createContent()
  {
    return buildPanel();
  }

  protected abstract EwtContainer buildPanel();
}
