/*
 * Marker subtype that adds only a string identifier.
 */
package app.model;

public interface Caption extends Marker
{
	String getId();
}
