package app.eventlist.filler

/**
 * Winner of a finished event as the feed gives it: 1 home, 2 away, 3 draw. [type] is that code;
 * home and away share theirs with event.EventType, so a winner can be compared with a side.
 */
enum class EventWinner(val type: Int) {
    HOME(1),
    AWAY(2),
    DRAW(3);

    /**
     * Finds the winner for a feed code; a code no winner has gives null.
     */
    class Lookup {
        fun fromId(id: Int): EventWinner? = entries.firstOrNull { it.type == id }
    }

    companion object {
        @JvmField
        val lookup = Lookup()
    }
}
