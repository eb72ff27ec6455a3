/*
 * Stores the breaking news flag as a Boolean preference under a key that defaults to
 * "breaking_news". It reads only the first snapshot emitted by the repository's data flow and
 * writes through setValue.
 */
package breakingnews

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.datastore.SettingsRepository
import kotlinx.coroutines.flow.first

class SettingsBreakingNewsSettings(
  private val settings: SettingsRepository,
  private val settingsKey: Preferences.Key<Boolean> = booleanPreferencesKey("breaking_news")
) : BreakingNewsSettings {

  // Treated as enabled while no value has been stored yet.
  override suspend fun readEnabled(): Boolean =
    settings.data.first()[settingsKey] ?: true

  override fun setEnabled(enabled: Boolean) {
    settings.setValue(settingsKey, enabled)
  }
}
