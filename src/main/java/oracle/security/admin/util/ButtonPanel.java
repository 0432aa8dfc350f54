package oracle.security.admin.util;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.border.SeparatorBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.separator.InsetSeparatorPainter;

/**
 * A special container that is meant to contain button bars. It lays out it's components in a 
 * row horizontally centered and in one line.
 */
public class ButtonPanel extends EwtContainer 
{
	//Association for UI Panel
	private EwtContainer content;
	
	//Default Margin Border
	private MarginBorder marginBorder = new MarginBorder(5, 0, 5, 0);
	
	//Default Separator Border
	private SeparatorBorder separatorBorder = 
		new SeparatorBorder(2, 
			InsetSeparatorPainter.getSeparatorPainter(), 
				0, marginBorder);
	//Gap
	private int gap = AlignLayout.ALIGN_RIGHT;
	
	//Separator Flag
	private boolean separated = true;	
	
	/**
	 * Construct a ButtonPanel with a defaultborder and a separator
	 */
	public ButtonPanel()
	{
		content = new EwtContainer();
		// The stored gap value is passed as the horizontal alignment, with right alignment by
		// default.
		content.setLayout(new AlignLayout(this.gap, AlignLayout.ALIGN_CENTER));
		setSeparated(true);
		setLayout(new BorderLayout());
		// Uses the two-argument add so the content panel is placed on this container itself. The
		// overridden add(Component) would redirect it into content.
		add(BorderLayout.CENTER, content);
	}
	
	/**
	 * Helper method used to determine if a separator is to be displayed
	 */
	public void setSeparated(boolean separated)
	{
		this.separated = separated;
		if (this.separated)
		{
			setBorder(separatorBorder);
		}
		else
		{
			setBorder(marginBorder);
		}
	}
	
	/**
	 * Set the horizontal Alignment on the Panel (gap), right is the default
	 */
	public void setGap(int gap)
	{
		this.gap = gap;
		// Replaces the whole layout so that the new alignment takes effect.
		content.setLayout(new AlignLayout(this.gap, AlignLayout.ALIGN_CENTER));
	}
	
	/**
	 * Returns the gap
	 */
	public int getGap()
	{
		return gap;
	}
		
	/**
	  Add a component to the container
	*/
	public Component add(Component component)
	{
		return content.add(component);
	}

	/**
	 * Add a push button
	 */
	public PushButton addButton(String text)
	{
		PushButton button = new PushButton(text);
		add(button);
		return button;
	}
			
	/**
	 * Removes all compoents from the Container
	 */
	public void removeAll()
	{
		// Clears only the inner content panel; the content panel itself stays attached.
		content.removeAll();
	}		
}
