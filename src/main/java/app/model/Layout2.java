/*
 * Numeric subtype with an integer id and header, plus a caption holding text.
 */
package app.model;

public interface Layout2 extends Numeric
{
	interface LayoutCaption
	{
		String getText();
	}

	int getId();

	int getHeader();

	LayoutCaption getCaption();
}
