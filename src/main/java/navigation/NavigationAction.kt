package navigation

/**
 * A navigation entry that opens a sport: its localized title and the drawable shown beside it.
 */
data class NavigationAction(
    val title: String,
    val imageResId: Int,
)
