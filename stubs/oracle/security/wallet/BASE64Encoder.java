// Stand-in for the JDK's former sun.misc.BASE64Encoder (gone from the JDK): the "buffer" form,
// MIME Base64 in lines of 76 characters, each line ending in a newline.
package oracle.security.wallet;

import java.util.Base64;

public class BASE64Encoder
{
  public String encodeBuffer(byte[] buf)
  {
    String s = Base64.getMimeEncoder(76, new byte[] {'\n'}).encodeToString(buf);
    return s.length() == 0 ? s : s + "\n";
  }
}
