package app.notifications2

import app.navigation6.NotificationPreference
import app.store2.PushPreferencesSportTemplate

/**
 * Stored template rows as settings: sport id to (notification type id to enabled).
 */
internal fun fromList(templates: List<PushPreferencesSportTemplate>): Map<Int, Map<Int, Boolean>> =
    templates.groupBy { it.sportId.toInt() }
        .mapValues { (_, rows) -> rows.associate { it.notificationTypeId.toInt() to (it.enabled == 1L) } }

/**
 * One sport's preferences in the server's form: the notification id as a string, 1 when enabled
 * and 0 when not.
 */
internal fun toSettingsMap(preferences: List<NotificationPreference>): Map<String, Any> =
    preferences.associate { it.notificationId.toString() to if (it.isEnabled) 1 else 0 }
