package app.tabs7

/**
 * The tabs of the personal (favourites) screen, each with its own list and empty screen.
 */
enum class TabType {
    GAMES,
    TIMELINE,
    TEAMS,
    LIVE,
    NEWS
}
