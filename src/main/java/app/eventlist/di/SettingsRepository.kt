/*
 * Reads and writes user settings in a preferences DataStore chosen by UserDataStoreSelector,
 * turning each stored value into a typed result with a fallback default. Construction starts
 * SettingsSync mirroring at once, and login, logout or deletion events switch the sync between its
 * collection modes. Reads are returned as cold flows, while writes are launched as separate
 * coroutines and are not awaited.
 */
package app.eventlist.di

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.coroutines.CoroutineDispatchers
import app.auth.UserActionType
import app.auth.UserLastAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import user.datastore.UserDataStoreSelector

/**
 * Each launcher call builds a new CoroutineScope on dispatchers.dispatcher(); saveSetting drops
 * the returned Job, so a write cannot be awaited or cancelled from here.
 */
class SettingsRepository(
    private val dataStoreProvider: UserDataStoreSelector,
    private val dispatchers: CoroutineDispatchers,
    private val settingsStoreSync: SettingsSync =
        SettingsSync(
            settingsDataStore = dataStoreProvider.localUserDataStore,
            lsIdSettingsDataStore = dataStoreProvider.lsIdUserDataStore,
            keysToSync = SettingKeys.allKeys,
        ),
    private val launcher: (suspend CoroutineScope.() -> Unit) -> Job = { block ->
        CoroutineScope(dispatchers.dispatcher()).launch {
            block()
        }
    },
) {
    object SettingKeys {
        val pushSoundUri =
            SettingKey(
                key = stringPreferencesKey("PUSH_NOTIFICATION_SOUND_URI"),
                defaultValue = "",
            )

        val pushSoundName =
            SettingKey(
                key = stringPreferencesKey("PUSH_NOTIFICATION_SOUND_NAME"),
                defaultValue = "",
            )

        val personalizedAds =
            SettingKey(
                key = booleanPreferencesKey("PERSONALIZED_ADS"),
                defaultValue = true,
            )

        val pushVibrationEnabled =
            SettingKey(
                key = booleanPreferencesKey("PUSH_VIBRATION_ENABLED"),
                defaultValue = true,
            )

        val homepageDefaultScreen =
            SettingKey(
                key = intPreferencesKey("HOMEPAGE_DEFAULT_SCREEN"),
                defaultValue = 0,
            )

        /**
         * Only keys in this set are passed to SettingsSync as keysToSync, so a new key left out
         * here is not covered by the sync.
         */
        val allKeys =
            setOf(
                personalizedAds,
                pushSoundUri,
                pushSoundName,
                pushVibrationEnabled,
                homepageDefaultScreen,
            )
    }

    init {
        settingsStoreSync.startMirroring()
    }

    // The store is selected once, when this is called, so the returned flow stays bound to that
    // store even if the selection changes later.
    fun <T> observeSetting(key: SettingKey<T>): Flow<T> {
        val flow = dataStoreProvider.selectDataStore().data
        return SettingFlow(flow, key)
    }

    fun handleUserLastAction(userLastAction: UserLastAction) {
        when (userLastAction.userAction) {
            UserActionType.LOGGED_IN -> {
                settingsStoreSync.startCollecting()
            }
            // LOGGED_OUT and DELETED both switch to key collection; any other action type leaves
            // the sync as it is.
            UserActionType.LOGGED_OUT -> {
                settingsStoreSync.startCollectingKeys()
            }
            UserActionType.DELETED -> {
                settingsStoreSync.startCollectingKeys()
            }
            else -> Unit
        }
    }

    fun <T> saveSetting(
        key: Preferences.Key<T>,
        value: T,
    ) {
        // The store is selected inside the launched block, so the write goes to the store current
        // when the coroutine runs, not when saveSetting was called.
        launcher {
            dataStoreProvider.selectDataStore().edit {
                it[key] = value
            }
        }
    }

    class SettingFlow<T>(
        private val flow: Flow<Preferences>,
        private val key: SettingKey<T>,
    ) : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            flow.collect(SettingFlowCollector(collector, key))
        }

        class SettingFlowCollector<T>(
            private val collector: FlowCollector<T>,
            private val key: SettingKey<T>,
        ) : FlowCollector<Preferences> {
            /**
             * Emits on every Preferences emission, even when only other keys changed; a missing
             * key yields its default, e.g. an unset PERSONALIZED_ADS gives true.
             */
            override suspend fun emit(value: Preferences) {
                collector.emit(
                    value[key.key] ?: key.defaultValue,
                )
            }
        }
    }
}
