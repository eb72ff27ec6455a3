/*
 * Displayable whose queryText returns a nested content object with a title and subtitle.
 */
package app.model;

public interface WidgetV3 extends Displayable
{
	interface WidgetV3Content
	{
		String getTitle();

		String getSubtitle();
	}

	WidgetV3Content queryText();
}
