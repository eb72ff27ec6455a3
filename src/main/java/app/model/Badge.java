/*
 * Exposes a text query and a boxed visibility flag, which may be null.
 */
package app.model;

public interface Badge
{
	String queryText();

	Boolean isVisible();
}
