/*
 * Stores push-notification state in a preferences store through SettingsRepository: FCM and APNS
 * tokens, auth and sync tokens, project ids, user id, token type, a migration flag, a sync time
 * and a global notifications switch. Getters take one snapshot of settingsRepository.data with
 * first() and look up their key, returning null for keys never written. The exceptions are
 * isMigrationDone and getPrefsSyncTime, which supply defaults. Setters write through putValue,
 * removeKey or applyUpdate.
 */
package app.push

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import app.datastore.SettingsRepository
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock

internal class PreferencesPushTokenStore(private val settingsRepository: SettingsRepository): PushSettings {
    private val parentProjectId = intPreferencesKey("parent_project_id")
    private val pushToken = stringPreferencesKey("push_token")
    private val secondaryPushToken = stringPreferencesKey("push_token_secondary")
    private val secondaryProjectId = stringPreferencesKey("push_token_secondary.projectId")
    private val apnsPushToken = stringPreferencesKey("apns_push_token")
    private val authToken = stringPreferencesKey("auth_token")
    private val syncToken = stringPreferencesKey("sync_token")
    private val migrationDone = booleanPreferencesKey("lsnp_migration_done")
    private val prefsSyncTime = longPreferencesKey("prefs_sync_time")
    private val globalNotificationsEnabled = booleanPreferencesKey("global_app_notifications_enabled")
    private val userId = stringPreferencesKey("push_user_id")
    private val tokenType = intPreferencesKey("push_token_type")

    override suspend fun getParentProjectId(): Int? = settingsRepository.data.first()[parentProjectId]

    override suspend fun setParentProjectId(id: Int) = settingsRepository.putValue(parentProjectId, id)

    override suspend fun getAuthToken(): String? = settingsRepository.data.first()[authToken]

    override suspend fun setAuthToken(token: String) = settingsRepository.putValue(authToken, token)

    override suspend fun getSyncToken(): String? {
        return settingsRepository.data.first()[syncToken]
    }

    override suspend fun setSyncToken(token: String?) {
        // A null or whitespace-only token deletes the key instead of storing it, so getSyncToken
        // then returns null.
        if (token.isNullOrBlank()) {
            settingsRepository.removeKey(syncToken)
        } else {
            settingsRepository.putValue(syncToken, token)
        }
    }

    override suspend fun isMigrationDone(): Boolean = settingsRepository.data.first()[migrationDone] ?: false

    override suspend fun setMigrationDone() = settingsRepository.putValue(migrationDone, true)

    override suspend fun getPrimaryToken(): PushToken.FcmToken.PrimaryToken? {
        return settingsRepository.data.first()[pushToken]?.let(PushToken.FcmToken::PrimaryToken)
    }

    override suspend fun savePushToken(token: String) = settingsRepository.putValue(pushToken, token)

    override suspend fun saveApnsPushToken(token: String) = settingsRepository.putValue(apnsPushToken, token)

    override suspend fun getSecondaryToken(): PushToken.FcmToken.SecondaryToken? {
        val preferences = settingsRepository.data.first()
        val token = preferences[secondaryPushToken] ?: return null
        // A secondary token without its project id throws IllegalStateException.
        // saveSecondaryToken writes both keys in one call, so they are normally present together.
        val projectId = preferences[secondaryProjectId] ?: error("Required value was null.")
        return PushToken.FcmToken.SecondaryToken(token, projectId)
    }

    override suspend fun saveSecondaryToken(token: String, projectId: String) {
        // preferencesOf builds one Preferences holding both pairs, which is handed to a single
        // applyUpdate call.
        settingsRepository.applyUpdate(preferencesOf(secondaryPushToken to token, secondaryProjectId to projectId))
    }

    override suspend fun getApnsToken(): PushToken.ApnsToken? {
        return settingsRepository.data.first()[apnsPushToken]?.let(PushToken::ApnsToken)
    }

    override suspend fun getPushToken(): PushToken? {
        // Precedence is primary, then secondary, then APNS. For example, with only a secondary and
        // an APNS token stored, the SecondaryToken is returned. Each getter reads its own snapshot
        // of the store.
        return getPrimaryToken() ?: getSecondaryToken() ?: getApnsToken()
    }

    override suspend fun clearTokens() {
        // Only these five keys are removed. The secondary project id, parent project id, user id,
        // token type, migration flag, sync time and notification switch stay. With the secondary
        // token gone, getSecondaryToken returns null before it looks at the leftover project id.
        settingsRepository.removeKeys(listOf(pushToken, secondaryPushToken, authToken, apnsPushToken, syncToken))
    }

    override suspend fun getPrefsSyncTime(): Long {
        val value = settingsRepository.data.first()[prefsSyncTime]
        // With no stored time, the current epoch milliseconds are returned but not saved, so each
        // such call yields a fresh value.
        return value ?: Clock.System.now().toEpochMilliseconds()
    }

    override suspend fun saveSyncTime(time: Long) = settingsRepository.putValue(prefsSyncTime, time)

    override suspend fun getGlobalNotificationsEnabled(): Boolean? {
        return settingsRepository.data.first()[globalNotificationsEnabled]
    }

    override suspend fun setGlobalNotificationsEnabled(enabled: Boolean) {
        settingsRepository.putValue(globalNotificationsEnabled, enabled)
    }

    override suspend fun getUserId(): String? = settingsRepository.data.first()[userId]

    override suspend fun setUserId(id: String) = settingsRepository.putValue(userId, id)

    override suspend fun getTokenType(): Int? = settingsRepository.data.first()[tokenType]

    override suspend fun setTokenType(type: Int) = settingsRepository.putValue(tokenType, type)
}
