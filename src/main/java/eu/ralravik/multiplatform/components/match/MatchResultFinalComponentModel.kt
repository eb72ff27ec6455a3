/*
 * Holds the title text for a final match result component.
 */
package eu.ralravik.multiplatform.components.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchResultFinalComponentModel(
    val title: String
) : EmptyConfigUIComponentModel
