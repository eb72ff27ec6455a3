/*
 * Numeric subtype that exposes only an integer id and header.
 */
package app.model;

public interface Position extends Numeric
{
	int getId();

	int getHeader();
}
