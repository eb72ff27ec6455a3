/*
 * Orders notifications ascending by a fixed rank of their type id, ranking a group by its first
 * sub-notification. sortedWith is stable, so items of equal rank keep their input order.
 */
package notifications3

import notifications.EventTab

class NotificationSorter : NotificationSortStrategy {
    override fun sort(items: List<SelectableNotification>): List<SelectableNotification> {
        return items.sortedWith(
            compareBy({
                when (it) {
                    is SelectableNotification.Notification -> it.id.priority()

                    is SelectableNotification.GroupedNotifications -> (it.subNotifications.first() as SelectableNotification.Notification).id.priority()

                    is SelectableNotification.SubSelectableNotification -> (it.subNotifications.first() as? SelectableNotification.Notification)?.id?.priority()
                        ?: -1
                }
            })
        )
    }

    // Sort rank of a notification type id; unknown ids rank first with -1.
    private fun Int.priority(): Int = when (this) {
        EventTab.BEFORE_START_TIME_5_MINS.value -> 1

        EventTab.BEFORE_START_TIME_15_MINS.value -> 2
        EventTab.BEFORE_START_TIME_30_MINS.value -> 3
        EventTab.BEFORE_START_TIME_1_HOUR.value -> 4
        EventTab.BEFORE_START_TIME_3_HOURS.value -> 5
        // For example, a START_TIME item (20) sorts after any before-start reminder (1 to 5) and
        // before a FINISHED item (60).
        EventTab.LINEUPS.value -> 10
        EventTab.START_TIME.value -> 20
        EventTab.RACE_START.value -> 21
        EventTab.RACE_STAGE_START.value -> 22
        EventTab.CURRENT_SCORE.value -> 30
        EventTab.CURRENT_SCORE_INCIDENT.value -> 31
        EventTab.RED_CARDS.value -> 32
        EventTab.WICKET_CHANGE.value -> 33
        EventTab.EVENT_STAGE_END.value -> 50
        EventTab.EVENT_STAGE_START.value -> 51
        EventTab.FINISHED.value -> 60
        EventTab.RACE_END.value -> 61
        EventTab.RACE_STAGE_END.value -> 62
        EventTab.MATCH_REPORT.value -> 70
        else -> -1
    }
}
