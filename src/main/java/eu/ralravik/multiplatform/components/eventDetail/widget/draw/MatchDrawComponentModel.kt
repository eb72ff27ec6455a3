/*
 * Holds the rows of a match draw in list order, each one a double cell.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.draw

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchDrawComponentModel(
    val components: List<MatchDrawDoubleCellComponentModel>
) : EmptyConfigUIComponentModel
