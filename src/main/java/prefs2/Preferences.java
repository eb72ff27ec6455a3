/*
 * Key-value store contract. readX methods take only a key, while getX methods take a default the
 * caller supplies. putX and remove change single entries, and commit and clear act on the store as
 * a whole.
 */
package prefs2;

import java.util.Map;
import java.util.Set;

public interface Preferences {
    String readString(String key);

    boolean readBoolean(String key);

    int readInt(String key);

    long readLong(String key);

    void commit();

    void clear();

    /**
     * Returns a raw Map with no type parameters, so callers must cast the keys and values
     * themselves.
     */
    Map getAll();

    boolean getBoolean(String key, boolean defValue);

    int getInt(String key, int defValue);

    long getLong(String key, long defValue);

    String getString(String key, String defValue);

    Set<String> getStringSet(String key, Set<String> defValues);

    void putBoolean(String key, boolean value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putString(String key, String value);

    void putStringSet(String key, Set<String> values);

    void remove(String key);

    boolean contains(String key);
}
