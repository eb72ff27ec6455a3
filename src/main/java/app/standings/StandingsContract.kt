/*
 * Defines the standings screen's state and how its tab selection is read. getSelectedTabIndex
 * relies on isSimpleTable to decide whether the primary tab id or the per-primary secondary index
 * drives the selection.
 */
package app.standings

import app.draw2.TableType
import viewstate.BaseViewState

interface StandingsContract: BaseViewState<StandingsContract.State, StandingsEvent> {

    data class State(
        val actualTabs: List<TableType> = emptyList(),
        val actualPrimaryTab: Int,
        val actualSecondaryTab: Map<Int, Int>,
        val drawNextIndex: Int?,
        val drawPreviousIndexes: Pair<Int, Int>?,
        val scrollCompleted: Boolean = false,
        val isHighlighted: Boolean = false
    ) {
        /**
         * The result is never negative. For example, with actualPrimaryTab 0 and
         * actualSecondaryTab {0: -1} in a simple table, selected is -1, which falls back to 0.
         */
        fun getSelectedTabIndex(): Int {
            val selected = if (!isSimpleTable()) {
                actualTabs.indexOfFirst { it == TableType.fromId(actualPrimaryTab) }
            } else {
                // When the only tab is DRAW, this returns DRAW's id rather than a stored index.
                if (actualTabs == listOf(TableType.DRAW)) TableType.DRAW.id
                else actualSecondaryTab[actualPrimaryTab] ?: 0
            }
            return (if (selected == -1) null else selected)
                ?: 0
        }

        fun isSimpleTable(): Boolean {
            // A table is not simple when it has both DRAW and TOP_SCORERS, or has TABLE_FORM.
            return !(actualTabs.containsAll(listOf(TableType.DRAW, TableType.TOP_SCORERS))
                    || actualTabs.contains(TableType.TABLE_FORM))
        }
    }
}
