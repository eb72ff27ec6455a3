package eu.ralravik.multiplatform.components.badges

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import layout.FrameBuffer

/**
 * A player or team rating on a badge. The colour is a hex RGB string chosen from the rating
 * scale; an AVERAGE rating is drawn differently from an EXACT one.
 */
data class BadgesRatingComponentModel(
    val text: String,
    val type: Type,
    val color: String,
    val hasIndicator: Boolean = false,
    val width: Float? = null,
    val size: FrameBuffer = FrameBuffer.SMALL,
) : EmptyConfigUIComponentModel {

    enum class Type {
        EXACT,
        AVERAGE,
    }
}
