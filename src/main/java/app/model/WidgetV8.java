/*
 * Displayable whose queryText returns a nested content object with a title and subtitle.
 */
package app.model;

public interface WidgetV8 extends Displayable
{
	interface WidgetV8Content
	{
		String getTitle();

		String getSubtitle();
	}

	WidgetV8Content queryText();
}
