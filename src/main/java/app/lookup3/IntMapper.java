/*
 * Declares one operation that maps an int value to another int.
 */
package app.lookup3;

public interface IntMapper {

	int mapValue(int value);

}
