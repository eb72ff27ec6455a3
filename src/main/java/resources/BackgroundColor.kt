package resources

/**
 * A colour of the design system: its token name and its colour resource id.
 */
data class BackgroundColor(
    val name: String,
    val colorId: Int,
)
