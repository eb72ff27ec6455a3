/*
 * Numeric subtype with an integer id and header, plus a step wrapping a boxed Integer.
 */
package app.model;

public interface Size extends Numeric
{
	interface SizeStep
	{
		Integer getValue();
	}

	int getId();

	int getHeader();

	SizeStep getStep();
}
