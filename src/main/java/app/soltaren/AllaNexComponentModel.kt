package app.soltaren

import eu.ralravik.multiplatform.components.table.participant.TableParticipantGeneralComponentModel
import match.MatchLeftContentModel
import valvano.components.model.BaseTestModel

/**
 * One participant row of a table (allanex.ui.AllaNexComponent): optional left content, the
 * participant, and its right content. The row reports [rowId] when clicked, and is clickable only
 * when it has a [configuration] (what opening the row shows).
 */
data class AllaNexComponentModel(
    val rowId: String,
    val leftContent: MatchLeftContentModel?,
    val participantGeneral: TableParticipantGeneralComponentModel,
    val rightContent: ParticipantRightContent,
    val configuration: Any? = null,
) : BaseTestModel()
