package eu.ralravik.multiplatform.components.badges

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * A score shown on a badge coloured by the outcome it stands for.
 */
data class BadgesScoreComponentModel(
    val text: String,
    val type: Type,
) : EmptyConfigUIComponentModel {

    enum class Type {
        WIN,
        DRAW,
        LOSE,
    }
}
