/*
 * Holds one image id with its variants keyed by width, and compares and hashes it by id and map
 * contents. Builder fills a mutable map from an Image, an ImageSize, a numeric code or a width
 * staged with setWidth. It can also prefix every stored path before build copies the map out, and
 * toBuilder turns an image back into a builder.
 */
package eu.ralravik.multiplatform.repository.model.image

import eu.ralravik.multiplatform.repository.model.image.Image.ImageSize
import eu.ralravik.multiplatform.repository.model.image.Image.Placeholder
import kotlinx.serialization.Serializable

@Serializable
/**
 * Represents an image in multiple resolutions, keyed by width.
 */
class MultiResolutionImage(
    val id: String,
    val images: Map<Int, Image>,
): java.io.Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiResolutionImage) return false

        if (id != other.id) return false
        if (images != other.images) return false

        return true
    }

    /**
     * Exact key match only, so a missing width gives null rather than the nearest size.
     */
    fun getImageByWidth(width: Int): String? = images[width]?.path

    fun getImageByVariant(imageVariant: ImageSize): String? = images[imageVariant.width]?.path

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + images.hashCode()
        return result
    }

    fun toBuilder(): Builder {
        val builder = Builder(id)
        // Entries are re-keyed by each Image's own width, and the new builder's placeholder is
        // UNKNOWN.
        images.entries.forEach { builder.addImage(it.value) }
        return builder
    }

    override fun toString(): String {
        return "MultiResolutionImage(id=$id, images=$images)"
    }

    class Builder(
        var id: String = "",
        private val images: MutableMap<Int, Image> = mutableMapOf(),
        private val placeholder: Placeholder = Placeholder.UNKNOWN,
    ) {
        constructor(id: String, imageType: Placeholder) : this(id, placeholder = imageType)

        // Width used by the next addImageForWidth call; reset once consumed.
        private var width: Int = 0

        fun addImage(image: Image) = apply {
            images[image.width] = image
        }

        fun addImageVariant(path: String, imageVariant: ImageSize) = apply {
            images[imageVariant.width] = Image(path, imageVariant, Placeholder.fromPath(path))
        }

        fun addImageByCode(path: String, code: Int, placeholder: Placeholder) = apply {
            // Codes that resolve to ImageSize.UNKNOWN are skipped without error.
            ImageSize.fromCode(code).takeIf { it != ImageSize.UNKNOWN }?.let {
                images[it.width] = Image(path, it, placeholder)
            }
        }

        fun addImageForWidth(path: String, placeholder: Placeholder = Placeholder.fromPath(path)) = apply {
            // Needs a prior setWidth: setWidth(320) followed by this call stores key 320 and
            // resets width to 0, so a second call is ignored until setWidth is called again.
            if (width == 0) return@apply
            images[width] = Image(path, width, placeholder)
            width = 0
        }

        fun addImageWithPlaceholder(path: String, placeholder: String) = apply {
            addImageForWidth(path, Placeholder.fromPlaceholder(placeholder))
        }

        fun setWidth(width: Int) = apply {
            this.width = width
        }

        fun withBaseUrl(baseImgUrl: String) = apply {
            // Rewrites only the images added so far, and calling it twice prefixes twice.
            images.entries.forEach {
                images[it.key] = it.value.prependBaseUrl(baseImgUrl)
            }
        }

        fun build(): MultiResolutionImage {
            // With no images but a known placeholder, this yields a single width-0 entry with an
            // empty path; toMap keeps the result apart from later builder calls.
            if (images.isEmpty() && placeholder != Placeholder.UNKNOWN) {
                return MultiResolutionImage(id, mapOf(0 to Image("", 0, placeholder)))
            }
            return MultiResolutionImage(id, images.toMap())
        }

        companion object
    }
}
