// Stand-in for the oracle.ewt toolkit's ToolBarItem (not available): the lightweight component
// every item of a ToolBar is; the kinds of item draw themselves.
package oracle.ewt.toolBar;

import java.awt.Component;

public abstract class ToolBarItem extends Component
{
}
