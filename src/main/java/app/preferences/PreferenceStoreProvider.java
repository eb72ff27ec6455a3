/*
 * Dagger factory helper that asks the module to build a CloudBackupManager from the given
 * SharedPreferences. Through Dagger's provides check, it throws if the module returns null.
 */
package app.preferences;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import android.content.SharedPreferences;

import app.sociallogin.CloudBackupManager;

public abstract class PreferenceStoreProvider implements Factory<CloudBackupManager> {
    public static CloudBackupManager providePreferenceStore(CloudBackupModule module, SharedPreferences preferences) {
        return (CloudBackupManager) Preconditions.checkNotNullFromProvides(module.createRepository(preferences));
    }
}
