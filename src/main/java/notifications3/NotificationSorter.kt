package notifications3

import tabs.EventTab

class NotificationSorter : NotificationSortStrategy {
    /**
     * Ranks each item by the type id of its first leaf; a GroupedNotifications with no children or
     * a non-leaf first child throws.
     */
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
        // Lower rank sorts first; gaps between bands leave room for new types, e.g. reminders
        // 1..5, results 60..62.
        EventTab.BEFORE_START_TIME_5_MINS.id -> 1

        EventTab.BEFORE_START_TIME_15_MINS.id -> 2
        EventTab.BEFORE_START_TIME_30_MINS.id -> 3
        EventTab.BEFORE_START_TIME_1_HOUR.id -> 4
        EventTab.BEFORE_START_TIME_3_HOURS.id -> 5
        EventTab.LINEUPS.id -> 10
        EventTab.START_TIME.id -> 20
        EventTab.RACE_START.id -> 21
        EventTab.RACE_STAGE_START.id -> 22
        EventTab.CURRENT_SCORE.id -> 30
        EventTab.CURRENT_SCORE_INCIDENT.id -> 31
        EventTab.RED_CARDS.id -> 32
        EventTab.WICKET_CHANGE.id -> 33
        EventTab.EVENT_STAGE_END.id -> 50
        EventTab.EVENT_STAGE_START.id -> 51
        EventTab.FINISHED.id -> 60
        EventTab.RACE_END.id -> 61
        EventTab.RACE_STAGE_END.id -> 62
        EventTab.MATCH_REPORT.id -> 70
        else -> -1
    }
}
