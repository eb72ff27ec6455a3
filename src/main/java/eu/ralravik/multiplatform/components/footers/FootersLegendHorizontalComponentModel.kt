/*
 * One legend list, typed List<*>, so its elements read as Any?.
 */
package eu.ralravik.multiplatform.components.footers

data class FootersLegendHorizontalComponentModel(
    val legends: List<*>,
) : FootersLegendComponentModel
