package app.components

/**
 * The outcome an odds cell stands for. [id] is the feed's winner code (1 home, 2 away, 3 draw, as
 * in app.eventlist.filler.EventWinner), compared with the event's odds winner outcome; cells of
 * markets without such outcomes share the id of [UNDEFINED]. [urlMappingKey] names the outcome in
 * the bookmaker link.
 */
enum class OddsCellType(val id: Int, val urlMappingKey: String) {
    UNDEFINED(0, ""),
    UNDEFINED_1(0, "1"),
    UNDEFINED_2(0, "2"),
    UNDEFINED_3(0, "3"),
    HOME_DRAW_AWAY_1(1, "1"),
    HOME_DRAW_AWAY_X(3, "X"),
    HOME_DRAW_AWAY_2(2, "2"),
    HOME_AWAY_1(1, "1"),
    HOME_AWAY_2(2, "2")
}
