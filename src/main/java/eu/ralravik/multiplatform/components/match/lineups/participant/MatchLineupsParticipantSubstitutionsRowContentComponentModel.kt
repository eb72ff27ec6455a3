/*
 * Immutable state for one row: an image, top and bottom blocks that each carry a player name, an
 * alignment and a nullable configuration.
 */
package eu.ralravik.multiplatform.components.match.lineups.participant

import layout.Alignment
import app.push.participant.ParticipantConfiguration
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesRatingComponentModel
import eu.ralravik.multiplatform.components.incident.lineups.IncidentLineupsListComponentModel
import icons.Icon

data class MatchLineupsParticipantSubstitutionsRowContentComponentModel(
        val participantImage: MatchLineupsParticipantImageComponentModel,
        val topContent: TopContent,
        val bottomContent: BottomContent,
        val alignment: Alignment,
        override val configuration: ParticipantConfiguration?,
) : UIComponentModel {

    /**
     * Only the name is required here; incidents and rating may each be null, so either can be left
     * out.
     */
    data class TopContent(
        val playerName: String,
        val incidents: IncidentLineupsListComponentModel?,
        val rating: BadgesRatingComponentModel?
    )

    /**
     * All three fields are non-null, and the minute arrives already formatted as text.
     */
    data class BottomContent(
        val icon: Icon,
        val playerName: String,
        val minuteText: String,
    )

}
