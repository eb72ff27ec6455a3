/*
 * Declares an untyped mapModel entry point and the Data bundle of match history, tab state and
 * live flag.
 */
package app.currentround

import app.match.nodes.MatchHistory
import app.tab.TabContract
import viewstate.MarkerBase

interface CurrentRoundContract : MarkerBase {
    data class Data(
        val model: MatchHistory,
        val state: TabContract.TabState,
        val isLive: Boolean
    )

    fun mapModel(model: Any?): Any?
}
