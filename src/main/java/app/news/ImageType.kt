package app.news

/**
 * Kind of a logo image; a rounded one is drawn clipped to its outline.
 */
enum class ImageType(val isRounded: Boolean) {
    DEFAULT(false),
}
