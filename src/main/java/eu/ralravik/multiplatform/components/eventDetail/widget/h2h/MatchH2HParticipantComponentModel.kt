/*
 * Carries both participant names for a head-to-head row, each with an optional image model and its
 * own winner flag; nothing ties the two flags together, so both or neither may be set.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.h2h

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel

data class MatchH2HParticipantComponentModel(
    val homeParticipant: String,
    val awayParticipant: String,
    val homeParticipantImageModel: AssetsBoundingBoxComponentModel?,
    val awayParticipantImageModel: AssetsBoundingBoxComponentModel?,
    val homeParticipantIsWinner: Boolean,
    val awayParticipantIsWinner: Boolean,
) : EmptyConfigUIComponentModel
