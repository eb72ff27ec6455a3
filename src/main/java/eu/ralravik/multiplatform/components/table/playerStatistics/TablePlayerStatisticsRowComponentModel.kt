/*
 * Holds one full statistics row that pairs a general participant model with right-side items of
 * any type.
 */
package eu.ralravik.multiplatform.components.table.playerStatistics

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.table.participant.TableParticipantGeneralComponentModel

data class TablePlayerStatisticsRowComponentModel(
    val participant: TableParticipantGeneralComponentModel,
    val rightContent: List<Any>,
    override val configuration: Configuration?,
) : UIComponentModel {

    data class Configuration(
        val participantId: String,
    )
}
