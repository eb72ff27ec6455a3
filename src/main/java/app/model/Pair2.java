/*
 * Read-only pair of two strings, read as first and second.
 */
package app.model;

public interface Pair2
{
	String getFirst();

	String getSecond();
}
