/*
 * Declares a callback that receives a key, an index, a value and an extra string whenever a change
 * is reported.
 */
package app.changes;

public interface ChangeListener {
    void onChanged(String key, int index, String value, String extra);
}
