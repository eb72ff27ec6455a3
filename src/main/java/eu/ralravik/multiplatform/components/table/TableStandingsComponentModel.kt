/*
 * Immutable data holder for one standings row: its position, participant, optional score and
 * right-side sections, keyed by participantId.
 */
package eu.ralravik.multiplatform.components.table

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.table.participant.TableParticipantGeneralComponentModel
import eu.ralravik.multiplatform.components.table.standings.TableStandingsScoreComponentModel

/**
 * Data-class equality compares all six fields, so two rows with the same participantId but a
 * different isActive are not equal.
 */
data class TableStandingsComponentModel(
    val participantId: String,
    val order: TableOrderComponentModel,
    val participant: TableParticipantGeneralComponentModel,
    val score: TableStandingsScoreComponentModel?,
    val rightContent: List<TableRowSectionComponentModel>,
    val isActive: Boolean,

    ) : EmptyConfigUIComponentModel
