/*
 * Forwards an info toggle for a BelreRelModel to the shared DuelTabsViewModel as a Toggle event
 * action.
 */
package app.eventsummary2

import belrerel.BelreRelModel
import app.eventdetail.ads.EventAction
import eventsummary.DuelTabsViewModel

internal class BelreRelController constructor(
    private val eventSummaryComponentsViewModel: DuelTabsViewModel
) {

    fun onInfoToggled(belreRelModel: BelreRelModel) {
        eventSummaryComponentsViewModel.onEvent(EventAction.BelreRelAction.Toggle(belreRelModel))
    }
}
