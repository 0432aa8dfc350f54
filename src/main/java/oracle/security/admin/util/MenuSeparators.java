package oracle.security.admin.util;

import java.awt.MenuItem;

/**
 * This class is a helper class
 * to obtain a menuseparator instance
 */
public class MenuSeparators
{
  static private MenuItem separator = null;
  public static MenuItem getSeparator()
  {
    // One shared instance is created on first use and returned to every caller.
    if (separator == null)
    {
      separator = new MenuItem();
      separator.setName("SEPARATOR");
    }
    return separator;
  }
}
