package app.notifications5

/**
 * The tabs of the notification types screen, in the order they are shown: the settings of
 * followed teams, then of followed players.
 */
enum class NotificationsTab {
    TEAMS,
    PLAYERS,
}
