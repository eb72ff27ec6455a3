package app.odds6

/**
 * How an outcome's odds moved since the previous update.
 */
enum class OddsChange {
    UP,
    DOWN,
    NONE
}
