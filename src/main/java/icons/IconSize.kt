package icons

/**
 * Edge lengths of icons, in dp. Placeholder is the icon shown in an image slot that has no image
 * yet (32, the size the highlight thumbnails give theirs).
 */
enum class IconSize(val value: Float) {
    Placeholder(32f),
}
