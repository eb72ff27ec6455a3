/*
 * Names the view-state factory type that maps an event summary to another event summary.
 */
package app.eventdetail.ads

import viewstate.EventSummaryViewState
import app.tab.ViewEvents
import viewstate.ViewStateFactory

interface AdsAwareViewStateProvider : ViewStateFactory<EventSummaryViewState, ViewEvents.Empty, EventSummaryViewState>
