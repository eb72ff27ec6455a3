package app.store2

/**
 * One row of pushPreferencesSportTemplate: whether a notification type is enabled for a sport,
 * kept apart for player and non-player templates. The flags are stored as 0/1 numbers.
 */
data class PushPreferencesSportTemplate(
    val sportId: Long,
    val notificationTypeId: Long,
    val enabled: Long,
    val isPlayer: Long
)
