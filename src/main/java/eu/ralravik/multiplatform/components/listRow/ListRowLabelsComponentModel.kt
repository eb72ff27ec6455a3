package eu.ralravik.multiplatform.components.listRow

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel

/**
 * Text of a list row: a first label with an optional second label appended to it, an optional
 * caption header below, and an optional asset after the text.
 */
data class ListRowLabelsComponentModel(
    val firstLabel: String,
    val secondLabel: String? = null,
    val header: String? = null,
    val tone: Tone = Tone.PRIMARY,
    val prominence: Prominence = Prominence.REGULAR,
    val assets: AssetsBoundingBoxComponentModel? = null,
) : EmptyConfigUIComponentModel {

    /**
     * Colour role of the label text.
     */
    enum class Tone {
        PRIMARY,
        EMPHASIS,
        SECONDARY,
        WARNING,
    }

    /**
     * DOMINANT labels use the dominant text styles and an uppercased header.
     */
    enum class Prominence {
        REGULAR,
        DOMINANT,
    }
}
