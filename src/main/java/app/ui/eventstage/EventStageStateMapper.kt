/*
 * Declares the factory that turns event stage data and tab state into EventStageViewState.
 */
package app.ui.eventstage

import app.refresh2.AnalyticsTracker
import viewstate.ViewStateFactory

interface EventStageStateMapper : ViewStateFactory<EventStageDataModel, AnalyticsTracker.TabsDataModel, EventStageViewState>
