package oracle.security.wallet;

/**
 * A wallet operation failed. error carries a code where the failure has one (PKCS#11: 43000
 * library unusable, 43001 no such token, 43002 login failed); a wrapped NZException passes its
 * code on through initCause.
 */
public class NZException extends Exception
{
  /**
   * Stays 0 unless it is set directly or copied from an NZException cause.
   */
  public int error;

  public NZException()
  {
    super();
  }

  public NZException(String message)
  {
    super(message);
  }

  public synchronized Throwable initCause(Throwable cause)
  {
    // Causes of any other type leave error unchanged.
    if (cause instanceof NZException)
      error = ((NZException)cause).error;
    return super.initCause(cause);
  }
}
