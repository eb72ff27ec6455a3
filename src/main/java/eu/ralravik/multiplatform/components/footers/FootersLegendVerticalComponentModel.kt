/*
 * Legends split into left and right lists, each typed List<*>.
 */
package eu.ralravik.multiplatform.components.footers

data class FootersLegendVerticalComponentModel(
    val leftLegends: List<*>,
    val rightLegends: List<*>
) : FootersLegendComponentModel
