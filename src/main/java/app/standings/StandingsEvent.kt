/*
 * Declares the closed set of inputs that the standings view model forwards to its state manager,
 * so a `when` over them can be exhaustive. Events carry tab indexes, draw positions, the loaded
 * tab list, or the network manager and scope that a refresh needs.
 */
package app.standings

import app.draw2.TableType
import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope

sealed interface StandingsEvent {
    data class SetTabLevelFromDefault(val index: Int) : StandingsEvent

    data class SetFirstLevelTab(val index: Int) : StandingsEvent

    data class SetSecondLevelTab(val index: Int) : StandingsEvent

    data object DidScroll : StandingsEvent

    data class DrawTapForward(val drawNextIndex: Int) : StandingsEvent

    data class DrawTapBackward(val drawPreviousIndexes: Pair<Int, Int>?) : StandingsEvent

    data class Refresh(val networkStateManager: NetworkStateManager, val dataScope: CoroutineScope) : StandingsEvent

    data class SetActualStandingsTabs(val tabs: List<TableType>) : StandingsEvent

}
