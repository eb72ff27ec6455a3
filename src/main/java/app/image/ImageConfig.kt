/*
 * Holds an image layout and URLs; EMPTY uses UNKNOWN size and none.
 */
package app.image

data class ImageConfig(
    val imageLayout: ImageSize,
    val urls: List<String>,
) {
    companion object {
        val EMPTY = ImageConfig(ImageSize.UNKNOWN, emptyList())
    }
}
