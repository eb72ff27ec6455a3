package notificationsettings

import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import push.settings.isPushEnabled

/**
 * Looks up a followed team's notification subscription among the user's notification preferences.
 */
object NotificationSubscriptions {

    /**
     * The team's subscription is its template preference (the one a followed team gets); with no
     * such preference, or with its push off, the subscription is not enabled.
     */
    fun find(preferences: List<Preference>, participantId: String): Subscription {
        val preference = preferences.firstOrNull {
            it.notificationEntityType == NotificationEntityType.TEMPLATE && it.notificationEntityId == participantId
        }
        return Subscription(preference?.isPushEnabled ?: false)
    }

    data class Subscription(val isEnabled: Boolean)
}
