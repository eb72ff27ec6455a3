/*
 * Defines a source of per-sport notification type settings that syncs for a sport and a template
 * list, exposes the settings as a flow, and accepts updates.
 */
package app.notifications2

import app.navigation6.NotificationPreference
import app.push5.SyncResult
import kotlinx.coroutines.flow.Flow

interface SettingsSource {
    sealed interface SettingsResult {
        /**
         * The outer key is the sport id; each inner map links a notification type id to its
         * enabled flag.
         */
        data class Success(val notificationsSettings: Map<Int, Map<Int, Boolean>>) : SettingsResult
    }

    suspend fun syncSettings(sportId: Int, templateIds: List<NotificationPreference>, forceSync: Boolean): SyncResult

    fun getAll(): Flow<SettingsResult>

    suspend fun update(settings: Map<Int, Map<Int, Boolean>>): SyncResult

    fun clear()
}
