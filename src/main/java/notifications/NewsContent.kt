package notifications

/**
 * A key of a sport's notification settings: the notification types and the groups they fall in
 * (Notifications.notificationsMap and notificationGroupsMap) are both kinds of it.
 */
interface NewsContent
