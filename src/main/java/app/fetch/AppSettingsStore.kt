package app.fetch

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow

/**
 * Application settings kept in a preferences DataStore. A stored URL overrides the matching
 * default; the defaults come from the app's configuration. As the network config the GraphQL
 * client is built from, it serves the data service URL.
 */
class AppSettingsStore(
    private val dataStore: DataStore<Preferences>,
    val defaultSettings: SettingsStore.DefaultSettings,
) : SettingsStore, ConfigSource {

    override val settingsFlow: Flow<Preferences> = dataStore.data

    override fun serverUrls(): Flow<String> = DataServiceUrlFlow(settingsFlow, this)

    override suspend fun loadSettings(): SettingsStore.DefaultSettings = defaultSettings

    /**
     * The preference keys of the settings that can be overridden.
     */
    enum class Keys(val key: Preferences.Key<String>) {
        DATA_SERVICE_URL_KEY(stringPreferencesKey("data_service_url")),
        IMAGE_BASE_URL_KEY(stringPreferencesKey("image_base_url")),
    }
}
