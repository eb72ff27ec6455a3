/*
 * Gives a Saver's save call a way to test whether a value can be saved.
 */
package ui.saveable;

public interface SaverScope {

    boolean canBeSaved(Object value);
}
