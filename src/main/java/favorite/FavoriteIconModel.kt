package favorite

/**
 * The star of a header: whether the item is a favourite and how the star is drawn.
 */
data class FavoriteIconModel(
    val isFavorite: Boolean,
    val style: IconStyle,
) {
    enum class IconStyle {
        REGULAR,
    }
}
