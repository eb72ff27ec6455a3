package eu.ralravik.multiplatform.components.badges

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Badge naming the current round of a match; the type sets the badge colour.
 */
data class BadgesCurrentRoundComponentModel(
    val type: Type,
    val text: String,
) : EmptyConfigUIComponentModel {

    enum class Type {
        BP,
        SP,
        LP,
    }
}
