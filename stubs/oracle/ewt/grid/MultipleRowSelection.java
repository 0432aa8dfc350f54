// Stand-in for the oracle.ewt toolkit's MultipleRowSelection (not available): a GridSelection in
// which any number of rows may be selected.
package oracle.ewt.grid;

public class MultipleRowSelection extends GridSelection
{
    public MultipleRowSelection()
    {
    }
}
