package app.detail.viewmodel

import eu.ralravik.multiplatform.navigation.DetailTabs
import viewstate.BaseViewState

interface DetailTabsContract : BaseViewState<DetailTabsContract.State, ViewEvent> {

    /**
     * Hands a view event to the state holder, which moves to the state the event leads to.
     */
    fun dispatch(event: ViewEvent)

    /**
     * actualTab is expected to be one of tabs; origin records how it was chosen.
     */
    data class State(
        val tabs: List<DetailTabs>,
        val actualTab: DetailTabs,
        val origin: DetailTabs.Origin,
    )
}
