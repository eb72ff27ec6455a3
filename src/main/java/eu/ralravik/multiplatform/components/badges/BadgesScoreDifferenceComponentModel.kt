package eu.ralravik.multiplatform.components.badges

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * A score difference; the type tells whether it counts for or against.
 */
data class BadgesScoreDifferenceComponentModel(
    val text: String,
    val type: Type,
) : EmptyConfigUIComponentModel {

    enum class Type {
        POSITIVE,
        NEGATIVE,
    }
}
