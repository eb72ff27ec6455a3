package app.navigation3

import android.content.Intent
import android.os.Bundle

/**
 * Remembers which notification taps have been handled, so a notification intent delivered again
 * (recreation, back navigation) does not navigate twice. Its state is kept in the activity's
 * saved instance state.
 */
interface NotificationIdHolder {
    val pendingIds: Set<Long>

    fun isNewNotification(intent: Intent): Boolean

    fun markNotificationHandled(intent: Intent)

    fun restoreState(state: Bundle)

    fun saveState(outState: Bundle)

    /**
     * True when [intent] carries a notification already handled, or no notification at all.
     */
    fun matches(intent: Intent?): Boolean = intent != null && !isNewNotification(intent)
}
