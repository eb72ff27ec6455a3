/*
 * Marker subtype that adds only a string identifier.
 */
package app.model;

public interface Heading extends Marker
{
	String getId();
}
