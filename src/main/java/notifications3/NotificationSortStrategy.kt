package notifications3

/**
 * Orders the notification types offered for selection.
 */
interface NotificationSortStrategy {
    fun sort(items: List<SelectableNotification>): List<SelectableNotification>
}
