// Stand-in for the oracle.ewt toolkit's LWChoice (not available): a java.awt.Choice, which fires
// ItemEvents with itself as the source.
package oracle.ewt.lwAWT;

import java.awt.Choice;

public class LWChoice extends Choice
{
}
