package app.refresh2

import viewstate.BaseViewState

/**
 * Ticker of a live event stage screen: while started it flips [TabsDataModel.isEnabled] at a fixed
 * pace, so the screen can blink its live score; [DetailEvents] start and stop it.
 */
interface AnalyticsTracker : BaseViewState<AnalyticsTracker.TabsDataModel, DetailEvents> {

    /**
     * The ticker's current phase.
     */
    data class TabsDataModel(val isEnabled: Boolean)

    fun onEvent(event: DetailEvents)

    override fun handleEvent(event: DetailEvents) = onEvent(event)
}
