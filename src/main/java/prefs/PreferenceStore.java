/*
 * Stores strings and string lists in Android SharedPreferences, with lists kept as Gson JSON. One
 * editor, made in the constructor, is shared by every put call, and those calls only stage changes
 * until save runs. Reads go to the preferences, so staged values stay invisible until they are
 * saved.
 */
package prefs;

import app.preferences2.DataStoragePlatform;

import com.google.gson.Gson;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PreferenceStore implements DataStoragePlatform {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PreferenceStore(Context context, String prefsName) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    @Override
    public String getString(String s, String defaultValue) {
        return prefs.getString(s, defaultValue);
    }

    @Override
    public void putString(String s, String value) {
        editor.putString(s, value);
    }

    @Override
    public List getList(String s, List defaultValue) {
        List<String> arrayList;
        String json = prefs.getString(s, null);
        if (json != null) {
            // Parses the stored JSON as a string array and copies it into a resizable ArrayList.
            arrayList = new ArrayList<>(Arrays.asList((String[]) (new Gson()).fromJson(json,
                String[].class)));

        } else {
            // A missing key returns the caller's default list object itself, not a copy of it.
            arrayList = defaultValue;
        }
        return arrayList;
    }

    @Override
    public void putList(String s, List list) {
        editor.putString(s, (new Gson()).toJson(
            list));
    }

    @Override
    public boolean save(boolean async) {
        boolean done = false;
        // apply writes in the background and returns true at once, while commit writes now and
        // reports whether it succeeded.
        if(async) {
            editor.apply();
            done = true;
        } else {
            done = editor.commit();
        }
        return done;
    }
}
