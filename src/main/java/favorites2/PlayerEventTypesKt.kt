/*
 * Sorts FavoriteResult values into added and removed checks.
 */
package favorites2

internal val FavoriteResult.isAddedToFavoritesOrRemoved get() =
    isAddedToFavorites || isRemovedFromFavorites()

/**
 * True for both add results, with or without a dialog.
 */
internal val FavoriteResult.isAddedToFavorites get() =
    this == FavoriteResult.PLAYER_ADDED_TO_FAVORITES_WITH_NOTIFICATION_DIALOG || this == FavoriteResult.PLAYER_ADDED_TO_FAVORITES

/**
 * A null result gives false.
 */
internal fun FavoriteResult?.isRemovedFromFavorites() =
    this == FavoriteResult.PLAYER_REMOVED_FROM_FAVORITES
