/*
 * Adapts the wallet client's location handling to wallets kept in the Windows registry. When
 * rioType is 24, each method works on registry locations carrying a "reg:" prefix; otherwise it
 * defers to OwmoClient. toFileUrl adds the prefix, while stripFileScheme and getDefaultDirectory
 * remove it, so locations move between the prefixed form held by the wallet and the bare form
 * shown to users. An NZException from the wallet library is logged and turned into a null result.
 */
package oracle.security.admin.wltmgr.owmo;

import oracle.security.wallet.NZException;
import oracle.security.wallet.NZWallet;
import oracle.security.wallet.WalletRegistry;

// Windows client of OWMO; rio type 24 keeps wallets in the Windows registry
public class WindowsWalletClient extends OwmoClient
{
  public WindowsWalletClient()
  {
    super();
  }
  
  public String getDefaultDirectory()
  {
    if(rioType == 24)
    {
      try
      {
        String defaultWalletDir = NZWallet.getDefaultWindowsRegistryWRL();
        
        if(defaultWalletDir.startsWith("reg")) 
        {
          // Drops the first four characters, e.g. "reg:abc" becomes "abc"; only the "reg" start is
          // checked, so the fourth character is assumed to be the colon.
          return defaultWalletDir.substring( 4 );
        }
        else
        {
          return defaultWalletDir;
        }
      }
      catch(NZException e)
      {
        logMessage(e.toString());
        return null;
      }
    }
    else
    {
      return super.getDefaultDirectory();
    }
  }
  
  public String getWalletDirectory()
  {
    // A wallet whose rio type differs from this client's is switched to the client's type and its
    // WRL cleared, so the caller gets null instead of a location from the other store.
    if(wallet.getRioType() != rioType)
    {
      logMessage("Riotypes do not match");
      wallet.setRioType(rioType);
      wallet.setWRL(null);
      return null;
    }
    else
    {
      logMessage("Riotypes do match");
    }
    
    String walletDir = wallet.getWRL();
    
    if(walletDir != null)
    {
      walletDir = walletDir.trim();
    }
    
    return stripFileScheme(walletDir);
}

public String stripFileScheme(String walletDir)
{
  if(rioType == 24)
  {
    if(walletDir==null) return walletDir;
    if(walletDir.startsWith("reg"))
    {
      return walletDir.substring(4);
    }
    else
    {
      return walletDir;
    }
  }
  else
  {
    return super.stripFileScheme(walletDir);
  }
}

public String getDefaultWalletDir()
{
  try
  {
    if(rioType == 24)
    {
      return NZWallet.getDefaultWindowsRegistryWRL();
    }
    else
    {
      return super.getDefaultWalletDir();
    }
  }
  catch(NZException e)
  {
    logMessage(e.toString());
    return null;
  }
}

public String toFileUrl(String filePath)
{
  if(rioType == 24)
  {
    if(filePath == null) return filePath;
    // Prefixes only when absent, so "abc" and "reg:abc" both become "reg:abc" and repeated calls
    // add nothing.
    if(filePath.startsWith("reg:") == false)
    {
      filePath = "reg:" + filePath;
    }
    return filePath;
  }
  else
  {
    return super.toFileUrl(filePath);
  }
}

public boolean deleteWalletFiles(String walletDir)
{
  try
  {
    
    if(rioType == 24)
    {
      WalletRegistry wreg = new WalletRegistry(walletDir);
      // Only one file is deleted: ewallet.p12 takes precedence, and ewallet.der is removed only
      // when no ewallet.p12 exists.
      if(wreg.fileExists("ewallet.p12"))
      {
        return wreg.deleteFile("ewallet.p12");
      }
      else
        if(wreg.fileExists("ewallet.der"))
        {
          return wreg.deleteFile("ewallet.der");
        }
        else
        {
          // no wallet file found
          return false;
        }
    }
    else
    {
      return super.deleteWalletFiles(walletDir);
    }
  }
  catch(Exception e)
  {
    // Any failure, including one while opening the registry location, is reported as false and not
    // thrown.
    return false;
  }
}
private static void logMessage(String message)
{
  oracle.security.admin.util.Trace.trace("OwmoWinClient: " + message);
}
private static void logException(Exception exception)
{
  oracle.security.admin.util.Trace.trace("OwmoWinClient: " + exception.toString());
}
}
