/*
 * Builds a multi-resolution image from an article's resolution-and-path pairs, keeping only pairs
 * whose resolution matches a supported image variant.
 */
package app.article.images

import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

class ArticleImageMapper : ImageResolver {
    override fun build(
        id: String,
        articleImages: List<Pair<Int, String>>,
        supportedImageVariants: List<Image.Variant>,
    ): MultiResolutionImage {
        val multiResolutionImage = MultiResolutionImage.Builder(id)
        // Each pair must pass three checks: its resolution equals some variant's value, that
        // variant is in supportedImageVariants, and the value is above zero. A pair that fails any
        // check is skipped without error, so unknown or unsupported resolutions add nothing to the
        // image.
        articleImages.forEach { (resolution, path) ->
            Image.Variant.entries.firstOrNull { it.value == resolution }?.takeIf { linkResolution ->
                linkResolution in supportedImageVariants
            }
                ?.value
                ?.takeIf { it > 0 }
                ?.let { normalizedResolution ->
                    multiResolutionImage.addImage(
                        Image(
                            path = path,
                            width = normalizedResolution,
                            placeholder = Image.Placeholder.NEWS,
                        )
                    )
                }
        }

        return multiResolutionImage.build()
    }
}
