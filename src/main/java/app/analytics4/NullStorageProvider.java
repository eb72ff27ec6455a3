/*
 * Supplies preferences that keep nothing. primary, secondary and getPreferences each return a
 * fresh NullPreferences. Its reads return fixed empty values, and its writes, commit and clear do
 * nothing. StorageFactory returns this provider in place of DefaultPreferencesProvider when its
 * null check fails.
 */
package app.analytics4;

import prefs2.DualPreferencesProvider;
import prefs2.Preferences;

import java.util.Map;
import java.util.Set;

public class NullStorageProvider implements DualPreferencesProvider {


    /**
     * Nothing written is kept, so a read never sees an earlier put.
     */
    public class NullPreferences implements Preferences {

        @Override
        public String readString(String key) {
            // Returns null, unlike BasePreferences.readString, which returns "" for a missing key;
            // callers must handle null here.
            return null;
        }

        @Override
        public boolean readBoolean(String key) {
            return false;
        }

        @Override
        public int readInt(String key) {
            return 0;
        }

        @Override
        public boolean contains(String key) {
            return false;
        }

        @Override
        public long readLong(String key) {
            return 0;
        }

        @Override
        public void commit() {

        }

        @Override
        public void clear() {

        }

        @Override
        public Map<String, ?> getAll() {
            // Returns null rather than an empty map.
            return null;
        }

        @Override
        public boolean getBoolean(String key, boolean defValue) {
            // The default passed in is ignored here and in the other get methods, whose results
            // are always false, 0 or null.
            return false;
        }

        @Override
        public int getInt(String key, int defValue) {
            return 0;
        }

        @Override
        public long getLong(String key, long defValue) {
            return 0;
        }

        @Override
        public String getString(String key, String defValue) {
            return null;
        }

        @Override
        public Set<String> getStringSet(String key, Set<String> defValue) {
            return null;
        }

        @Override
        public void putBoolean(String key, boolean value) {

        }

        @Override
        public void putInt(String key, int value) {

        }

        @Override
        public void putLong(String key, long value) {

        }

        @Override
        public void putString(String key, String value) {

        }

        @Override
        public void putStringSet(String key, Set<String> value) {

        }

        @Override
        public void remove(String key) {

        }
    }

    @Override
    public Preferences primary() {
        // Each call returns a new instance; since none holds state, any instance behaves the same.
        return new NullPreferences();
    }

    @Override
    public Preferences secondary() {
        return new NullPreferences();
    }

    @Override
    public Preferences getPreferences() {
        return new NullPreferences();
    }
}
