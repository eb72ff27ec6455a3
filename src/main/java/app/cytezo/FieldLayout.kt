package app.cytezo

/**
 * The playing field a sport's lineups are drawn on.
 */
enum class FieldLayout {
    SOCCER,
    HOCKEY,
}
