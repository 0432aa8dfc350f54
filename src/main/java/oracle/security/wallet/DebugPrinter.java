package oracle.security.wallet;

/**
 * Prints the command line driver's progress.
 */
public class DebugPrinter
{
  public static void print(String msg)
  {
    // Writes each message as one line on standard output.
    System.out.println(msg);
  }
}
