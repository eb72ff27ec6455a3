/*
 * Entity subtype that adds only a string identifier.
 */
package app.model;

public interface NamedEntity extends Entity
{
	String getId();
}
