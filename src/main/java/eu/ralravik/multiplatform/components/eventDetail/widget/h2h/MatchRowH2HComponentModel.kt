/*
 * Assembles one head-to-head match row from an event id, a left content model, the participant
 * block and the right stack, plus an optional info box.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.h2h

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.headers.match.infoBoxes.MatchInfoBoxComponentModel
import eu.ralravik.multiplatform.components.match.MatchLeftContentComponentModel

/**
 * Defaults give a row that is not highlighted, has no info box and shows a bottom separator.
 */
data class MatchRowH2HComponentModel(
    val eventId: String,
    val leftContent: MatchLeftContentComponentModel,
    val participantContent: MatchH2HParticipantComponentModel,
    val rightContent: MatchH2HRightStackComponentModel,
    val isHighlighted: Boolean = false,
    val infoBox: MatchInfoBoxComponentModel? = null,
    val hasBottomSeparator: Boolean = true,
) : EmptyConfigUIComponentModel
