// Stand-in for the oracle.ewt toolkit's LWCheckboxGroup (not available): a java.awt.CheckboxGroup,
// so the boxes in it act as radio buttons.
package oracle.ewt.lwAWT;

import java.awt.CheckboxGroup;

public class LWCheckboxGroup extends CheckboxGroup
{
}
