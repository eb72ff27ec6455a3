/*
 * Declares H2H tab state, the selected tab and per-group visible counts, and routes handleEvent to
 * handleViewEvent.
 */
package app.h2h

import viewstate.BaseViewState

interface H2hTabsContract : BaseViewState<H2hTabsContract.State, H2hTabsViewEvent> {
    data class State(
        val actualTab: Int,
        val itemsPerGroup: Map<String, Int>
    )

    fun handleViewEvent(event: H2hTabsViewEvent)

    override fun handleEvent(event: H2hTabsViewEvent) = handleViewEvent(event)
}
