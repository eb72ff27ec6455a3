/*
 * Lazily creates one DebugMode backed by JSON preferences named "debug_mode_options_storage"; the
 * method is synchronized, so concurrent first calls build one instance, and later calls ignore
 * their context.
 */
package app.debug.mode;

import android.content.Context;

import app.analytics4.JsonPreferences;
import app.prefs.DataStorageFactory;
import app.url.DebugMode;

public abstract class DebugModeSettingsHolder {

    public static DebugMode settingsInstance = null;

    public static synchronized DebugMode getSettings(Context context) {
        if (settingsInstance == null) {
            final JsonPreferences storage = new JsonPreferences("debug_mode_options_storage", context);
            settingsInstance = DataStorageFactory.INSTANCE.create(storage, false, false);
        }
        return settingsInstance;
    }

}
