/*
 * Converts a value to a form that can be saved, and rebuilds it from that form with restore.
 */
package ui.saveable;

public interface Saver {

    Object save(SaverScope value, Object original);

    Object restore(Object saved);

}
