/*
 * Joins both labels without a separator; a null second label adds nothing.
 */
package app.ui.listrow2

import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel

fun ListRowLabelsComponentModel.combineLabels(): String {
    return firstLabel + (secondLabel ?: "")
}
