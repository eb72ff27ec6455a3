/*
 * Wraps the prematch time as a single display string.
 */
package eu.ralravik.multiplatform.components.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchPrematchTimeComponentModel(
    val text: String,
) : EmptyConfigUIComponentModel
