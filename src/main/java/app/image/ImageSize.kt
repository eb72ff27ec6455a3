package app.image

/**
 * How the images of an [ImageConfig] are laid out; [value] is the id stored with notification data
 * and used in cache keys.
 */
enum class ImageSize(val value: Int, private val imageCount: Int) {
    UNKNOWN(0, 0),
    SINGLE_IMAGE(1, 1),
    MOSAIC(2, 2),
    SINGLE_IMAGE_CIRCLE(3, 1),
    MOSAIC_CIRCLE(4, 2),
    SQUARE(5, 1);

    /** Whether this layout can be built from [count] loaded images. */
    fun accepts(count: Int): Boolean = this != UNKNOWN && count == imageCount

    companion object {
        fun fromId(id: Int): ImageSize = entries.firstOrNull { it.value == id } ?: UNKNOWN
    }
}
