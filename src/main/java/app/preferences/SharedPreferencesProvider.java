/*
 * Dagger factory helper that gets SharedPreferences from the module for a Context, and rejects a
 * null result with Dagger's provides check.
 */
package app.preferences;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class SharedPreferencesProvider implements Factory<SharedPreferences> {
    public static SharedPreferences provideSharedPreferences(CloudBackupModule module, Context context) {
        return (SharedPreferences) Preconditions.checkNotNullFromProvides(module.provideSharedPreferences(context));
    }
}
