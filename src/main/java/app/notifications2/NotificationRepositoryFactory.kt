/*
 * Combines push settings, push notifications, the per-sport game and player settings sources, and
 * a coroutine scope into a SettingsRepositoryImpl. The result is returned only as the
 * NotificationSubscriptionRepository interface.
 */
package app.notifications2

import app.push5.PushNotificationRepository
import app.push5.PushSettingsRepository
import kotlinx.coroutines.CoroutineScope

class NotificationRepositoryFactory {
    /**
     * Each call creates a new repository; this factory caches nothing. The game and player sources
     * have the same type, so passing them in the wrong order still compiles.
     */
    fun createNotificationRepository(
        generalNotificationsRepository: PushSettingsRepository,
        pushNotificationRepository: PushNotificationRepository,
        notificationsSettingsSportGameRepository: SettingsSource,
        notificationsSettingsSportPlayerRepository: SettingsSource,
        coroutineScope: CoroutineScope
    ): NotificationSubscriptionRepository {
        return SettingsRepositoryImpl(
            generalNotificationsRepository = generalNotificationsRepository,
            pushNotificationRepository = pushNotificationRepository,
            notificationsSettingsSportGameRepository = notificationsSettingsSportGameRepository,
            notificationsSettingsSportPlayerRepository = notificationsSettingsSportPlayerRepository,
            coroutineScope = coroutineScope
        )
    }
}
