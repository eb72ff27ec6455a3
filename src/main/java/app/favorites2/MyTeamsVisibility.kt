/*
 * Answers whether team notifications or the favourite toggle should be active. Each check reads a
 * stored push setting and a system-level enabled flag, returning true only when both are true.
 */
package app.favorites2

import androidx.lifecycle.coroutineScope
import app.push3.NotificationChannelManager
import app.push5.PushSettingsRepository
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity
import kotlinx.coroutines.CoroutineScope
import notifications.settings.awaitGeneralEnabled
import notifications.settings.awaitPushEnabled

internal suspend fun isTeamNotificationsEnabled(
    pushSettings: PushSettingsRepository,
    channelManager: NotificationChannelManager,
): Boolean {
    // Suspends until the stored setting is available before the channel is queried.
    val generalEnabled = awaitGeneralEnabled(pushSettings)
    val channelEnabled = channelManager.isEnabled()
    return generalEnabled && channelEnabled
}

internal suspend fun BaseRalraVikActivity.isFavoriteToggleEnabled(): Boolean {
    val repository = generalSettingsProvider
    // The new scope shares the lifecycle scope's context and Job, so work started through it is
    // cancelled with the lifecycle.
    val scope = CoroutineScope(lifecycle.coroutineScope.coroutineContext)
    val pushEnabled = awaitPushEnabled(repository, scope)
    // Read even when push is off, since both values are fetched before combining.
    val notificationsEnabled = notificationManagerWrapper.isEnabled()
    return pushEnabled && notificationsEnabled
}
