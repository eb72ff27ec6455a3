package app.navigation6

/** Converts list of [NotificationPreference] to Map of key and values */
public fun List<NotificationPreference>.toMap(): Map<Int, Boolean> {
    // On duplicate keys the last pair wins, so the map may hold fewer entries than the list.
    return associate { it.notificationId to it.isEnabled }
}
