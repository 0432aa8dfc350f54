package oracle.security.wallet;

import java.io.File;
import java.util.Arrays;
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
    // Every method below works on this one directory, the File NZNative hands back for the
    // location.
    key = NZNative.registryKey(location);
  }

  /** The registry itself (the wallets key), to list its keys. */
  public WalletRegistry()
  {
    this("reg:");
  }

  /** The names of the keys under this one, in order; null when there are none. */
  public Vector listKeys()
  {
    Vector keys = new Vector();
    File[] found = key.listFiles();
    // listFiles gives null when the key is no directory or cannot be read; sorting by path gives a
    // fixed name order.
    if (found != null)
      Arrays.sort(found);
    // Only subdirectories count as keys; plain files, the wallet files, are skipped.
    for (int i = 0; found != null && i < found.length; i++)
      if (found[i].isDirectory())
        keys.addElement(found[i].getName());
    return keys.isEmpty() ? null : keys;
  }

  public boolean keyExists()
  {
    return key.isDirectory();
  }

  public boolean createKey()
  {
    // The result of mkdirs is ignored: a key that already exists also answers true.
    key.mkdirs();
    return key.isDirectory();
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
