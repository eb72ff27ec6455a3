package eu.ralravik.multiplatform.components.match.incident

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * One text of an incident row (a player name, an assist, a "+" joining two texts).
 * HIGHLIGHTED shares the primary colour but uses the emphasised text style.
 */
data class MatchIncidentLabelComponentModel(
    val text: String,
    val style: Style = Style.PRIMARY,
) : EmptyConfigUIComponentModel {

    enum class Style {
        PRIMARY,
        SECONDARY,
        HIGHLIGHTED,
    }
}
