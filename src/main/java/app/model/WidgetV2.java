/*
 * Displayable whose queryText returns a nested content object with a title and subtitle.
 */
package app.model;

public interface WidgetV2 extends Displayable
{
	interface WidgetV2Content
	{
		String getTitle();

		String getSubtitle();
	}

	WidgetV2Content queryText();
}
