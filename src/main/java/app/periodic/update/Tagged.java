/*
 * Supplies the tag that links an item to the view holder showing it.
 */
package app.periodic.update;

public interface Tagged {
    Object getTag();
}
