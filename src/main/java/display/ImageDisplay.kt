package display

/**
 * An image as a table row shows it: its alternative text and the url to load, already resolved to
 * a placeholder url when the image has none.
 */
data class ImageDisplay(
    val alt: String,
    val fallbackUrl: String,
)
