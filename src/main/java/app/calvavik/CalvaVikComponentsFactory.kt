/*
 * Names the factory type that turns an event summary view state, with empty events, into a
 * component list.
 */
package app.calvavik

import app.tab.ViewEvents
import components.ComponentList
import viewstate.EventSummaryViewState
import viewstate.ViewStateFactory

interface CalvaVikComponentsFactory : ViewStateFactory<EventSummaryViewState, ViewEvents.Empty, ComponentList>
