package playerpage

/**
 * Which sport's player statistics the player page shows.
 */
enum class PlayerStatsType {
    BASKETBALL,
}
