package eu.ralravik.multiplatform.components.match.incident

import app.push.participant.ParticipantConfiguration
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * One text of an incident row (a player name, an assist, a "+" joining two texts).
 * HIGHLIGHTED shares the primary colour but uses the emphasised text style. A player's name links
 * to the player's page.
 */
data class MatchIncidentLabelComponentModel(
    val text: String,
    val style: Style = Style.PRIMARY,
    val link: ParticipantConfiguration? = null,
) : EmptyConfigUIComponentModel {

    enum class Style {
        PRIMARY,
        SECONDARY,
        HIGHLIGHTED,
    }
}
