/*
 * Turns an infographic article part into a component model. It picks an allowed image width from
 * the device width, builds a resized webp image URL, and copies the alt text, credit and original
 * size from the root tag's params.
 */
package news.articledetail2

import app.filters.ArticlePart
import articledetail.ComponentMapper
import app.lifecycle6.DeviceSizeProvider
import eu.ralravik.multiplatform.components.news.MediaMetaDataComponentModel
import eu.ralravik.multiplatform.components.news.NewsInfographicComponentModel
import image.DimensionPicker
import image.url.ImageUrlSource

class InfographicComponentMapper(val mediaLibrary: ImageUrlSource, val deviceSizeProvider: DeviceSizeProvider, val dimensionPicker: DimensionPicker) : ComponentMapper {

    override fun map(dataModel: ArticlePart): NewsInfographicComponentModel {
        val rootTag = dataModel.rootTag
        val id = rootTag?.params?.get("id") ?: ""
        // A width of 0 or less falls back to 1200.
        val width = deviceSizeProvider.widthDp().let { if (it > 0) it else MAX_IMAGE_WIDTH }
        // The cast throws ClassCastException if the picker returns any result other than
        // Dimension.
        val dimension = dimensionPicker.pickAtLeast(width, ALLOWED_WIDTHS) as DimensionPicker.DimensionPickerResult.Dimension
        val resize = ImageUrlSource.Resize(dimension.dimension, keepAspectRatio = false)

        val url = mediaLibrary.buildUrl(
                ImageUrlSource.ImageURLConfiguration(
                        id = id,
                        resize = resize,
                        quality = 60,
                        format = "webp"
                )
        )

        val alt = rootTag?.params?.get("alt") ?: ""
        val credit = rootTag?.params?.get("credit-line") ?: ""
        val meta = MediaMetaDataComponentModel("", alt, credit)

        // A missing, non-numeric or non-positive original size falls back to 3 wide by 2 high. For
        // example, "original-width" = "0" and no height give 3 and 2, a 3:2 ratio.
        val width1 = rootTag?.params?.get("original-width")?.toIntOrNull()?.let { if (it > 0) it else null } ?: 3
        val height = rootTag?.params?.get("original-height")?.toIntOrNull()?.let { if (it > 0) it else null } ?: 2

        return NewsInfographicComponentModel(url, meta, width1, height, id)
    }

    companion object {
        private const val MAX_IMAGE_WIDTH = 1200
        /**
         * The order of the set does not matter, because pickAtLeast receives the whole set.
         */
        private val ALLOWED_WIDTHS = setOf(1200, 600, 900)
    }
}
