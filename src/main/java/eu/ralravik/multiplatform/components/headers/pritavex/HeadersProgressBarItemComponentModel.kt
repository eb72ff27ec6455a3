package eu.ralravik.multiplatform.components.headers.pritavex

import eu.ralravik.multiplatform.components.UIComponentModel
import resources.Icon2

/**
 * The marker of one milestone on the progress bar. A significant marker (such as the final) may
 * carry its own icon as its configuration.
 */
data class HeadersProgressBarItemComponentModel(
    val type: Type,
    override val configuration: Icon2?,
) : UIComponentModel {

    /**
     * Sizes of the marker in dp, the same for both types so the line through consecutive markers
     * stays straight: the circles' centre sits padding from the start, the ring is barWidth wide
     * and barSpacing separates it from the fill.
     */
    val styles: Styles get() = Styles(padding = 8f, barWidth = 2f, barSpacing = 2f)

    /** Where the progress line runs, in dp from the start: through the marker's centre. */
    val dimensions: Dimensions get() = Dimensions(lineOffset = styles.padding)

    /** markerSize is the marker's whole size in dp, the height of its canvas. */
    data class Styles(val padding: Float, val barWidth: Float, val barSpacing: Float, val markerSize: Int = 24)

    data class Dimensions(val lineOffset: Float)

    enum class Type {
        REGULAR,
        SIGNIFICANT,
    }
}
