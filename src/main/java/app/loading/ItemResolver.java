/*
 * Turns a string item into an ItemKey through one createKey method.
 */
package app.loading;

public interface ItemResolver {

    ItemKey createKey(String item);

}
