package match.model.builder

/**
 * One of the two teams of a match.
 */
enum class Side {
    HOME,
    AWAY
}
