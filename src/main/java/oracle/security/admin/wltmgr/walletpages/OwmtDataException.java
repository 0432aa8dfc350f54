/*
 * Exception that carries a public severity code along with its message. The codes run from CODE_OK
 * (0) to CODE_FATAL (3), with CODE_DEFAULT at -1. toString prints both the code and the message.
 */
package oracle.security.admin.wltmgr.walletpages;

public class OwmtDataException extends Exception
{
  public static int CODE_OK      =  0;
  public static int CODE_DEFAULT = -1;
  public static int CODE_WARNING =  1;
  public static int CODE_ERROR   =  2;
  public static int CODE_FATAL   =  3;

  /**
   * Starts at -1, which equals CODE_DEFAULT, so both the no-argument and one-argument constructors
   * end with code -1.
   */
  public int    code    = -1;
  /**
   * Holds the same text passed to super; it stays null for the no-argument constructor.
   */
  public String message = null;

  public OwmtDataException()
  {
    super();
  }

  public OwmtDataException(String message)
  {
    super(message);
    code          = CODE_DEFAULT;
    this.message  = message;
  }

  public OwmtDataException(String message, int code)
  {
    super(message);
    this.code     = code;
    this.message  = message;
  }

  public String toString()
  {
    // For code 2 and message "bad" the result is "OwmtDataException: GUI Data Exception", a
    // newline, then "[ Code: 2] bad". With a null message the text ends in "null".
    StringBuffer sb = new StringBuffer("OwmtDataException: GUI Data Exception");
    sb.append("\n");
    sb.append("[ Code: "); sb.append(code); sb.append("] ");
    sb.append(message);
    return(sb.toString());
  }
}
