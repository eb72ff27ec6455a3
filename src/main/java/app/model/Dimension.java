/*
 * Numeric subtype with an integer id and header, plus a label wrapping a boxed Integer.
 */
package app.model;

public interface Dimension extends Numeric
{
	interface DimensionLabel
	{
		Integer getValue();
	}

	int getId();

	int getHeader();

	DimensionLabel getLabel();
}
