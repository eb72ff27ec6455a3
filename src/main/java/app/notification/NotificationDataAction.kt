/*
 * One notification button: an icon resource, a label and the PendingIntent passed to
 * NotificationCompat addAction.
 */
package app.notification

import android.app.PendingIntent

data class NotificationDataAction(
    val iconResId: Int,
    val text: String,
    val intent: PendingIntent,
)
