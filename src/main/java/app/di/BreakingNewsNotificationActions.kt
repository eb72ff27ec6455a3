/*
 * Implements the notification callbacks for breaking-news pushes: switching the feature off,
 * building the mute and open-event actions for a notification, and toggling a game's subscription.
 * Labels come from the string resolver and pending intents from NotificationMuteReceiver, so both
 * actions share the mute icon and differ only in label and intent. The controller is taken from
 * its Provider only when disabling runs.
 */
package app.di

import android.content.Context
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.feature.ResourceIds
import app.feature.ResourceIds2
import app.notification.NotificationDataAction
import app.notifications2.NotificationEntity
import app.notifications2.NotificationSubscriptionRepository
import app.notifications2.isSuccess
import breakingnews.BreakingNewsController
import database2.NotificationCallbacks
import eu.ralravik.notification.actions.NotificationMuteReceiver
import javax.inject.Provider as OkHttpClientFactoryProvider

class BreakingNewsNotificationActions(private val context: Context,
                                      private val analytics: AnalyticsLogger,
                                      private val breakingNewsModel: OkHttpClientFactoryProvider<BreakingNewsController>,
                                      private val translate: translation.StringResolver,
                                      private val notificationsSettingsRepository: NotificationSubscriptionRepository) : NotificationCallbacks {
    /**
     * Switches breaking news off through the controller, then records the change twice: as a flag,
     * and as a user property marked as coming from a push.
     */
    override suspend fun disableBreakingNews() {
        breakingNewsModel.get().setEnabledWithCallback(false)

        analytics.logFlag("sett_notif_br_enabled", false)

        analytics.setBoolParam(AnalyticsEvent.AnalyticsParam.ENABLED, false)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.FROM, "PUSH")
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SETT_NOTIF_BR_NEWS)
    }

    override fun createMuteAction(notificationTag: String): NotificationDataAction {
        return NotificationDataAction(
            ResourceIds.muteIcon,
            translate.getTranslation(ResourceIds2.breakingNewsMuteText),
            NotificationMuteReceiver.createBreakingNewsPendingIntent(context, notificationTag)
        )
    }

    override fun createOpenEventAction(eventId: String, index: Int): NotificationDataAction {
        return NotificationDataAction(
            ResourceIds.muteIcon,
            translate.getTranslation(ResourceIds2.eventOpenText),
            NotificationMuteReceiver.createEventPendingIntent(context, eventId, index)
        )
    }

    override suspend fun updateBreakingNewsNotification(entityId: String, sportId: Int) {
        // A null state and a non-success result both count as not subscribed, so the game is then
        // subscribed rather than muted.
        val isEntitySubscribed = notificationsSettingsRepository.fetchSubscriptionState(NotificationEntity.GameEntity(entityId, sportId))?.isSuccess() == true
        if (isEntitySubscribed) {
            notificationsSettingsRepository.setMuted(NotificationEntity.GameEntity(entityId, sportId), true)
        }
        else {
            notificationsSettingsRepository.subscribe(NotificationEntity.GameEntity(entityId, sportId), true)
        }
    }
}
