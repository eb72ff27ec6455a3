/*
 * Declares the mapper contract that turns an event summary results model plus the current tab
 * state into a component list.
 */
package app.eventsummary

import app.eventsummary.EventSummaryResultsViewModel.EventSummaryResultsModel
import app.tab.TabContract
import components.ComponentList
import viewstate.ViewStateFactory

interface EventSummaryMapper : ViewStateFactory<EventSummaryResultsModel, TabContract.TabState, ComponentList>
