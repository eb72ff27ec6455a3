/*
 * Flag subtype exposing primary and secondary parts, each wrapping one string value.
 */
package app.model;

public interface Highlight extends Flag
{
	interface PrimaryValue
	{
		String getValue();
	}

	interface SecondaryValue
	{
		String getValue();
	}

	Highlight.PrimaryValue getPrimary();

	Highlight.SecondaryValue getSecondary();
}
