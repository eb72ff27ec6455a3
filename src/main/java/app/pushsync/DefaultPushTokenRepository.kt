/*
 * Reads and writes one push token through a settings store that is obtained lazily, on first
 * access.
 */
package app.pushsync

import androidx.datastore.preferences.core.stringPreferencesKey
import app.datastore.SettingsRepository
import kotlinx.coroutines.flow.first

/**
 * Default implementation of [PushTokenRepository]: stores the push token as a single
 * DataStore-Preferences entry via [SettingsRepository].
 */
class DefaultPushTokenRepository(
  private val settingsRepository: Lazy<SettingsRepository>,
) : PushTokenRepository {

  private val pushSyncTokenKey = stringPreferencesKey("user.push_sync_token")

  /**
   * Takes the current preferences snapshot and returns null when the key was never set.
   */
  override suspend fun getToken(): String? =
    settingsRepository.value.data.first()[pushSyncTokenKey]

  override suspend fun saveToken(token: String?) {
    // A null token removes the key rather than storing a value.
    if (token == null) {
      settingsRepository.value.removeKey(pushSyncTokenKey)
    } else {
      settingsRepository.value.putValue(pushSyncTokenKey, token)
    }
  }
}
