/*
 * Marker subtype that adds only a string identifier.
 */
package app.model;

public interface Footer extends Marker
{
	String getId();
}
