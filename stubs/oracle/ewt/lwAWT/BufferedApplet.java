// Stand-in for the oracle.ewt toolkit's BufferedApplet (not available): the panel an applet host
// would put the toolkit's widgets in; nothing more is asked of it.
package oracle.ewt.lwAWT;

import java.awt.Panel;

public class BufferedApplet extends Panel
{
}
