package app.navigation6

/**
 * Whether a tap adds an item to the favourites or removes it.
 */
enum class FavoriteAction {
    ADD,
    REMOVE,
}
