/*
 * Resolves one image from a MultiResolutionImage: the picker chooses the key nearest the requested
 * number, and that key's image is returned, falling back to emptyImage when the map is empty or no
 * entry matches.
 */
package image

import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import image.DimensionPicker.DimensionPickerResult

internal class ImageResolver(private val dimensionPicker: DimensionPicker) : ImageResolving {

    constructor() : this(ImageDimensionPicker())

    override fun resolve(itemId: Int, multiResolutionImage: MultiResolutionImage): Image {
        // itemId is used as the target size, so with keys {100, 300} and itemId 180, distances 80
        // and 120 make 100 the pick.
        return dimensionPicker.pickNearest(itemId, multiResolutionImage.images.keys)
            .run {
                when (this) {
                    is DimensionPickerResult.Dimension -> findImageForDimension(multiResolutionImage, dimension)
                    is DimensionPickerResult.Unavailable -> null
                }
            } ?: emptyImage
    }

    private fun findImageForDimension(image: MultiResolutionImage, dimension: Int): Image? {
        val imagePair = image.images.toList().find { it.first == dimension }
        return imagePair?.second
    }

    private companion object {
        val emptyImage = Image("", 0)
    }
}
