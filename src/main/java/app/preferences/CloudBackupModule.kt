/*
 * Builds cloud backup dependencies in two steps: it opens the app-private "cloud_backup_pref"
 * preferences file, then wraps the given preferences in GoogleLoginPrefs, returned as a
 * CloudBackupManager.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import app.sociallogin.CloudBackupManager
import app.sociallogin.GoogleLoginPrefs

/**
 * Manual DI module for cloud backup dependencies.
 */
class CloudBackupModule {

    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("cloud_backup_pref", Context.MODE_PRIVATE)

    fun createRepository(prefs: SharedPreferences): CloudBackupManager =
        GoogleLoginPrefs(prefs)
}
