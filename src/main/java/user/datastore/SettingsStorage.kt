/*
 * Wraps two Preferences DataStores held on the Context and hands both to a UserDataStoreSelector.
 * Each store is seeded once from a SharedPreferences file of the same name. The stores are created
 * lazily on first access, and the migration runs before their first read.
 */
package user.datastore

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.preferencesDataStore
import app.eventlist.di.SettingsRepository
import app.user3.UserRepository

/**
 * Storage for user settings.
 */
class SettingsStorage(private val context: Context) {

    /**
     * Only the three listed keys move over from the old SharedPreferences file; other entries in
     * it are not migrated.
     */
    private val Context.settingsDataStore by preferencesDataStore(
        name = "settingsStorrage",
        produceMigrations = { ctx ->
            listOf(
                SharedPreferencesMigration(
                    context = ctx,
                    sharedPreferencesName = "settingsStorrage",
                    keysToMigrate = SettingsRepository.SettingKeys.run {
                        setOf(
                            personalizedAds.key.name,
                            pushSoundUri.key.name,
                            pushSoundName.key.name
                        )
                    }
                )
            )
        }
    )
    /**
     * It migrates the same key set as the local store but keeps it in a separate file, so the
     * logged-in user's settings stay apart.
     */
    private val Context.settingsLsIdDataStore by preferencesDataStore(
        name = "settingsStorrageLsid",
        produceMigrations = { ctx ->
            listOf(
                SharedPreferencesMigration(
                    context = ctx,
                    sharedPreferencesName = "settingsStorrageLsid",
                    keysToMigrate = SettingsRepository.SettingKeys.run {
                        setOf(
                            personalizedAds.key.name,
                            pushSoundUri.key.name,
                            pushSoundName.key.name
                        )
                    }
                )
            )
        }
    )

    /**
     * Both stores come from the constructor's context, so the selector needs no Context of its
     * own.
     */
    fun createUserDataStoreSelector(userRepository: UserRepository): UserDataStoreSelector {
        return UserDataStoreSelector(
            userRepository  = userRepository,
            localUserDataStore = context.settingsDataStore,
            lsIdUserDataStore = context.settingsLsIdDataStore,
        )
    }

    companion object
}
