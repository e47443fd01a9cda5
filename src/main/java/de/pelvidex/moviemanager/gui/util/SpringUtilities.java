package de.pelvidex.moviemanager.gui.util;

import java.awt.Component;
import java.awt.Container;

import javax.swing.Spring;
import javax.swing.SpringLayout;

/**
 * Layout helper for containers with a {@link SpringLayout}.
 */
public class SpringUtilities
{
	/**
	 * Lays the first rows * cols components of parent out as a grid, filled row by row. Every
	 * column is as wide as its widest component and every row as tall as its tallest one. The grid
	 * starts at initialX/initialY, with xPad between the columns and yPad between the rows, and
	 * the parent is sized to fit it.
	 */
	public static void makeCompactGrid(Container parent, int rows, int cols, int initialX,
			int initialY, int xPad, int yPad)
	{
		SpringLayout layout = (SpringLayout) parent.getLayout();

		Spring left = Spring.constant(initialX);
		for (int col = 0; col < cols; col++)
		{
			if (col > 0)
			{
				left = Spring.sum(left, Spring.constant(xPad));
			}
			Spring width = Spring.constant(0);
			for (int row = 0; row < rows; row++)
			{
				width = Spring.max(width, cell(layout, parent, row, col, cols).getWidth());
			}
			for (int row = 0; row < rows; row++)
			{
				SpringLayout.Constraints cell = cell(layout, parent, row, col, cols);
				cell.setX(left);
				cell.setWidth(width);
			}
			left = Spring.sum(left, width);
		}

		Spring top = Spring.constant(initialY);
		for (int row = 0; row < rows; row++)
		{
			if (row > 0)
			{
				top = Spring.sum(top, Spring.constant(yPad));
			}
			Spring height = Spring.constant(0);
			for (int col = 0; col < cols; col++)
			{
				height = Spring.max(height, cell(layout, parent, row, col, cols).getHeight());
			}
			for (int col = 0; col < cols; col++)
			{
				SpringLayout.Constraints cell = cell(layout, parent, row, col, cols);
				cell.setY(top);
				cell.setHeight(height);
			}
			top = Spring.sum(top, height);
		}

		// The right and bottom edges of the last column and row close the parent.
		SpringLayout.Constraints parentConstraints = layout.getConstraints(parent);
		parentConstraints.setConstraint(SpringLayout.EAST, left);
		parentConstraints.setConstraint(SpringLayout.SOUTH, top);
	}

	private static SpringLayout.Constraints cell(SpringLayout layout, Container parent, int row,
			int col, int cols)
	{
		Component component = parent.getComponent(row * cols + col);
		return layout.getConstraints(component);
	}
}
