package app.article.images

import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

/**
 * Builds one multi-resolution image from an article's image links, each given as its resolution
 * and path, keeping only the variants the screen supports.
 */
interface ImageResolver {
    fun build(
        id: String,
        articleImages: List<Pair<Int, String>>,
        supportedImageVariants: List<Image.Variant>,
    ): MultiResolutionImage
}
