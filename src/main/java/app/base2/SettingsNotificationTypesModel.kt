package app.base2

import notifications.NotificationGroup
import resources.Icon2

/**
 * One row of the notification types settings: a single type, or a group of types shown as one
 * switch (group set). The rows are ordered by sortPriority.
 */
data class SettingsNotificationTypesModel(
    val group: NotificationGroup?,
    val sortPriority: Int,
    val notificationIds: List<Int>,
    val name: String,
    val suffix: String? = null,
    val icon: Icon2,
    val isOn: Boolean,
    val isLoading: Boolean,
)
