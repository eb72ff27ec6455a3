/*
 * Displayable whose queryText returns a nested content object with a title and subtitle.
 */
package app.model;

public interface WidgetV9 extends Displayable
{
	interface WidgetV9Content
	{
		String getTitle();

		String getSubtitle();
	}

	WidgetV9Content queryText();
}
