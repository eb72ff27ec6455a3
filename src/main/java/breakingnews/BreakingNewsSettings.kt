/*
 * Declares reading and writing of the breaking news on/off flag, and its Factory backs that flag
 * with a SettingsRepository.
 */
package breakingnews

import app.datastore.SettingsRepository

interface BreakingNewsSettings {
  suspend fun readEnabled(): Boolean
  fun setEnabled(enabled: Boolean)

  object Factory {
    fun create(settingsRepository: SettingsRepository): BreakingNewsSettings {
      return SettingsBreakingNewsSettings(settingsRepository)
    }
  }
}
