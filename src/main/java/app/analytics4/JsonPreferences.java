/*
 * Adds JSONObject storage on top of BasePreferences by saving each object as its string form and
 * parsing it back on read, falling back to a caller-given default.
 */
package app.analytics4;

import android.content.Context;

import app.util3.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPreferences extends BasePreferences {

    public JsonPreferences(String preferencesName, Context context) {
        super(preferencesName, context);
    }

    public JSONObject getJson(String key, JSONObject defaultValue) {
        String value = readString(key);
        // An empty string means the key is absent, since readString maps a missing key to ""; a
        // parse error also yields defaultValue.
        if (value.length() != 0) {
            try {
                return JsonUtils.parseObject(value);
            } catch (JSONException e) {
                return defaultValue;
            }
        } else {
            return defaultValue;
        }
    }

    public void putJson(final String key, final JSONObject object) {
        if (object != null) {
            putString(key, object.toString());
        } else {
            // Passing null to Editor.putString removes the key.
            putString(key, null);
        }
        saveChanges();
    }
}
