/*
 * Declares an editor that stores int-keyed string entries, accepts change listeners, and commits;
 * putEntry returns an editor, so calls can be chained.
 */
package app.changes;

public interface PrefEditor {
    PrefEditor putEntry(int key, String value);

    void registerListener(ChangeListener listener);

    void commit();
}
