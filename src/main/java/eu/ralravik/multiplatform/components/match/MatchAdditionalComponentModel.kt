/*
 * Models extra content for a match; the only variant shown carries a red-card count as text.
 */
package eu.ralravik.multiplatform.components.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

interface MatchAdditionalComponentModel : EmptyConfigUIComponentModel {

    data class RedCards(val textCount: String) : MatchAdditionalComponentModel
}
