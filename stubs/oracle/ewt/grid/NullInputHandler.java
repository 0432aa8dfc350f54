// Stand-in for the oracle.ewt toolkit's NullInputHandler (not available): the cells of its
// column take no input.
package oracle.ewt.grid;

public class NullInputHandler extends CellInputHandler
{
    private static final NullInputHandler HANDLER = new NullInputHandler();

    private NullInputHandler()
    {
    }

    public static CellInputHandler getCellInputHandler()
    {
        return HANDLER;
    }
}
