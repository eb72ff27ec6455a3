/*
 * Displayable whose queryText returns a nested content object with a title and subtitle.
 */
package app.model;

public interface WidgetV5 extends Displayable
{
	interface WidgetV5Content
	{
		String getTitle();

		String getSubtitle();
	}

	WidgetV5Content queryText();
}
