package app.fetch

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Stores and exposes application-wide preference values.
 */
interface SettingsStore {
    /**
     * Emits the raw stored preferences; mapping to URLs and applying defaults happens in the URL
     * flows.
     */
    val settingsFlow: Flow<Preferences>
    /**
     * Returns the fallback values used whenever a setting has no stored override.
     */
    suspend fun loadSettings(): DefaultSettings

    /**
     * Immutable fallback values for settings that have not been overridden.
     *
     * @property defaultDataServiceUrl Default remote data source base URL.
     * @property defaultImageBaseUrl Default remote image base URL.
     */
    data class DefaultSettings(
        val defaultDataServiceUrl: String,
        val defaultImageBaseUrl: String,
    )

}
