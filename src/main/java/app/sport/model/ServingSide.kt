package app.sport.model

/**
 * The side that is serving in a serve sport.
 */
enum class ServingSide {
    HOME,
    AWAY,
}
