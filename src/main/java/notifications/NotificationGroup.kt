package notifications

import config.SportConfig

/**
 * Notification types shown and switched as one setting. [eventTabs] holds the [EventTab.value] ids
 * of the types in the group.
 */
enum class NotificationGroup(val eventTabs: List<Int>) : NewsContent {
    BEFORE_START(
        listOf(
            EventTab.BEFORE_START_TIME_5_MINS.value,
            EventTab.BEFORE_START_TIME_15_MINS.value,
            EventTab.BEFORE_START_TIME_30_MINS.value,
            EventTab.BEFORE_START_TIME_1_HOUR.value,
            EventTab.BEFORE_START_TIME_3_HOURS.value,
        )
    ),
    RACE_START(listOf(EventTab.RACE_START.value, EventTab.RACE_STAGE_START.value)),
    RACE_END(listOf(EventTab.RACE_END.value, EventTab.RACE_STAGE_END.value)),
    ;

    /**
     * Looks up the group's name and icon in a sport's config; null when the sport does not
     * describe this group.
     */
    fun infoResolver(): (SportConfig) -> NotificationInfo? = { config ->
        config.notifications.notificationGroupsMap[this]
    }

    companion object {
        /**
         * The group holding the given notification type id, or null for a type of no group.
         */
        fun fromId(id: Int): NotificationGroup? = entries.firstOrNull { id in it.eventTabs }
    }
}
