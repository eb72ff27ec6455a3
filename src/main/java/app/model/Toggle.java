/*
 * Exposes a string id and a boolean header flag.
 */
package app.model;

public interface Toggle
{
	boolean getHeader();

	String getId();
}
