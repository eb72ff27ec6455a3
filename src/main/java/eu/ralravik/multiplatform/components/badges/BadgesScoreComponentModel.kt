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
        LOSE;

        companion object {
            /**
             * The outcome of a score whose sides compare as [value] (positive: the first side leads);
             * an unknown comparison is shown as a draw.
             */
            fun fromValue(value: Int?): Type = when {
                value == null || value == 0 -> DRAW
                value > 0 -> WIN
                else -> LOSE
            }
        }
    }
}
