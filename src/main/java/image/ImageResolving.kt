package image

import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

/**
 * Picks, from the sizes an image is available in, the one image to load for a target size.
 */
interface ImageResolving {
    /** The image of [multiResolutionImage] whose size best fits [itemId], used as the target width. */
    fun resolve(itemId: Int, multiResolutionImage: MultiResolutionImage): Image
}
