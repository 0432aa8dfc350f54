package oracle.security.wallet;

import java.io.File;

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
