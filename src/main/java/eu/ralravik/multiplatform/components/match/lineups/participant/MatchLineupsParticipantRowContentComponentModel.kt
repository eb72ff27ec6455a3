/*
 * Holds the content of a single participant row: the image asset, name and alignment are required.
 * The jersey number, suffix, incidents, absence reason and rating are all nullable, so a row can
 * leave any of them out.
 */
package eu.ralravik.multiplatform.components.match.lineups.participant

import layout.Alignment
import app.push.participant.ParticipantConfiguration
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesRatingComponentModel
import eu.ralravik.multiplatform.components.incident.lineups.IncidentLineupsListComponentModel

/**
 * Configuration defaults to null, so callers may omit it.
 */
data class MatchLineupsParticipantRowContentComponentModel(
    val jerseyNumber: String?,
    val participantImage: AssetsBoundingBoxComponentModel,
    val participantName: String,
    val participantSuffix: String?,
    val incidents: IncidentLineupsListComponentModel?,
    val absenceReason: String?,
    val rating: BadgesRatingComponentModel?,
    val alignment: Alignment,
    override val configuration: ParticipantConfiguration? = null,
) : UIComponentModel
