package app.preferences;

import Hd.d_2;
import Hd.e_2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Provider that gets SharedPreferences from the module for the given context.
 */
public abstract class SharedPreferencesProvider implements e_2<SharedPreferences> {
    public static SharedPreferences provideSharedPreferences(CloudBackupModule module, Context context) {
        return (SharedPreferences) d_2.d(module.provideSharedPreferences(context));
    }
}
