/*
 * Four string accessors, extended by the tab detail and summary views in EventInfo.
 */
package app.model;

public interface Named
{
	String getName2();

	String getSide();

	String getAlias();

	String queryText();
}
