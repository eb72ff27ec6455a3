/*
 * Declares keyed state storage with typed setters for booleans, strings and Serializable values,
 * plus lookup, presence check and bulk access.
 */
package app.executor2;

import java.io.Serializable;

public interface PresenterState {
    String getText(String key);

    boolean hasKey(String key);

    Object getAll();

    void setValue(String key, Serializable value);

    Serializable getValue(String key);

    void putBoolean(String key, boolean value);

    void putString(String key, String value);
}
