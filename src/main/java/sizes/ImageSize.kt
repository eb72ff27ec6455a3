package sizes

/**
 * Largest sizes, in dp, at which images are requested.
 */
enum class ImageSize(val height: Int) {
    XL(480),
}
