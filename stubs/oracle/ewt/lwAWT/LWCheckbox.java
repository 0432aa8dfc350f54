// Stand-in for the oracle.ewt toolkit's LWCheckbox (not available): a java.awt.Checkbox, which
// fires ItemEvents with itself as the source.
package oracle.ewt.lwAWT;

import java.awt.Checkbox;

public class LWCheckbox extends Checkbox
{
    public LWCheckbox(String label, LWCheckboxGroup group, boolean state)
    {
        super(label, group, state);
    }
}
