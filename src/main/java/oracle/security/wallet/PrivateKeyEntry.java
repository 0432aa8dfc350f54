package oracle.security.wallet;

/**
 * One key pair of a persona: its state (0 Empty, 1 Requested, 2 Ready) and its key pair number,
 * the number its certificate carries as getKeyPairCount.
 */
public class PrivateKeyEntry
{
  private int state;
  private int keyPairCount;

  /**
   * Package-private, so entries are made only inside this package; both values are kept as given,
   * unchecked.
   */
  PrivateKeyEntry(int state, int keyPairCount)
  {
    this.state = state;
    this.keyPairCount = keyPairCount;
  }

  public int getState()
  {
    return state;
  }

  public int getKeyPairCount()
  {
    return keyPairCount;
  }
}
