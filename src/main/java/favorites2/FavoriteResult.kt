package favorites2

/**
 * What toggling a player's favourite state came to.
 */
enum class FavoriteResult {
    /** Added, and the player's notifications can be set up in a dialog next. */
    PLAYER_ADDED_TO_FAVORITES_WITH_NOTIFICATION_DIALOG,
    PLAYER_ADDED_TO_FAVORITES,
    PLAYER_REMOVED_FROM_FAVORITES,
    PLAYER_FAVORITE_LIMIT_REACHED,

    /** A push or storage step failed; nothing is shown. */
    NONE,
}
