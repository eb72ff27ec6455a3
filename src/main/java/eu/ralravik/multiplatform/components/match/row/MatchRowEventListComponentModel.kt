package eu.ralravik.multiplatform.components.match.row

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.match.MatchLeftContentComponentModel
import eu.ralravik.multiplatform.components.match.MatchParticipantsComponentModel
import eu.ralravik.multiplatform.components.match.eventList.MatchEventListRightStackComponentModel
import config.MatchRowConfiguration

/**
 * Data model for Event list match row
 */
data class MatchRowEventListComponentModel(
    val leadingContent: MatchLeftContentComponentModel,
    val participantStack: MatchParticipantsComponentModel,
    val rightStack: MatchEventListRightStackComponentModel,
    val isHighlighted: Boolean,
    override val configuration: MatchRowConfiguration
) : UIComponentModel
