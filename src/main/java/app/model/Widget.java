/*
 * Displayable whose queryText returns a nested content object with a title and subtitle.
 */
package app.model;

public interface Widget extends Displayable
{
	interface WidgetContent
	{
		String getTitle();

		String getSubtitle();
	}

	WidgetContent queryText();
}
