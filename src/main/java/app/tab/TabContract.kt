package app.tab

import viewstate.BaseViewState

/**
 * State manager of a screen part with two levels of tabs: its state is the selected index of each
 * level, changed by [TabEvent]s.
 */
interface TabContract : BaseViewState<TabContract.TabState, TabEvent> {

    /**
     * Selected first- and second-level tab indexes, compared by value; -1 means none chosen yet.
     */
    data class TabState(
        val actualTab: Int,
        val actualSecondTab: Int,
    )

    fun onEvent(viewEvent: TabEvent)

    override fun handleEvent(event: TabEvent) = onEvent(event)
}
