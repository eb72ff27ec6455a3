/*
 * Wraps a JSONObject and reads, writes and removes values by dotted paths such as "a.b.c", where
 * each segment before the last names a nested object. Errors from org.json are logged rather than
 * thrown, and diffs between two stores come from JsonDiffer.
 */
package app.user;

import app.log.LogLevel;
import app.log.Logs;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonStore {
    private final JSONObject json;

    public JsonStore() {
        this.json = new JSONObject();
    }

    public JsonStore(JSONObject json) {
        this.json = json;
    }

    @Override
    public JsonStore clone() {
        try {
            return new JsonStore(new JSONObject(json.toString()));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The argument's JSON is passed first and this store's JSON second.
     */
    public List diff(JsonStore store) {
        return JsonDiffer.INSTANCE.diff(store.json, json);
    }

    public Object get(String path) {
        return new JsonDataReader(json).getValueByPath(path);
    }

    public JSONObject getJson() {
        return json;
    }

    public void remove(String key) {
        // Walks down one segment at a time; a missing or non-object intermediate segment ends the
        // walk silently, so removing "a.b.c" when "a.b" is a string changes nothing.
        String[] parts = key.split("\\.");
        JSONObject result = json;
        try {
            for (int i = 1; i <= parts.length; i++) {
                String part = parts[i - 1];
                if (result == null) return;
                if (i == parts.length) {
                    if (result.has(part))
                        result.remove(part);
                } else if (result.has(part) && result.get(part) instanceof JSONObject) {
                    result = result.getJSONObject(part);
                } else return;
            }
        } catch (JSONException e) {
            Logs.logCurrent(LogLevel.ERROR, logger -> logger.logWithThrowable("Can't remove data from JSON", e));
        }
    }

    public void put(TypedValue2 value, String key) {
        if (key == null || value == null) {
            Logs.logCurrent(LogLevel.ERROR, logger -> logger.log("Can't store empty entry or key"));
            return;
        }

        String[] parts = key.split("\\.");
        JSONObject json = this.json;
        // A key without dots is stored directly under that name.
        if (parts.length == 1) {
            try {
                json.put(key, value.value);
            } catch (JSONException e) {
                Logs.logCurrent(LogLevel.ERROR, logger -> logger.logWithThrowable("Can't write object to JSON", e));
            }
        } else {
            try {
                for (int i = 1; i <= parts.length; i++) {
                    String part = parts[i - 1];
                    if (i == parts.length) {
                        json.put(part, value.value);
                    } else {
                        // A missing segment, or one that holds a non-object value, is replaced by
                        // an empty object, so putting "a.b" when "a" is 5 overwrites that 5.
                        if (!json.has(part) || !(json.get(part) instanceof JSONObject)) {
                            json.put(part, new JSONObject());
                        }
                        json = json.getJSONObject(part);
                    }
                }
            } catch (JSONException e) {
                Logs.logCurrent(LogLevel.ERROR, logger -> logger.logWithThrowable("Can't write object to JSON", e));
            }
        }
    }
}
