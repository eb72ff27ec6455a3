package eu.ralravik.multiplatform.components.assets

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

/**
 * An image drawn in a fixed square box; the size step sets the box edge in dp.
 */
data class AssetsBoundingBoxComponentModel(
    val imageSource: ImageSource,
    val size: Size,
) : EmptyConfigUIComponentModel {

    enum class Size(val boxSize: Float) {
        S(16f),
        M(24f),
        LIST_ROW(40f),
    }
}
