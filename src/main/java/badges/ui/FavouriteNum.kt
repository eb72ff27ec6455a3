package badges.ui

/**
 * The number of followers of a favourite shown next to a header title, as display text.
 */
data class FavouriteNum(
    val count: String,
)
