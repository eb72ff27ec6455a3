package app.standings2

/**
 * Whose standings a screen shows: an event's (its tournament stage, the event marked) or a
 * league's.
 */
enum class StandingsType {
    Event,
    League
}
