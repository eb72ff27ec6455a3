/*
 * Defines how an image configuration becomes a URL, along with the id, optional resize, quality
 * and optional format it carries.
 */
package image.url

interface ImageUrlSource {
    fun buildUrl(configuration: ImageURLConfiguration): String
    data class ImageURLConfiguration(
        val id: String,
        val resize: Resize?,
        val quality: Int,
        val format: String?,
    )

    data class Resize(
        val width: Int? = null,
        val height: Int? = null,
        val keepAspectRatio: Boolean = true,
    ) {
        /**
         * True when at least one dimension is set.
         */
        val hasSize: Boolean
            get() = width != null || height != null
    }
}
