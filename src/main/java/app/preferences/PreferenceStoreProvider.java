package app.preferences;

import Hd.d_2;
import Hd.e_2;

import android.content.SharedPreferences;

import app.sociallogin.CloudBackupManager;

/**
 * Provider that builds the cloud backup manager from the module and shared preferences.
 */
public abstract class PreferenceStoreProvider implements e_2<CloudBackupManager> {
    public static CloudBackupManager providePreferenceStore(CloudBackupModule module, SharedPreferences preferences) {
        return (CloudBackupManager) d_2.d(module.createRepository(preferences));
    }
}
