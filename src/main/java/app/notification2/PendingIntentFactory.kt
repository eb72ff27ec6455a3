package app.notification2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * Factory for creating Android [PendingIntent] instances and their request codes.
 */
object PendingIntentFactory {

    fun createActivityPendingIntent(
        context: Context,
        requestCode: Int,
        intent: Intent
    ): PendingIntent {
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            pendingIntentFlags()
        )
    }

    fun createBroadcastPendingIntent(
        context: Context,
        requestCode: Int,
        intent: Intent
    ): PendingIntent {
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            pendingIntentFlags()
        )
    }

    /**
     * Equal event ids always give the same request code, so a later PendingIntent for that id
     * replaces the earlier one instead of adding a second.
     */
    fun hashEventId(eventId: String): Int = eventId.hashCode()

    fun hashSign(sign: String): Int = sign.hashCode()

    /**
     * Request code of a notification's click intent: equal notification ids share one, so a newer
     * notification under the same id replaces the earlier intent.
     */
    fun hashNotificationId(notificationId: String): Int = notificationId.hashCode()

    fun hashEventIdValue(eventId: String): Int = eventId.hashCode()

    /**
     * Negating gives a request code distinct from the plain hash for the same id, except when the
     * hash is zero or Int.MIN_VALUE, whose negation is itself.
     */
    fun negateEventIdHash(eventId: String): Int = -eventId.hashCode()

    /**
     * FLAG_UPDATE_CURRENT refreshes the extras of a matching PendingIntent; FLAG_IMMUTABLE stops
     * receivers from filling in or changing the intent.
     */
    fun pendingIntentFlags(): Int =
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
}
