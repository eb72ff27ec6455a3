/*
 * Keeps, in memory, the set of notification ids already routed, so a notification intent that
 * arrives again is not handled twice. The set is carried across recreation through saveState and
 * restoreState under one Bundle key. isNewNotification and markNotificationHandled both derive the
 * id with extractNotificationId, and the router calls them in that order.
 */
package eu.ralravik.RalraVik_cz.utils.navigation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.log.LogHub
import app.log.LogLevel
import app.log.Logger2
import app.navigation3.NotificationIdHolder

class PendingPushNotificationStore(
    private val logger: LogHub,
) : NotificationIdHolder {
    /**
     * Entries are only ever added, never removed, so the set grows for the life of the instance.
     */
    private val pendingPushNotificationId: MutableSet<Long> = mutableSetOf()

    /**
     * Returns the live set itself, typed read-only, so callers see later additions.
     */
    override val pendingIds: Set<Long>
        get() = pendingPushNotificationId

    override fun isNewNotification(intent: Intent): Boolean {
        val notificationId = extractNotificationId(intent)
        logger.withPrevious(LogLevel.DEBUG) { it.logPendingCheck(notificationId) }
        // -1 marks "no notification data" and is never new. For example, an EventNotification with
        // id 42 returns true the first time; once marked, it returns false.
        return !(notificationId == -1L || notificationId in pendingPushNotificationId)
    }

    override fun markNotificationHandled(intent: Intent) {
        val previousSet = pendingPushNotificationId
        // Non-notification intents get the current time as their id. A fresh timestamp is added on
        // each call and will rarely match later. -1 is added as well.
        pendingPushNotificationId.add(extractNotificationId(intent))
        logger.withPrevious(LogLevel.DEBUG) { it.logSetPending(previousSet) }
    }

    override fun restoreState(state: Bundle) {
        val previousSet = pendingPushNotificationId
        // The restored ids are merged into the current set rather than replacing it. If the key is
        // absent, nothing changes.
        state.getLongArray("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID")?.toSet()
            ?.let { pendingPushNotificationId.addAll(it) }
        logger.withPrevious(LogLevel.DEBUG) { it.logRestoreState(previousSet) }
    }

    override fun saveState(outState: Bundle) {
        // The ids are written as a long array under the same key that restoreState reads.
        outState.putLongArray("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID", pendingPushNotificationId.toLongArray())
    }

    private fun Logger2.logSetPending(previousSet: Set<Long>) {
        log("(${this@PendingPushNotificationStore.hashCode()}) setPendingPushNotificationId: ${previousSet} => ${pendingPushNotificationId}")
    }

    private fun Logger2.logPendingCheck(notificationId: Long) {
        log("(${this@PendingPushNotificationStore.hashCode()}) PendingPushNotification check, notificationId: ${notificationId} lastNotificationId: ${pendingPushNotificationId}")
    }

    private fun Logger2.logRestoreState(previousSet: Set<Long>) {
        log("(${this@PendingPushNotificationStore.hashCode()}) onRestoreInstanceState: ${previousSet} => ${pendingPushNotificationId}")
    }

    /**
     * A null intent, missing extras or unreadable data all give -1.
     */
    fun extractNotificationId(intent: Intent?): Long {
        if (intent == null) {
            return -1
        }
        return intent.extras?.let {
            val data = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("INTENT_DATA", NavigationIntentData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("INTENT_DATA") as? NavigationIntentData
                }
            } catch (e: Exception) {
                logger.withCurrent(LogLevel.WARNING) { it.logThrowable(e) }
                null
            }
            // Only the three notification types carry a stable id. Every other data type gets the
            // current time in milliseconds, so each of its intents counts as new.
            when (data) {
                null -> -1L
                is NavigationIntentData.EventNotification -> data.notificationId
                is NavigationIntentData.StageNotification -> data.notificationId
                is NavigationIntentData.NewsArticleNotification -> data.notificationId
                else -> System.currentTimeMillis()
            }
        } ?: -1
    }
}
