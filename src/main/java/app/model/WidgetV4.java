/*
 * Displayable whose queryText returns a nested content object with a title and subtitle.
 */
package app.model;

public interface WidgetV4 extends Displayable
{
	interface WidgetV4Content
	{
		String getTitle();

		String getSubtitle();
	}

	WidgetV4Content queryText();
}
