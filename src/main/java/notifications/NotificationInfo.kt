/*
 * Pairs a notification's name id with its icon, as stored by Notifications.Builder.
 */
package notifications

import resources.Icon2

data class NotificationInfo(
    val name: Int,
    val icon: Icon2,
)
