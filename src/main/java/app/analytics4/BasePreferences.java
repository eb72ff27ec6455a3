/*
 * Wraps one named private SharedPreferences file behind the Preferences interface, adding typed
 * reads with fixed defaults and string sets stored as JSON. All writes go through a single editor
 * created in the constructor. Each put or remove stages its change, then calls saveChanges, which
 * persists it unless a batch is open. clear() opens a batch and commit() closes it and flushes, so
 * puts made between the two are written together.
 */
package app.analytics4;

import android.content.Context;
import android.content.SharedPreferences;

import prefs2.Preferences;

import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class BasePreferences implements Preferences {

    public SharedPreferences preferences;
    public String name;
    public SharedPreferences.Editor editor;
    /**
     * While true, saveChanges does nothing and staged edits wait in editor until commit().
     */
    public boolean batching;
    /**
     * When true, saveChanges always writes synchronously with commit() and never tries apply().
     */
    public boolean commitOnly = false;

    public BasePreferences(String storrageName, Context context) {
        this.name = storrageName;
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // The editor is reused for the object's lifetime, so a change staged during a batch stays
        // pending until a later save flushes it.
        this.editor = preferences.edit();
        batching = false;
    }

    @Override
    public String readString(String key) {
        // A missing key yields the empty string rather than null; JsonPreferences.getJson relies
        // on this.
        return getString(key, "");
    }

    @Override
    public boolean readBoolean(String key) {
        return getBoolean(key, false);
    }

    @Override
    public int readInt(String key) {
        return getInt(key, 0);
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public long readLong(String key) {
        return getLong(key, 0);
    }

    @Override
    public void commit() {
        batching = false;
        saveChanges();
    }

    @Override
    public void clear() {
        // Removes nothing: it only starts a batch, so later writes are held until commit() is
        // called.
        batching = true;
    }

    /**
     * apply() writes asynchronously; if it throws, or if commitOnly is set, the blocking commit()
     * runs instead. Example: with commitOnly false and apply succeeding, res becomes true and
     * commit is skipped.
     */
    public void saveChanges() {
        if (!batching) {
            boolean res = false;

            if (!commitOnly) {
                try {
                    editor.apply();
                    res = true;
                } catch (Throwable e) {
                    //not important why - do the following
                }
            }
            if (!res) {
                editor.commit();
            }
        }
    }

    @Override
    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    @Override
    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    @Override
    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValue) {
        // Sets are kept as a JSON array string under the key, so a missing key returns defValue as
        // passed.
        String set = preferences.getString(key, null);
        if (set == null) {
            return defValue;
        } else {
            // Gson decodes into a raw HashSet; arrays written by putStringSet hold strings, so the
            // elements come back as strings.
            Set<String> res = new Gson().fromJson(set, HashSet.class);
            return res;
        }
    }

    @Override
    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        saveChanges();
    }

    @Override
    public void putInt(String key, int value) {
        editor.putInt(key, value);
        saveChanges();
    }

    @Override
    public void putLong(String key, long value) {
        editor.putLong(key, value);
        saveChanges();
    }

    @Override
    public void putString(String key, String value) {
        editor.putString(key, value);
        saveChanges();
    }

    @Override
    public void putStringSet(String key, Set<String> values) {
        // Copies values into a HashSet so that Gson writes a plain JSON array; for example, {a, b}
        // becomes ["a","b"] in no fixed order.
        String set = new Gson().toJson(new HashSet<>(values));
        editor.putString(key, set);
        saveChanges();
    }

    @Override
    public void remove(String key) {
        editor.remove(key);
        saveChanges();
    }

}
