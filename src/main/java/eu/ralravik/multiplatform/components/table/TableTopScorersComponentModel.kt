/*
 * Immutable data holder for a top-scorers row, shaped like the standings row but with a player
 * participant and no score or id.
 */
package eu.ralravik.multiplatform.components.table

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.table.participant.TableParticipantPlayerComponentModel

data class TableTopScorersComponentModel(
    val order: TableOrderComponentModel,
    val participant: TableParticipantPlayerComponentModel,
    val rightContent: List<TableRowSectionComponentModel>,
    val isActive: Boolean,

    ) : EmptyConfigUIComponentModel
