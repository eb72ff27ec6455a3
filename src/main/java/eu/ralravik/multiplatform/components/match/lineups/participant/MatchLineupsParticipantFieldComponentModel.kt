/*
 * Describes one participant placed on the lineups field: a required name container and image,
 * optional incidents and rating, and a component size. Unlike the empty-config models nearby, it
 * implements UIComponentModel directly and overrides configuration with a nullable
 * ParticipantConfiguration.
 */
package eu.ralravik.multiplatform.components.match.lineups.participant

import layout.FrameBuffer
import app.push.participant.ParticipantConfiguration
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesRatingComponentModel
import eu.ralravik.multiplatform.components.incident.lineups.IncidentLineupsFieldComponentModel
import eu.ralravik.multiplatform.components.match.lineups.MatchLineupsNameContainerComponentModel

data class MatchLineupsParticipantFieldComponentModel(
    val incidents: IncidentLineupsFieldComponentModel?,
    val nameContainer: MatchLineupsNameContainerComponentModel,
    val participantImage: MatchLineupsParticipantImageComponentModel,
    val rating: BadgesRatingComponentModel?,
    val componentSize: FrameBuffer,
    override val configuration: ParticipantConfiguration?,
) : UIComponentModel
