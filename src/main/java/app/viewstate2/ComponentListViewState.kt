package app.viewstate2

import viewstate.EventSummaryViewState

/**
 * Holds the flattened components of every response, kept in response order.
 */
data class ComponentListViewState(
    override val components: List<Any>
) : EventSummaryViewState
