package app.eventlist.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The launcher is a parameter so the scope and dispatcher that run the sync can be replaced.
 */
class SettingsSync(
    private val settingsDataStore: DataStore<Preferences>,
    private val lsIdSettingsDataStore: DataStore<Preferences>,
    private val keysToSync: Set<SettingKey<*>>,
    private val launcher: (suspend CoroutineScope.() -> Unit) -> Job = {
        CoroutineScope(Dispatchers.IO).launch(block = it)
    },
) {
    private var collectJob: Job? = null

    // Suspends for as long as both stores keep emitting, so callers run it in its own coroutine
    // for each key.
    suspend fun <T> collectSettings(settingsKey: SettingKey<T>) {
        settingsDataStore.data
            .combine(lsIdSettingsDataStore.data) { prefs, lsIdPrefs ->
                prefs to lsIdPrefs
            }
            .collect(object : FlowCollector<Pair<Preferences, Preferences>> {
                override suspend fun emit(value: Pair<Preferences, Preferences>) {
                    // A key missing from the settings store but still in the lsId store is removed
                    // there, so deletions propagate; a key in neither store leaves both untouched.
                    if (!value.first.contains(settingsKey.key)
                        && value.second.contains(settingsKey.key)
                    ) {
                        // Value was deleted from settings store and it previously was mirrored
                        lsIdSettingsDataStore.edit { it.remove(settingsKey.key) }
                    } else if (value.first.contains(settingsKey.key)) {
                        // Value got updated and collected from settings store
                        lsIdSettingsDataStore.edit { mutablePrefs ->
                            mutablePrefs[settingsKey.key] =
                                value.first[settingsKey.key] ?: settingsKey.defaultValue
                        }
                    }
                }
            })
    }

    /**
     * Initializes flow collection to mirror the specified key value from the settings store
     * to the lsId settings store. The collected value is only mirrored when the lsId settings
     * store does not already hold the key.
     * 
     * Once initialized mirroring will remain active as long
     * as the caller is running
     */
    private suspend fun <T> mirrorSettings(settingsKey: SettingKey<T>) {
        val settingsStoreData = settingsDataStore.data
        val lsIdSettingsData = lsIdSettingsDataStore.data
        // combine emits again whenever either store changes, including after this collector's own
        // edit, which then finds the key present and writes nothing more.
        settingsStoreData.combine(lsIdSettingsData) { field, refName ->
            return@combine field to (
                field.contains(settingsKey.key) && !refName.contains(
                    settingsKey.key
                )
            )
        }.collect(object : FlowCollector<Pair<Preferences, Boolean>> {
            override suspend fun emit(value: Pair<Preferences, Boolean>) {
                // The flag is computed inside combine, so the write happens only while the lsId
                // store lacks the key; once mirrored, later changes in the settings store are not
                // copied.
                if (value.second) {
                    lsIdSettingsDataStore.edit { mutablePrefs ->
                        mutablePrefs[settingsKey.key] =
                            value.first[settingsKey.key] ?: settingsKey.defaultValue
                    }
                }
            }
        })
    }

    /**
     * Gets started once invoked. So if the parent scope is a long scope like application
     * it's OK to call the method and return so the calling coroutine can continue processing
     */
    fun startMirroring() {
        // All per-key coroutines are children of the one launched job, so cancelling that job
        // stops mirroring for every key.
        launcher {
            // Collecting never completes, so every key gets its own coroutine
            keysToSync.forEach { key ->
                launch { mirrorSettings(key) }
            }
        }
    }

    fun startCollecting() {
        collectJob?.cancel()
        collectJob = launcher {
            // An empty key set launches a job that finishes at once without syncing anything.
            keysToSync.forEach { key ->
                launch { collectSettings(key) }
            }
        }
    }

    fun startCollectingKeys() {
        collectJob?.cancel()
        collectJob = launcher {
            keysToSync.forEach { key ->
                launch { collectSettings(key) }
            }
        }
    }
}
