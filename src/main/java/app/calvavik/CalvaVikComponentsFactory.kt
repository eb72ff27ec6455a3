package app.calvavik

import refresh.StateManager
import summary.ComponentList
import viewstate.EventSummaryViewState
import viewstate.ViewStateFactory

/**
 * Turns the summary view state and view events into the final component list.
 */
interface CalvaVikComponentsFactory : ViewStateFactory<EventSummaryViewState, ComponentList, StateManager.ViewEvents>
