/*
 * Displayable whose queryText returns a nested content object with a title and subtitle.
 */
package app.model;

public interface WidgetV6 extends Displayable
{
	interface WidgetV6Content
	{
		String getTitle();

		String getSubtitle();
	}

	WidgetV6Content queryText();
}
