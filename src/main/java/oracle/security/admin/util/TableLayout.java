package oracle.security.admin.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/** Layout manager to layout components as if they where contained in a table like structure.
 */
public class TableLayout implements LayoutManager
{
	private int rows;
	private int columns;
	private int[] columnWeights;
	private int horizontalGap;
	private int verticalGap;
	
	public TableLayout(int rows, int columns, int[] weight) 
		throws IllegalArgumentException
	{	
		this(rows, columns, weight, 0, 0);
	}
	
	public TableLayout(int rows, int columns, int[] columnWeights,
			int horizontalGap, int verticalGap) throws IllegalArgumentException
	{
		// columnWeights must have at least one entry per column, or this throws.
		if (rows < 1 || columns < 1 || horizontalGap < 0
				|| verticalGap < 0 || columnWeights.length < columns)
			throw new IllegalArgumentException();
		this.rows = rows;
		this.columns = columns;
		this.columnWeights = columnWeights;
		this.horizontalGap = horizontalGap;
		this.verticalGap = verticalGap;
	}	

	public void addLayoutComponent(String name, Component component)
	{
		//Nothing to do, no state related information on components
	}

	public void removeLayoutComponent(Component component)
	{
		//Nothing to do, no state related information on components
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		//Get container insets
		Insets insets = parent.getInsets();
		//Get number of components in the container
		int numberComponents = parent.getComponentCount();
		//Number of rows and columns for this container
		int rowCount = this.rows, columnCount = this.columns;
		if (rowCount > 0)
		{
			// Ceiling division. Example: 7 components over 3 gives (7 + 2) / 3 = 3.
			columnCount = (numberComponents + rowCount - 1) / rowCount;
		}
		else
		{
			rowCount = (numberComponents + columnCount - 1) / columnCount;
		}
		
		//Calculate the maximum height and width cummulative
		int[] rowHeight = new int[rowCount];
		int[] rowWidth = new int[rowCount];

		for (int i = 0; i < rowCount; i++)
		{
			rowHeight[i] = 0;
			rowWidth[i] = 0;
		}

		for (int i = 0; i < numberComponents; i++)
		{
			Dimension compPrefSize = parent.getComponent(i).getPreferredSize();
			// Consecutive components share one index, i / columnCount, so they are grouped together.
			int index = i / columnCount;
			rowWidth[index] += compPrefSize.width;
			if (rowHeight[index] < compPrefSize.height)
				rowHeight[index] = compPrefSize.height;
		}
		//Sum them up
		int max_height = 0;
		int max_width = 0;
		for (int i = 0; i < rowCount; i++)
		{
			max_height += rowHeight[i];
			if (max_width < rowWidth[i])
				max_width = rowWidth[i];
		}
		return new Dimension(insets.left + insets.right + max_width + 
			(this.columns - 1) * horizontalGap,
			insets.top + insets.bottom + max_height + (this.rows - 1) *
			verticalGap);
			
	}

	public Dimension minimumLayoutSize(Container parent)
	{
		//Get container insets
		Insets insets = parent.getInsets();
		//Get number of components in the container
		int numberComponents = parent.getComponentCount();
		//Number of rows and columns for this container
		int rowCount = this.rows, columnCount = this.columns;
		if (rowCount > 0)
		{
			columnCount = (numberComponents + rowCount - 1) / rowCount;
		}
		else
		{
			rowCount = (numberComponents + columnCount - 1) / columnCount;
		}
		
		//Calculate the maximum height and width cummulative
		int[] rowHeight = new int[rowCount];
		int[] rowWidth = new int[rowCount];

		for (int i = 0; i < rowCount; i++)
		{
			rowHeight[i] = 0;
			rowWidth[i] = 0;
		}

		for (int i = 0; i < numberComponents; i++)
		{
			Dimension compMinSize = parent.getComponent(i).getMinimumSize();
			int index = i / columnCount;
			rowWidth[index] += compMinSize.width;
			if (rowHeight[index] < compMinSize.height)
				rowHeight[index] = compMinSize.height;
		}
		//Sum them up
		int max_height = 0;
		int max_width = 0;
		for (int i = 0; i < rowCount; i++)
		{
			max_height += rowHeight[i];
			if (max_width < rowWidth[i])
				max_width = rowWidth[i];
		}
		return new Dimension(insets.left + insets.right + max_width + 
			(this.columns - 1) * horizontalGap,
			insets.top + insets.bottom + max_height + (this.rows - 1) *
			verticalGap);
	}

	public void layoutContainer(Container parent)
	{
		Insets insets = parent.getInsets();
		int numberComponents = parent.getComponentCount();
		int rowCount = this.rows, columnCount = this.columns;
		
		// Returning here for an empty container avoids sizing from a zero component count.
		if (numberComponents == 0)
			return;
		
		if (rowCount > 0)
		{
			columnCount = (numberComponents + rowCount - 1) / rowCount;
		}
		else
		{
			rowCount = (numberComponents + columnCount - 1) / columnCount;
		}
		
		
		//Width available for components
		int width = (parent.getSize().width -
			(insets.left + insets.right));
			
		//Height available for components
		int height = (parent.getSize().height -
			(insets.top + insets.bottom));
		
		//Calculate the total of the weights
		int sumWeights = 0;
		
		// The sum of the weights must be nonzero, or the division below throws
		// ArithmeticException.
		for (int i = 0; i < this.columns; i++)
		{
			sumWeights += this.columnWeights[i];
		}
	
		//Space would be divided as equal slices, each slice would consume
		//a weight
		//Determine individual component width
		int columnWidthWeight = (width - (columnCount - 1) * horizontalGap) /
			sumWeights;
			
		//Individual columns widths
		int[] columnWidth = new int[this.columns];
		
		// Each width is a whole multiple of the base slice, so the remainder is left unused.
		// Example with no gaps, width 100 and weights {1, 2}: the slice is 33, giving columns of
		// 33 and 66.
		for (int i = 0; i < this.columns; i++)
			columnWidth[i] = columnWidthWeight * this.columnWeights[i];
					
		//Determine page section (vertical) hight
		int sliceMinHeight = (height - (rowCount - 1) * verticalGap) / rowCount;
		
		int x = insets.left;
		
		for (int i = 0; i < columnCount; i++)
		{
			int y = insets.top;
			
			for (int j = 0; j < rowCount; j++)
			{
				// Components are placed column by column: the index runs down one group before
				// moving on to the next.
				int index = j * columnCount + i;
				if (index < numberComponents)
				{		
					Component component = parent.getComponent(index);
					component.setBounds(x, y, columnWidth[i], sliceMinHeight);
				}
				y += sliceMinHeight + verticalGap;
			}
			x += columnWidth[i] + horizontalGap;
		}
	}
}
