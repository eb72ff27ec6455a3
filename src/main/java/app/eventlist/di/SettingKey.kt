package app.eventlist.di

import androidx.datastore.preferences.core.Preferences

/**
 * One user setting kept in the preferences stores: its key, and the value read while a store has
 * none for it.
 */
data class SettingKey<T>(
    val key: Preferences.Key<T>,
    val defaultValue: T,
)
