package eu.ralravik.multiplatform.components.footers

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import resources.Icon2

/**
 * A legend below a table or list, laid out in one row or in two columns.
 */
sealed interface FootersLegendComponentModel : EmptyConfigUIComponentModel {

    /**
     * One legend entry: a marker and the text that explains it.
     */
    data class Legend(
        val text: String,
        val marker: Marker,
    ) {
        sealed interface Marker {
            data class ColorMarker(val color: Int) : Marker

            data class IconMarker(val icon: Icon2) : Marker
        }
    }
}
