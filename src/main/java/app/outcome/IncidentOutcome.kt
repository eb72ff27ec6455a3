package app.outcome

/**
 * How an event ended for one participant, as the data names it.
 */
enum class IncidentOutcome {
    WIN,
    DRAW,
    LOST;

    companion object {
        /**
         * An id that names no outcome gives null.
         */
        fun getById(id: String): IncidentOutcome? = entries.firstOrNull { it.name == id }
    }
}
