package zenrino

/**
 * Whose career a tab lists; a tab is a player's unless set otherwise.
 */
enum class CareerTabType {
    PLAYER
}
