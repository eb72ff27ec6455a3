package notifications

/**
 * A notification type a user can subscribe to for an event. [value] is the type's id in the push
 * settings (the notification type id stored and sent for a subscription); [sortOrder] places it
 * in lists of options, reminders from the shortest to the longest lead time.
 */
enum class EventTab(val value: Int, val sortOrder: Int) : NewsContent {
    START_TIME(1, 20),
    FINISHED(2, 60),
    CURRENT_SCORE(3, 30),
    CURRENT_SCORE_INCIDENT(4, 31),
    RED_CARDS(5, 32),
    WICKET_CHANGE(24, 33),
    EVENT_STAGE_START(6, 51),
    EVENT_STAGE_END(7, 50),
    LINEUPS(8, 10),
    MATCH_REPORT(9, 70),
    BEFORE_START_TIME_5_MINS(10, 1),
    BEFORE_START_TIME_15_MINS(11, 2),
    BEFORE_START_TIME_30_MINS(12, 3),
    BEFORE_START_TIME_1_HOUR(13, 4),
    BEFORE_START_TIME_3_HOURS(14, 5),
    RACE_START(15, 21),
    RACE_STAGE_START(16, 22),
    RACE_END(17, 61),
    RACE_STAGE_END(18, 62),
    PLAYER_LINEUP(19, 80),
    PLAYER_GOAL(20, 81),
    PLAYER_RED_CARD(21, 82),
    PLAYER_SUBSTITUTION(22, 83),
    PLAYER_RATING(23, 84),
    PLAYER_ASSIST(25, 85),
    PLAYER_PENALTY(26, 86);

    companion object {
        private val byValue = entries.associateBy { it.value }

        /**
         * The type with this id, or null for an id this app does not know.
         */
        fun fromId(id: Int): EventTab? = byValue[id]
    }
}
