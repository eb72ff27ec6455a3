package eu.ralravik.multiplatform.components.match.lineups.participant

import eu.ralravik.multiplatform.components.UIComponentModel

/**
 * One lineup list row with a home and an away side; either side may be null when one team has
 * more players.
 */
data class MatchLineupsParticipantRowComponentModel(
    val home: MatchLineupsParticipantRowContentComponentModel?,
    val away: MatchLineupsParticipantRowContentComponentModel?,
    val size: Size,
    override val configuration: Configuration,
) : UIComponentModel {

    enum class Size {
        SMALL,
        GENERAL,
    }

    data class Configuration(
        val isClickable: Boolean,
    )
}
