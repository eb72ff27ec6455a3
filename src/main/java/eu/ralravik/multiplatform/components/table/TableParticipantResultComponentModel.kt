/*
 * Immutable data holder for a participant result row: an optional title, value cells in list
 * order, and an optional race stage id.
 */
package eu.ralravik.multiplatform.components.table

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.table.participant.TableParticipantGeneralComponentModel

data class TableParticipantResultComponentModel(
    val title: TableParticipantGeneralComponentModel?,
    val values: List<TableValueComponentModel>,
    val raceStageId: String?,

    ) : EmptyConfigUIComponentModel
