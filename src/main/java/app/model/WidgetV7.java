/*
 * Displayable whose queryText returns a nested content object with a title and subtitle.
 */
package app.model;

public interface WidgetV7 extends Displayable
{
	interface WidgetV7Content
	{
		String getTitle();

		String getSubtitle();
	}

	WidgetV7Content queryText();
}
