package oracle.security.wallet;

import java.io.File;
import java.util.Vector;

/**
 * A registry key seen as a wallet directory: its values are the wallet file names
 * (ewallet.p12, ewallet.der, cwallet.sso). Kept where NZNative keeps the registry.
 */
public class WalletRegistry
{
  private File key;

  public WalletRegistry(String location)
  {
    key = NZNative.registryKey(location);
  }

  /** The registry itself, to list its wallet keys. */
  public WalletRegistry()
  {
    this("reg:");
  }

  /** The keys holding a wallet, as "reg:" locations; null when there are none. */
  public Vector listKeys()
  {
    Vector keys = new Vector();
    File[] found = key.listFiles();
    for (int i = 0; found != null && i < found.length; i++)
      if (new File(found[i], "ewallet.p12").exists())
        keys.addElement("reg:" + found[i].getName());
    return keys.isEmpty() ? null : keys;
  }

  public boolean keyExists()
  {
    return key.isDirectory();
  }

  public boolean deleteKey()
  {
    return key.delete();
  }

  public boolean fileExists(String name)
  {
    return new File(key, name).exists();
  }

  public boolean deleteFile(String name)
  {
    return new File(key, name).delete();
  }
}
